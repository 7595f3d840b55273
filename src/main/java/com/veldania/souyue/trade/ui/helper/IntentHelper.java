/*
 * Starts activities and then plays the left_in/left_out slide transition on the caller; the
 * transition call comes after startActivity so that it applies to that launch.
 */
package com.veldania.souyue.trade.ui.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.veldania.baozhi14.R;
import com.veldania.souyue.activity.LoginActivity;

public class IntentHelper
{
    public static void startActivityWithAnim(Activity ctx, Intent intent)
    {
        ctx.startActivity(intent);
        ctx.overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }

    /**
     * The context must be an Activity, because the transition call casts it; otherwise the
     * activity has already started when the cast throws ClassCastException.
     */
    public static void startActivityWithAnim(Context ctx, Intent intent)
    {
        ctx.startActivity(intent);
        ((Activity) ctx).overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }

    public static void startActivityForResultWithAnim(Activity ctx, Intent intent, int requestCode)
    {
        ctx.startActivityForResult(intent, requestCode);
        ctx.overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }

    /**
     * 由兴趣设置里，跳入登录页
     *
     * @param cx
     */
    public static void gotoLoginFromInterestSet(Context cx)
    {
        Intent intent = new Intent();
        intent.setClass(cx, LoginActivity.class);
        // The login screen gets a boolean flag and a long id of -2, so whatever reads the id must
        // use the long getter.
        intent.putExtra("Only_Login", true);
        intent.putExtra("circle_set_interest_id", -2L);
        cx.startActivity(intent);
        ((Activity) cx).overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }

}
