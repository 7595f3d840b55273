package com.veldania.souyue.trade.net;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxCallback;

import java.io.File;
import java.util.Map;

public class AQueryHelper {

    /**
     * Posts params to url and hands the answer, as a File (null when the load failed), to
     * handler's public method callback(String url, File file, AjaxStatus status). The answer is
     * kept; refresh true asks the network again instead of handing on the kept one.
     */
    public static void loadOrHistoryData(AQuery query, String url, Map<String, Object> params, Object handler,
            String callback, boolean refresh) {
        AjaxCallback<File> cb = new AjaxCallback<File>();
        cb.url(url).type(File.class).params(params).weakHandler(handler, callback).fileCache(true).refresh(refresh);
        query.ajax(cb);
    }
}
