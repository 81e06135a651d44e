package com.seldeno.app.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the app's page in an app market.
 */
public class MarketTools {
    private static final MarketTools TOOLS = new MarketTools();

    public static MarketTools getTools() {
        return TOOLS;
    }

    /**
     * Any installed market; false when none can show market:// links.
     */
    public boolean startMarket(Context context, String packageName) {
        return startMarket(context, packageName, null);
    }

    /**
     * The given market app only; false when it is not installed.
     */
    public boolean startMarket(Context context, String packageName, String marketPackageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (marketPackageName != null) {
            intent.setPackage(marketPackageName);
        }
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            return false;
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
