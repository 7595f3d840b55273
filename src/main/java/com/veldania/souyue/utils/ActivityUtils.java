package com.veldania.souyue.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

public class ActivityUtils {

    /** Whether some installed activity handles the action. */
    public static boolean isIntentAvailable(Context context, String action) {
        return !context.getPackageManager()
                .queryIntentActivities(new Intent(action), PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
    }
}
