package com.veldania.souyue.trade.model;

import com.veldania.souyue.DontObfuscateInterface;
import com.veldania.souyue.trade.util.JSONUtil;

import org.json.JSONObject;

public class CardCurrentDayInfo implements DontObfuscateInterface {

	// 当天的打卡信息
	public String cardDay;
	public String cardTime;
	public String cid;
	public String department;
	public String examType;
	public String isException;
	public String name;
	public String position;
	public String shangxiaban;
	
	public static CardCurrentDayInfo newInstanceWithStr(JSONObject jsonObj){
		CardCurrentDayInfo mAdressItem = new CardCurrentDayInfo();
		JSONUtil.newInstaceFromJson(jsonObj, mAdressItem);
		return mAdressItem;
	}
}
