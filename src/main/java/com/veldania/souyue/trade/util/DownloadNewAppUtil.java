package com.veldania.souyue.trade.util;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;

public class DownloadNewAppUtil {

	/** Hands the APK's address to Android's DownloadManager. */
	public static void downLoadApk(Activity activity, String url) {
		DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
		manager.enqueue(new DownloadManager.Request(Uri.parse(url))
				.setMimeType("application/vnd.android.package-archive"));
	}
}
