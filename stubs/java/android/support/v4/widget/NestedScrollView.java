// Stand-in for the Android support library class that the served SmartRefreshLayout 2.0.5 AARs (built before AndroidX) reference; not on Maven Central.
// Only a type the kernel tests content views against; the app's scroll views are androidx ones.
package android.support.v4.widget;
public abstract class NestedScrollView extends android.widget.FrameLayout {
    public NestedScrollView(android.content.Context context) {
        super(context);
    }

    public abstract void fling(int velocityY);
}
