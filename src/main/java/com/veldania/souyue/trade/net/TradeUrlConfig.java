package com.veldania.souyue.trade.net;

import com.veldania.souyue.platform.ConfigApi;

public class TradeUrlConfig {

    public static final boolean ISSINA = false;// 新浪帐号绑定
    public static final boolean ISTXW = false;// 腾讯微博帐号绑定

    public static final String SRP_KW = "baozhi14";
    public static final String SRP_ID = "baozhi14";

    public static final String SHOP_DOWNLOAD_URL = "http://web.example/shop/download.html";

    // 新版本检查
    public static final String NEW_PACKAGE_CHECK_SUPERA = "http://update.example/update/supera";
    public static final String NEW_PACKAGE_CHECK_BAIQIANG = "http://update.example/update/baiqiang";

    public static boolean isHomeSuperA() {
        return ConfigApi.isSuperAppProject();
    }
}
