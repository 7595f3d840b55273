package com.umeng.update;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Stand-in for the Umeng update SDK (not served in this form). The version it offers is the
 * system property "umeng.update.version"; it is an update when set and not the app's versionName.
 */
public class UmengUpdateAgent {

    private static final int UPDATE = 5;
    private static final int NOT_NOW = 6;

    private static boolean autoPopup = true;
    private static UmengUpdateListener updateListener;
    private static UmengDownloadListener downloadListener;
    private static UmengDialogButtonListener dialogListener;

    public static void setUpdateAutoPopup(boolean popup) {
        autoPopup = popup;
    }

    public static void setUpdateListener(UmengUpdateListener listener) {
        updateListener = listener;
    }

    public static void setDownloadListener(UmengDownloadListener listener) {
        downloadListener = listener;
    }

    public static void setDialogListener(UmengDialogButtonListener listener) {
        dialogListener = listener;
    }

    public static void update(Context context) {
        forceUpdate(context);
    }

    public static void forceUpdate(Context context) {
        String offered = System.getProperty("umeng.update.version", "");
        String current;
        try {
            current = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            current = null;
        }
        UpdateResponse response = null;
        if (!offered.isEmpty() && !offered.equals(current)) {
            response = new UpdateResponse(offered);
        }
        if (updateListener != null) {
            updateListener.onUpdateReturned(response != null ? 0 : 1, response);
        }
        if (response != null && autoPopup) {
            showUpdateDialog(context, response);
        }
    }

    public static void showUpdateDialog(Context context, UpdateResponse response) {
        new AlertDialog.Builder(context)
                .setTitle("发现新版本 " + response.version)
                .setPositiveButton("立即更新", (dialog, which) -> {
                    if (dialogListener != null) {
                        dialogListener.onClick(UPDATE);
                    }
                    if (downloadListener != null) {
                        downloadListener.OnDownloadStart();
                    }
                })
                .setNegativeButton("以后再说", (dialog, which) -> {
                    if (dialogListener != null) {
                        dialogListener.onClick(NOT_NOW);
                    }
                })
                .show();
    }
}
