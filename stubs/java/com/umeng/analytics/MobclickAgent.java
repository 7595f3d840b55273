package com.umeng.analytics;

import android.content.Context;

/**
 * Stand-in for the Umeng analytics SDK (not served in this form): an online parameter is the
 * system property "umeng." + its key, "" when unset.
 */
public class MobclickAgent {

    public static String getConfigParams(Context context, String key) {
        return System.getProperty("umeng." + key, "");
    }
}
