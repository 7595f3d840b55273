package com.veldania.souyue.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.veldania.souyue.activity.CircleCardActivity;
import com.veldania.souyue.activity.CircleSquareActivity;
import com.veldania.souyue.activity.LoginActivity;
import com.veldania.souyue.activity.MySubscribeActivity;
import com.veldania.souyue.activity.SelfCreateActivity;
import com.veldania.souyue.activity.WebSrcViewActivity;
import com.veldania.souyue.im.ac.MultipleActivity;
import com.veldania.souyue.module.User;

/**
 * Opens screens with their arguments as extras.
 */
public class IntentUtil {

    public static void gotoLogin(Context context, String tag) {
        gotoLogin(context, tag, null);
    }

    /** tag names what the login was asked for; extra is handed back to it after the login. */
    public static void gotoLogin(Context context, String tag, String extra) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("tag", tag);
        intent.putExtra("extra", extra);
        context.startActivity(intent);
    }

    public static void gotoWeb(Context context, String url, String type) {
        Intent intent = new Intent(context, WebSrcViewActivity.class);
        intent.putExtra("source_url", url);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    public static void gotoShop(Context context, String action) {
        context.startActivity(new Intent(action));
    }

    /** The IM screen for a signed-in user, else the login screen. */
    public static void goToIM_trade(Context context, User user) {
        if (user != null && "1".equals(user.userType())) {
            context.startActivity(new Intent(context, MultipleActivity.class));
        } else {
            gotoLogin(context, "im");
        }
    }

    public static void gotoSecretCricleCard(Context context, long interestId, int position) {
        Intent intent = new Intent(context, CircleCardActivity.class);
        intent.putExtra("interest_id", interestId);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    public static void gotoEntSquare(Context context, String streetname, String title) {
        Intent intent = new Intent(context, CircleSquareActivity.class);
        intent.putExtra("streetname", streetname);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    public static void gotoSelfCreate(Activity activity) {
        activity.startActivity(new Intent(activity, SelfCreateActivity.class));
    }

    public static void toMySubscribe(Activity activity, int titleRes) {
        Intent intent = new Intent(activity, MySubscribeActivity.class);
        intent.putExtra("title", activity.getString(titleRes));
        activity.startActivity(intent);
    }
}
