package com.veldania.souyue.trade.util;

import android.content.Context;

import com.veldania.souyue.trade.model.JiFenJson;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CheckIsOpen {

	/** The configuration shipped with the app, in assets. */
	private static final String CONFIG_FILE = "jifen.json";

	public static JiFenJson getJiFenJsonObj(Context context) throws IOException, JSONException {
		JSONObject json = new JSONObject(TradeFileUtils.readStream(context.getAssets().open(CONFIG_FILE)));
		JiFenJson jiFenJson = new JiFenJson();
		JSONArray arr = json.getJSONArray("lefttree");
		for (int i = 0; i < arr.length(); i++) {
			JiFenJson.Lefttree item = new JiFenJson.Lefttree();
			JSONUtil.newInstaceFromJson(arr.getJSONObject(i), item);
			jiFenJson.lefttree.add(item);
		}
		return jiFenJson;
	}
}
