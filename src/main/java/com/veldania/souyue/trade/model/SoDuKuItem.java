package com.veldania.souyue.trade.model;

import com.veldania.souyue.DontObfuscateInterface;
import com.veldania.souyue.module.ResponseObject;
import com.veldania.souyue.trade.util.JSONUtil;

import org.json.JSONObject;

public class SoDuKuItem extends ResponseObject implements DontObfuscateInterface {

	public String andurl;
	public String abgpic;
	public String pos;
	public String type;
	public String acolumnratio;
	public String titlecolor;
	public String subtitle;
	public String shopaction;
	public String subtitlecolor;
	public String id;
	public String andlogo;
	public String title;
	public String low_andlogo;
	public String infoid;
	
	public String srpcolumn;

	public String srpid;
	public String corpigid;

	public String shopurl;
	public String streetname;

	public String productid;
	public String productsecid;

	public String infosecid;

	public String neturl;
	public String srpword;
	public String srp;
	
	
	public String interestid ;
	public String interestname;
	
	public String interestinfo;
	public String pcentertype;

	public String encrypt;//是否加密



	public static SoDuKuItem newInstanceWithStr(JSONObject jsonObj){
		
		SoDuKuItem mSoDuKuItem = new SoDuKuItem();
		JSONUtil.newInstaceFromJson(jsonObj, mSoDuKuItem);
		return mSoDuKuItem;
	}
	
}
