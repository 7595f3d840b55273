package com.veldania.souyue.trade.model;

import com.veldania.souyue.DontObfuscateInterface;
import com.veldania.souyue.trade.util.JSONUtil;

import org.json.JSONObject;

public class RuleInfo implements DontObfuscateInterface {

	public String ktype;
	public String iswork;
	public String ruleid;
	public String kname;
	public String ismoren;
	public String workTimes;
	
	public static RuleInfo newInstanceWithStr(JSONObject jsonObj){
		
		RuleInfo mRuleInfo = new RuleInfo();
		JSONUtil.newInstaceFromJson(jsonObj, mRuleInfo);
		return mRuleInfo;
	}
}
