package com.veldania.souyue.trade.model;

import com.veldania.souyue.DontObfuscateInterface;
import com.veldania.souyue.trade.util.JSONUtil;

import org.json.JSONObject;

public class CardSpinnerItem implements DontObfuscateInterface {
	public String id;
	public String content;
	public boolean isselect;

	public static CardSpinnerItem newInstanceWithStr(JSONObject jsonObj){

		CardSpinnerItem mCardSpinnerItem = new CardSpinnerItem();
		JSONUtil.newInstaceFromJson(jsonObj, mCardSpinnerItem);


		return mCardSpinnerItem;
	}

}
