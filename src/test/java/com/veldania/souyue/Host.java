package com.veldania.souyue;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import java.util.function.BooleanSupplier;

/** Android's part, done under Robolectric. */
public class Host {

    /** Runs the main looper until work done on other threads has shown its result. */
    public static void until(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        shadowOf(Looper.getMainLooper()).idle();
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Installs a package with a launch activity, and returns that activity. */
    public static ComponentName install(Application app, String pkg) {
        ComponentName launcher = new ComponentName(pkg, pkg + ".MainActivity");
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(launcher);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(launcher, filter);
        return launcher;
    }

    /** Sends PACKAGE_ADDED as Android does, to the receiver the manifest declares for it. */
    public static void packageAdded(Application app, Uri data) {
        ResolveInfo receiver = app.getPackageManager().queryBroadcastReceivers(
                new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:any")), 0).get(0);
        Intent intent = new Intent(Intent.ACTION_PACKAGE_ADDED, data);
        intent.setComponent(new ComponentName(receiver.activityInfo.packageName, receiver.activityInfo.name));
        app.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
