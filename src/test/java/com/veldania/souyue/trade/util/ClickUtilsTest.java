package com.veldania.souyue.trade.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxStatus;
import com.sun.net.httpserver.HttpServer;
import com.veldania.baozhi14.R;
import com.veldania.souyue.Host;
import com.veldania.souyue.activity.LoginActivity;
import com.veldania.souyue.activity.SRPActivity;
import com.veldania.souyue.activity.WebSrcViewActivity;
import com.veldania.souyue.im.ac.MultipleActivity;
import com.veldania.souyue.module.User;
import com.veldania.souyue.trade.activity.ADDetailActivity;
import com.veldania.souyue.trade.model.CarouselAdItem;
import com.veldania.souyue.trade.model.SoDuKuItem;
import com.veldania.souyue.trade.net.TradeUrlConfig;
import com.veldania.souyue.trade.ui.helper.IntentHelper;
import com.veldania.souyue.utils.SYSharedPreferences;
import com.veldania.souyue.utils.SYUserManager;

import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ClickUtilsTest {

    /** An H5 screen: the trade callback hands it the server's answer. */
    public static class H5Activity extends Activity {
        String answer;

        public void onloadOrHistoryDataCallback(String url, File file, AjaxStatus status) {
            answer = TradeFileUtils.readDataFromFile(file);
        }
    }

    private H5Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(H5Activity.class).setup().get();
    }

    private Intent started(Class<?> screen) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static SoDuKuItem grid(String type) {
        SoDuKuItem item = new SoDuKuItem();
        item.type = type;
        return item;
    }

    private static User signedIn() {
        User user = new User();
        user.userType = "1";
        user.userId = 42;
        user.name = "张三";
        return user;
    }

    @Test
    public void carouselOpensItsScreen() {
        CarouselAdItem item = new CarouselAdItem();
        item.type = "4";
        item.data = "{\"keyword\":\"钢材\",\"srpid\":\"s1\"}";
        ClickUtils.carouselClick(activity, item);
        Intent intent = started(SRPActivity.class);
        assertEquals("钢材", intent.getStringExtra("keyword"));
        assertEquals("s1", intent.getStringExtra("srpId"));

        item.type = "3";
        item.data = "";
        ClickUtils.carouselClick(activity, item);
        assertNull(shadowOf(activity).getNextStartedActivity());

        item.type = "1";
        item.data = "not json";
        item.title = "广告";
        ClickUtils.carouselClick(activity, item);
        intent = started(ADDetailActivity.class);
        assertEquals("广告", intent.getStringExtra("title"));
        assertEquals("yj", intent.getStringExtra("id"));
    }

    @Test
    public void gridSrpColumnAndNetwork() {
        SoDuKuItem item = grid("srpcolumn");
        item.srp = "钢材";
        item.srpid = "s1";
        item.srpcolumn = "c9";
        ClickUtils.sodukuClick(item, activity, null);
        Intent intent = started(SRPActivity.class);
        assertEquals("钢材", intent.getStringExtra("keyword"));
        assertEquals("c9", intent.getStringExtra("md5"));

        ClickUtils.sodukuClick(grid("network"), activity, signedIn());
        assertEquals("http://web.example/webnav.html?userid=42",
                started(WebSrcViewActivity.class).getStringExtra("source_url"));
        ClickUtils.sodukuClick(grid("network"), activity, null);
        assertEquals("http://web.example/webnav.html", started(WebSrcViewActivity.class).getStringExtra("source_url"));
    }

    @Test
    public void guestIsSentToLogin() {
        User guest = new User();
        guest.userType = "0";
        ClickUtils.sodukuClick(grid("original"), activity, guest);
        assertEquals("selfCreate", started(LoginActivity.class).getStringExtra("tag"));

        SYSharedPreferences.getInstance().putString(SYUserManager.USER, "{\"userType\":\"0\"}");
        ClickUtils.sodukuClick(grid("shop"), activity, guest);
        assertEquals("提示", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    @Test
    public void shopWithoutUserOrInstalledShopOpensItsDownloadPage() {
        SoDuKuItem item = grid("shop");
        item.shopaction = "com.example.shop.OPEN";
        ClickUtils.sodukuClick(item, activity, null);
        assertEquals(TradeUrlConfig.SHOP_DOWNLOAD_URL, started(WebSrcViewActivity.class).getStringExtra("source_url"));
    }

    @Test
    public void interactiveMarksEncryptedCategoryPages() {
        SoDuKuItem item = grid("interactive");
        item.neturl = "http://web.example/x?cateid=5";
        item.encrypt = "1";
        ClickUtils.sodukuClick(item, activity, null);
        assertEquals("http://web.example/x?cateid=5&interactWeb=1",
                started(WebSrcViewActivity.class).getStringExtra("source_url"));
    }

    @Test
    public void launchHelpersSlideIn() {
        ClickUtils.startChatActivityWithAnim(activity, "chat");
        assertEquals("chat", started(MultipleActivity.class).getStringExtra("fragmentType"));
        assertEquals(R.anim.left_in, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());

        IntentHelper.gotoLoginFromInterestSet(activity);
        assertTrue(started(LoginActivity.class).getBooleanExtra("Only_Login", false));
    }

    @Test
    public void tradeCallbackHandsTheAnswerToTheScreen() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = exchange.getRequestBody().readAllBytes();
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/h5/callback";
            ClickUtils.callbackByTrade(new AQuery(activity), url, activity, "order", "9.90", signedIn());
            Host.until(() -> activity.answer != null);
            assertTrue(activity.answer, activity.answer.contains("syname=%E5%BC%A0%E4%B8%89"));
            assertTrue(activity.answer.contains("total=9.90"));
        } finally {
            server.stop(0);
        }
    }
}
