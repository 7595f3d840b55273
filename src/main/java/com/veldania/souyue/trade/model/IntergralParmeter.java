package com.veldania.souyue.trade.model;

import android.content.Context;

import com.veldania.baozhi14.R;
import com.veldania.souyue.module.User;
import com.veldania.souyue.utils.SYUserManager;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * Names who installs an app: the signed-in user's id ("" when none) and this app's name.
 */
public class IntergralParmeter {

	private Context context;

	public IntergralParmeter(Context context) {
		this.context = context;
	}

	public List<NameValuePair> getParameters2() {
		User user = SYUserManager.getInstance().getUser();
		List<NameValuePair> list = new ArrayList<NameValuePair>();
		list.add(new BasicNameValuePair("userid", user == null ? "" : String.valueOf(user.userId())));
		list.add(new BasicNameValuePair("appName", context.getString(R.string.APP_NAME)));
		return list;
	}
}
