// Stand-in for the Android support library class that the served SmartRefreshLayout 2.0.5 AARs (built before AndroidX) reference; not on Maven Central.
// Only a type the kernel tests content views against; the app's pagers are androidx ones.
package android.support.v4.view;
public abstract class ViewPager extends android.view.ViewGroup {
    public ViewPager(android.content.Context context) {
        super(context);
    }
}
