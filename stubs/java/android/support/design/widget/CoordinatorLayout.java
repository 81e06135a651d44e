// Stand-in for the Android support library class that the served SmartRefreshLayout 2.0.5 AARs (built before AndroidX) reference; not on Maven Central.
// Only a type the kernel tests its parents against; the app's coordinator layouts are androidx ones.
package android.support.design.widget;
public abstract class CoordinatorLayout extends android.view.ViewGroup {
    public CoordinatorLayout(android.content.Context context) {
        super(context);
    }
}
