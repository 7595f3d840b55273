package com.veldania.souyue;

import android.app.Application;

import com.veldania.souyue.utils.VeldaNiaActivityMgr;

public class MainApplication extends Application {

    private static MainApplication instance;

    public static MainApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(VeldaNiaActivityMgr.getInstance());
    }
}
