package com.veldania.souyue.trade.model;

import com.veldania.souyue.trade.util.JSONUtil;

import java.io.Serializable;

import org.json.JSONObject;

public class YuanGongInfo implements Serializable{

	public String uname;
	
	public String position;//职位
	public String tel;
	public String synumber;
	public String mac;
	public String departmentId;
	public String leader;
	public String isLeader;
	public String departmentName;
	public String companyId;
	public String eid;
	public String positionId;
	public String ujobnumber;
	public String cardRuleId;
	public String leaderName;
	public String rule;
	
	public static YuanGongInfo newInstanceWithStr(JSONObject jsonObj){
		
		YuanGongInfo cluser = new YuanGongInfo();
		JSONUtil.newInstaceFromJson(jsonObj, cluser);
		return cluser;
	}
}
