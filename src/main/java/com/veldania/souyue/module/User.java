package com.veldania.souyue.module;

import com.veldania.souyue.DontObfuscateInterface;

/**
 * The signed-in user. userType "1" is a signed-in account, anything else a guest.
 */
public class User extends ResponseObject implements DontObfuscateInterface {

    public String userType;
    public long userId;
    public String name;
    public String token;

    public String userType() {
        return userType;
    }

    public long userId() {
        return userId;
    }

    public String name() {
        return name;
    }

    public String token() {
        return token;
    }
}
