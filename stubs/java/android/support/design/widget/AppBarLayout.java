// Stand-in for the Android support library class that the served SmartRefreshLayout 2.0.5 AARs (built before AndroidX) reference; not on Maven Central.
// Only a type the kernel tests the coordinator's children against; the app's app bars are material ones.
package android.support.design.widget;
public abstract class AppBarLayout extends android.widget.LinearLayout {
    public AppBarLayout(android.content.Context context) {
        super(context);
    }

    public abstract void addOnOffsetChangedListener(OnOffsetChangedListener listener);

    public abstract int getTotalScrollRange();

    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }
}
