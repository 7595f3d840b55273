package com.veldania.souyue.im.ac;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.veldania.baozhi14.R;
import com.veldania.souyue.trade.util.CheckVersion;
import com.veldania.souyue.trade.util.MapLocationManager;
import com.veldania.souyue.trade.util.TradeSetting;

/**
 * 个人中心: the app's start. Lists the settings, checks for a newer version and starts the
 * location fix, which stops with the screen.
 */
public class TradeMineActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TradeSetting setting = new TradeSetting(this, getResources().getStringArray(R.array.trade_setting_names),
                getResources().getIntArray(R.array.trade_setting_types));
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, setting.getTradeNames()));
        setContentView(list);
        CheckVersion.getInstance(this).updateSuperAVersion(false, false);
        MapLocationManager.getInstance(this).enableMyLocation();
    }

    @Override
    protected void onDestroy() {
        MapLocationManager.getInstance(this).stopLocation();
        super.onDestroy();
    }
}
