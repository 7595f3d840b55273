package com.veldania.souyue.trade.model;

import com.veldania.souyue.module.ResponseObject;
import com.veldania.souyue.trade.util.JSONUtil;

import org.json.JSONObject;

public class CardHandleExceptionItem extends ResponseObject {

	public String cardDay;
	public String cardTime;
	public String name;
	public String cid;
	public String department;
	public String isException;
	public String sqTime ;
	public String position;
	public String message;
	public String pics ;
	public String cardStatus;
	public String logitude;
	public String latitude;
	
	public static CardHandleExceptionItem newInstanceWithStr(JSONObject jsonObj){
		
		CardHandleExceptionItem mExceptionItem = new CardHandleExceptionItem();
		JSONUtil.newInstaceFromJson(jsonObj, mExceptionItem);
		return mExceptionItem;
	}
	
}
