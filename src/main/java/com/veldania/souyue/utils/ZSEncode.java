package com.veldania.souyue.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class ZSEncode {

    /** Encodes a value for a URL's query string. */
    public static String encodeURI(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
