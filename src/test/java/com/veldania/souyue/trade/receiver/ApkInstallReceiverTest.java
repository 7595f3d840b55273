package com.veldania.souyue.trade.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.veldania.baozhi14.R;
import com.veldania.souyue.Background;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ApkInstallReceiverTest {

    private static final String PKG = "com.example.game";

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
    }

    /** Delivers the intent as Android does: to the receiver the manifest declares for it. */
    private static void broadcast(Application app, Intent intent) {
        ResolveInfo receiver = app.getPackageManager().queryBroadcastReceivers(
                new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + PKG)), 0).get(0);
        intent.setComponent(new ComponentName(receiver.activityInfo.packageName, receiver.activityInfo.name));
        app.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String toastText() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString();
    }

    @Test
    public void installedPackageIsOpenedAndActivatedOnce() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName launcher = new ComponentName(PKG, PKG + ".MainActivity");
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(launcher);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(launcher, filter);

        broadcast(app, new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + PKG)));
        assertEquals(launcher, shadowOf(app).getNextStartedActivity().getComponent());
        Background.until(() -> ShadowToast.shownToastCount() == 1);
        assertEquals("激活成功,发积分了", toastText());

        broadcast(app, new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + PKG)));
        Background.until(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("已经激活过,快去领取中搜币吧", toastText());
    }

    @Test
    public void broadcastWithoutDataDoesNothing() {
        Application app = RuntimeEnvironment.getApplication();
        broadcast(app, new Intent(Intent.ACTION_PACKAGE_ADDED));
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(0, ShadowToast.shownToastCount());
    }
}
