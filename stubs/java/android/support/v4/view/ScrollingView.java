// Stand-in for the Android support library class that the served SmartRefreshLayout 2.0.5 AARs (built before AndroidX) reference; not on Maven Central.
package android.support.v4.view;
public interface ScrollingView extends androidx.core.view.ScrollingView {
}
