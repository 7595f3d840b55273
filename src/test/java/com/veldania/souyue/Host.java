package com.veldania.souyue;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.Context;
import android.content.pm.ResolveInfo;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import com.veldania.baozhi14.R;

import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowToast;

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

    /** Delivers a network fix whose extras carry the address text "desc". */
    public static void networkFix(Application app, double lat, double lng, String desc) {
        Location location = new Location(LocationManager.NETWORK_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        Bundle extras = new Bundle();
        extras.putString("desc", desc);
        location.setExtras(extras);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the latest activation toast. */
    public static String toastText() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString();
    }
}
