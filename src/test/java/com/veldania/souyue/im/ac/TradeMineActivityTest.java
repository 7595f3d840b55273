package com.veldania.souyue.im.ac;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.widget.ListView;

import com.veldania.souyue.Host;
import com.veldania.souyue.trade.util.CheckVersion;
import com.veldania.souyue.trade.util.MapLocationManager;
import com.veldania.souyue.trade.util.TradeSetting;

import java.lang.ref.WeakReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class TradeMineActivityTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        CheckVersion.INSTANCE = null;
        MapLocationManager.INSTANCE = null;
    }

    @Test
    public void settingsLabelsAndTypesStayParallelAfterRemovals() {
        TradeSetting setting = new TradeSetting(app, new String[] {"帐号绑定", " 评分 ", "消息设置", "推荐给好友"},
                new int[] {1, 2, 3, 4});
        assertArrayEquals(new String[] {"消息设置", "推荐给好友"}, setting.getTradeNames());
        assertArrayEquals(new int[] {3, 4}, setting.getTradeTypes());
    }

    @Test
    public void startListsSettingsAndFollowsLocationUntilDestroyed() {
        ActivityController<TradeMineActivity> screen = Robolectric.buildActivity(TradeMineActivity.class).setup();
        ListView list = (ListView) shadowOf(screen.get()).getContentView();
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("推荐给好友", list.getAdapter().getItem(0));

        Host.networkFix(app, 31.23, 121.47, "靠近人民广场");
        MapLocationManager location = MapLocationManager.getInstance(screen.get());
        assertEquals("人民广场附近", location.getAddress());
        assertEquals(31.23, location.getMapLat(), 0);
        assertEquals(121.47, location.getMapLong(), 0);

        screen.destroy();
        Host.networkFix(app, 39.90, 116.40, "靠近天安门");
        assertEquals("人民广场附近", location.getAddress());
        assertEquals(31.23, location.getMapLat(), 0);
        location.stopLocation();
    }

    @Test
    public void locationKeepsNoDestroyedScreen() throws InterruptedException {
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        MapLocationManager.getInstance(first.get());
        WeakReference<Activity> screen = new WeakReference<>(first.get());
        first.destroy();
        first = null;
        for (int i = 0; i < 20 && screen.get() != null; i++) {
            System.gc();
            Thread.sleep(10);
        }
        assertNull(screen.get());
    }
}
