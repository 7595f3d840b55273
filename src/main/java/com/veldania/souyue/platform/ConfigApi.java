package com.veldania.souyue.platform;

public class ConfigApi {

    private static final boolean SUPER_APP_PROJECT = true;

    public static boolean isSuperAppProject() {
        return SUPER_APP_PROJECT;
    }
}
