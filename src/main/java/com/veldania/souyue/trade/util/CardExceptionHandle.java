/*
 * Turns numeric status codes, passed as strings, into Chinese display text for clock-in records:
 * the attendance result, the approval state and whether a punch is for going on or off duty. Each
 * lookup parses its input with Integer.parseInt, and any exception from that (null, "", "abc")
 * gives the no-record text. canProcessException combines the first two lookups to decide whether a
 * record can still be acted on.
 */
package com.veldania.souyue.trade.util;

import android.text.TextUtils;

public class CardExceptionHandle {
	/**
	 * Static field that each getCardException call overwrites and then returns, so the result is
	 * always the value written by that call.
	 */
	private static String message;

	public static String getCardException(String isException) {
		try {
			int isE = Integer.parseInt(isException);
			switch (isE) {
			case -1:
				message = "打卡失败";
				break;
			case 0:
				message = "打卡正常";
				break;
			case 1:
				message = "上班未打卡";
				break;
			case 2:
				message = "上班迟到";
				break;
			case 3:
				message = "上班异地打卡";
				break;
			case 4:
				message = "上班迟到且异地打卡";
				break;
			case 5:
				message = "下班未打卡";
				break;
			case 6:
				message = "下班早退";
				break;
			case 7:
				message = "下班异地打卡";
				break;
			case 8:
				message = "下班早退且异地打卡";
				break;
			case 9:
				message = "非绑定设备上班打卡正常";
				break;
			case 10:
				message = "非绑定设备上班异地打卡";
				break;
			case 11:
				message = "非绑定设备上班迟到";
				break;
			case 12:
				message = "非绑定设备上班迟到且异地打卡";
				break;
			case 13:
				message = "非绑定设备下班打卡正常";
				break;
			case 14:
				message = "非绑定设备下班异地打卡";
				break;
			case 15:
				message = "非绑定设备下班早退";
				break;
			case 16:
				message = "非绑定设备下班早退且异地打卡";
				break;
			case 17:
				message = "上班打卡时间异常";
				break;
			case 18:
				message = "非绑定设备上班打卡时间异常";
				break;
			case 19:
				message = "下班打卡时间异常";
				break;
			case 20:
				message = "非绑定设备下班打卡时间异常";
				break;
			// Codes outside -1..20 get the same failure text as -1, so 99 reads the same as a
			// failed punch.
			default:
				message = "打卡失败";
				break;
			}
		} catch (Exception e) {
			e.printStackTrace();
			message = "无打卡记录";
		}
		return message;
	}

	public static String getCardExamType(String examType) {
		try {
			int isE = Integer.parseInt(examType);
			switch (isE) {
			case 0:
				examType = "待审批";
				break;
			case 1:
				examType = "已通过";
				break;
			case 2:
				examType = "已驳回";
				break;
			case 3:
				examType = "申请过期";
				break;
			case 4:
				examType = "未处理";
				break;
			// Unknown approval codes leave examType holding its original input, so "7" comes back
			// unchanged as "7".
			default:
				break;
			}
		} catch (Exception e) {
			e.printStackTrace();
			examType = "无打卡记录";
		}
		return examType;
	}

	/***
	 * 
	 * 获取上下班
	 * 
	 */
	public static String getCardShangxiaban(String cardshangban) {
		try {
			// Only 1 and 2 are mapped; any other number is returned as the digits that were passed
			// in.
			int isE = Integer.parseInt(cardshangban);
			switch (isE) {
			case 1:
				cardshangban = "上班";
				break;
			case 2:
				cardshangban = "下班";
				break;
			default:
				break;
			}
		} catch (Exception e) {
			e.printStackTrace();
			cardshangban = "无打卡记录";
		}
		return cardshangban;
	}

	public static boolean canProcessException(String exception, String examType) {
		// Normal attendance (code 0) is never processable, whatever its approval state.
		if ("打卡正常".equals(getCardException(exception))) {
			return false;
		}
		// Example: ("2","4") gives true, since it is late and unprocessed; ("2","1") gives false,
		// since it is already approved.
		if ("未处理".equals(getCardExamType(examType))
				|| "已驳回".equals(getCardExamType(examType))) {
			return true;
		} else {
			return false;
		}
	}
	
	public static String getCardStringDisplay(String string) {
		// The literal text "null" is treated like an empty value.
		if(TextUtils.isEmpty(string) || "null".equals(string)) {
			return "无打卡记录";
		}else {
			return string;
		}
	}
}
