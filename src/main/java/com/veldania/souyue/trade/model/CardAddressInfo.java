package com.veldania.souyue.trade.model;

import com.veldania.souyue.DontObfuscateInterface;
import com.veldania.souyue.trade.util.JSONUtil;

import org.json.JSONObject;

public class CardAddressInfo implements DontObfuscateInterface {
	
	public String poname;
	public String jingdu;
	public String weidu;
	public String poid;
	public String ismoren;
	public String error;
	public String companyId;
	public String poaddress;
	
	public static CardAddressInfo newInstanceWithStr(JSONObject jsonObj){
		
		CardAddressInfo mAddressItem = new CardAddressInfo();
		JSONUtil.newInstaceFromJson(jsonObj, mAddressItem);
		return mAddressItem;
	}
}
