package com.veldania.souyue.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.veldania.souyue.MainApplication;

public class SYSharedPreferences {

    private static final SYSharedPreferences INSTANCE = new SYSharedPreferences();

    public static SYSharedPreferences getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return MainApplication.getInstance().getSharedPreferences("SYSharedPreferences", Context.MODE_PRIVATE);
    }

    public void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }
}
