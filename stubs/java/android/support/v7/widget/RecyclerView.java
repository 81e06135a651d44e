// Stand-in for the Android support library class that the served SmartRefreshLayout 2.0.5 AARs (built before AndroidX) reference; not on Maven Central.
// Only a type the kernel tests content views against; the app's lists are androidx ones.
package android.support.v7.widget;
public abstract class RecyclerView extends android.view.ViewGroup {
    public RecyclerView(android.content.Context context) {
        super(context);
    }

    public abstract boolean fling(int velocityX, int velocityY);
}
