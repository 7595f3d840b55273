package com.veldania.souyue.trade.ui.helper;

import android.widget.Toast;

import com.veldania.souyue.MainApplication;

public class ToastHelper {

    private static final ToastHelper INSTANCE = new ToastHelper();

    public static ToastHelper getInstance() {
        return INSTANCE;
    }

    public void show(String text) {
        Toast.makeText(MainApplication.getInstance(), text, Toast.LENGTH_SHORT).show();
    }
}
