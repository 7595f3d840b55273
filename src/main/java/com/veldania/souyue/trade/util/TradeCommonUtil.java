package com.veldania.souyue.trade.util;

import com.veldania.souyue.trade.model.SoDuKuItem;

public class TradeCommonUtil {

	/** Whether the item is marked encrypted. */
	public static boolean judgeEncryrpt(SoDuKuItem item) {
		return "1".equals(item.encrypt);
	}
}
