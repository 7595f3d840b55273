package com.veldania.souyue.trade.model;

import com.veldania.souyue.DontObfuscateInterface;
import com.veldania.souyue.module.ResponseObject;
import com.veldania.souyue.trade.util.JSONUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Card_CalendarItem extends ResponseObject implements DontObfuscateInterface{

	
	public List<Days> getDaysList(String result) {
		List<Days> list = new ArrayList<Days>();
		JSONObject obj;
		try {
			obj = new JSONObject(result);
			JSONArray arr = obj.getJSONArray("days");
			for (int i = 0; i < arr.length(); i++) {
				Days item = new Days();
				JSONUtil.newInstaceFromJson(arr.getJSONObject(i), item);
				list.add(item);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return list;
	}
	
	public List<AttenceRecords> getAttenceRecordsList(String result) {
		List<AttenceRecords> list = new ArrayList<AttenceRecords>();
		JSONObject obj;
		try {
			obj = new JSONObject(result);
			JSONArray arr = obj.getJSONArray("attenceRecords");
			for (int i = 0; i < arr.length(); i++) {
				AttenceRecords item = new AttenceRecords();
				JSONUtil.newInstaceFromJson(arr.getJSONObject(i), item);
				list.add(item);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return list;
	}
	/*
	 * 异常明细item
	 * */
	public ArrayList<AttenceRecords> getExcptionDetailsItemList(String result){
		ArrayList<AttenceRecords> list = new ArrayList<AttenceRecords>();
		JSONObject obj;
		try {
			obj = new JSONObject(result);
			JSONArray arr = obj.getJSONArray("days");
			for (int i = 0; i < arr.length(); i++) {
				AttenceRecords item = new AttenceRecords();
				JSONUtil.newInstaceFromJson(arr.getJSONObject(i), item);
				list.add(item);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return list;
	}

	
	public class Days extends ResponseObject {

		public String daynum;// 日期
		public int isnormal;

	}
	
	public class AttenceRecords extends ResponseObject {

		public String cardDay;
		public String cardTime;
		public String cid;
		public String department;// 部门
		public String isException;
		public String longitude;// 经度
		public String latitude;// 纬度
		public String examType;
		public String name;
		public String position;// 职位
		public String shangxiaban;// 上下班

		
	}

}
