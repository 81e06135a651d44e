// Stand-in for the Android support library class that the served SmartRefreshLayout 2.0.5 AARs (built before AndroidX) reference; not on Maven Central.
package android.support.v4.view;
public class NestedScrollingChildHelper extends androidx.core.view.NestedScrollingChildHelper {
    public NestedScrollingChildHelper(android.view.View view) {
        super(view);
    }
}
