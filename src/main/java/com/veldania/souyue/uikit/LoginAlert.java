package com.veldania.souyue.uikit;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.veldania.souyue.utils.IntentUtil;

/**
 * Asks the user to sign in. Confirming opens the login screen with the tag and extra and passes
 * the click on to the listener; cancelling closes the dialog.
 */
public class LoginAlert {

    private final AlertDialog.Builder builder;

    public LoginAlert(final Activity activity, final DialogInterface.OnClickListener listener, int msgRes,
            int titleRes, final String tag, final String extra) {
        builder = new AlertDialog.Builder(activity)
                .setTitle(titleRes)
                .setMessage(msgRes)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        IntentUtil.gotoLogin(activity, tag, extra);
                        listener.onClick(dialog, which);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null);
    }

    public void show() {
        builder.show();
    }
}
