package com.veldania.souyue.net;

public class UrlConfig {
    public static final String urlContent = "http://web.example/content.html?from=trade";
    public static final String web_nav = "http://web.example/webnav.html";
}
