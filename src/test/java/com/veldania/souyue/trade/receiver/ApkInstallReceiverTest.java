package com.veldania.souyue.trade.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.net.Uri;

import com.veldania.souyue.Host;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ApkInstallReceiverTest {

    private static final Uri PKG = Uri.parse("package:com.example.game");

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
    }

    @Test
    public void installedPackageIsOpenedAndActivatedOnce() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName launcher = Host.install(app, "com.example.game");

        Host.packageAdded(app, PKG);
        assertEquals(launcher, shadowOf(app).getNextStartedActivity().getComponent());
        Host.until(() -> ShadowToast.shownToastCount() == 1);
        assertEquals("激活成功,发积分了", Host.toastText());

        Host.packageAdded(app, PKG);
        Host.until(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("已经激活过,快去领取中搜币吧", Host.toastText());
    }

    @Test
    public void broadcastWithoutDataDoesNothing() {
        Application app = RuntimeEnvironment.getApplication();
        Host.packageAdded(app, null);
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(0, ShadowToast.shownToastCount());
    }
}
