// Stand-in for the Android support library class that the served SmartRefreshLayout 2.0.5 AARs (built before AndroidX) reference; not on Maven Central.
// Only a type ClassicsHeader tests its context against; the app's activities are androidx ones.
package android.support.v4.app;
public abstract class FragmentActivity extends android.app.Activity {
    public abstract FragmentManager getSupportFragmentManager();
}
