// Stand-in for the Android support library class that the served SmartRefreshLayout 2.0.5 AARs (built before AndroidX) reference; not on Maven Central.
package android.support.v4.content;
public class ContextCompat {
    public static int getColor(android.content.Context context, int id) {
        return androidx.core.content.ContextCompat.getColor(context, id);
    }
}
