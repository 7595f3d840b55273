package com.veldania.souyue.trade.util;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.json.JSONObject;

public class JSONUtil {

	/**
	 * Fills obj's public, non-static fields from the keys of the same name, read as the field's
	 * type. A key that is absent leaves its field as it is.
	 */
	public static void newInstaceFromJson(JSONObject jsonObj, Object obj) {
		for (Field field : obj.getClass().getFields()) {
			String key = field.getName();
			if (Modifier.isStatic(field.getModifiers()) || !jsonObj.has(key)) {
				continue;
			}
			try {
				Class<?> type = field.getType();
				if (type == String.class) {
					field.set(obj, jsonObj.getString(key));
				} else if (type == int.class) {
					field.setInt(obj, jsonObj.getInt(key));
				} else if (type == long.class) {
					field.setLong(obj, jsonObj.getLong(key));
				} else if (type == boolean.class) {
					field.setBoolean(obj, jsonObj.getBoolean(key));
				} else {
					field.set(obj, jsonObj.get(key));
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
