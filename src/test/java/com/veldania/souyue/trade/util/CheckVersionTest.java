package com.veldania.souyue.trade.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;

import com.androidquery.callback.AjaxStatus;
import com.veldania.souyue.Host;
import com.veldania.souyue.trade.net.TradeUrlConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class CheckVersionTest {

    private Activity activity;

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
    }

    @Before
    public void setUp() {
        CheckVersion.INSTANCE = null;
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void clearUmengSettings() {
        System.clearProperty("umeng.SUPPERA_FORCE_UPGRADE_VERSION");
        System.clearProperty("umeng.update.version");
    }

    @Test
    public void newerVersionOnServerOffersItAndUpdateDownloadsIt() throws Exception {
        CheckVersion.getInstance(activity).updateSuperAVersion(true, false);
        Host.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("发现新版本，是否立即更新？", shadowOf(dialog).getMessage().toString());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDownloadManager downloads = shadowOf((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE));
        assertEquals(1, downloads.getRequestCount());
        assertEquals("http://update.example/apk/baozhi14-2.apk",
                shadowOf(downloads.getRequest(0)).getUri().toString());
    }

    @Test
    public void currentVersionWithForceSaysItIsTheLatest() throws Exception {
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName()).versionCode = 2;
        CheckVersion.getInstance(activity).updateSuperAVersion(true, true);
        Host.until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("当前已是最新版本 1.0", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void failedLoadShowsNothing() {
        CheckVersion.getInstance(activity).loadCallback(TradeUrlConfig.NEW_PACKAGE_CHECK_SUPERA, null, new AjaxStatus());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void umengAnswersNoUpdateWithToastAndUpdateWithDialog() {
        System.setProperty("umeng.SUPPERA_FORCE_UPGRADE_VERSION", "9.0");
        CheckVersion.getInstance(activity).updateSuperAVersion(false, true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("当前已是最新版本 1.0", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        System.setProperty("umeng.update.version", "2.0");
        CheckVersion.getInstance(activity).updateSuperAVersion(false, true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("发现新版本 2.0", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }
}
