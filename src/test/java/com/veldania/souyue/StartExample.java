package com.veldania.souyue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.widget.ListView;

import com.veldania.souyue.trade.util.MapLocationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * The README's start, not a test (left out of the default run): Android starts the app's launcher
 * activity, delivers a network fix and reports a newly installed package; this prints what shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        StubServer.start();
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = Robolectric.buildActivity(
                (Class<Activity>) Class.forName(launch.getComponent().getClassName()), launch).setup().get();
        ListView list = (ListView) shadowOf(screen).getContentView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            System.out.println("list: " + list.getAdapter().getItem(i));
        }

        Host.networkFix(app, 31.23, 121.47, "靠近人民广场");
        MapLocationManager location = MapLocationManager.getInstance(screen);
        System.out.println("address: " + location.getAddress() + " (" + location.getMapLat() + ", "
                + location.getMapLong() + ")");

        Host.install(app, "com.example.game");
        Host.packageAdded(app, Uri.parse("package:com.example.game"));
        Host.until(() -> ShadowToast.getLatestToast() != null);
        System.out.println("toast: " + Host.toastText());
    }
}
