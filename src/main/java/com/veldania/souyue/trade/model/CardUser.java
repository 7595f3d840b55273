package com.veldania.souyue.trade.model;

import com.veldania.souyue.module.ResponseObject;
import com.veldania.souyue.trade.util.JSONUtil;

import org.json.JSONObject;

public class CardUser extends ResponseObject {

	private static CardUser instance = null;
	public String uname ;

	public String utel; //手机号
	public String ujobnumber;
	public String cardNum;
	public String uid;
	public String uahority;
	public String companyName; //公司名
	public String departmentName; //部门名
	public String binding;
	public String synumber;

	public String companyId;
		
	public static void cardUserWithJson(JSONObject jsonObj){

		if(instance == null){
			instance = new  CardUser();
			JSONUtil.newInstaceFromJson(jsonObj, instance);
		}
	}

	public static void setInstanceNull() {
		instance = null;
	}

	public static CardUser getCardUser() {
		return instance;
	}

}
