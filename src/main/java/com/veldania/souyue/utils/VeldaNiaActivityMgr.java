package com.veldania.souyue.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the app's open activities; MainApplication registers it for their lifecycle.
 */
public class VeldaNiaActivityMgr implements Application.ActivityLifecycleCallbacks {

    private static final VeldaNiaActivityMgr INSTANCE = new VeldaNiaActivityMgr();
    private final List<Activity> activities = new ArrayList<>();

    public static VeldaNiaActivityMgr getInstance() {
        return INSTANCE;
    }

    /** Finishes every open activity of the app. */
    public void exit() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
