package com.veldania.souyue.utils;

import com.veldania.souyue.module.User;
import com.veldania.souyue.trade.util.JSONUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The signed-in user, kept as JSON under USER in SYSharedPreferences by the login screen.
 */
public class SYUserManager {

    public static final String USER = "user";
    private static final SYUserManager INSTANCE = new SYUserManager();

    public static SYUserManager getInstance() {
        return INSTANCE;
    }

    /** The stored user, or null when there is none. */
    public User getUser() {
        String json = SYSharedPreferences.getInstance().getString(USER, null);
        if (json == null) {
            return null;
        }
        try {
            User user = new User();
            JSONUtil.newInstaceFromJson(new JSONObject(json), user);
            return user;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    public String getUserType() {
        User user = getUser();
        return user == null ? null : user.userType();
    }
}
