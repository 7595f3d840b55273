/*
 * Checks for a newer app version by one of two routes: Umeng's update agent when the UMENG_APPKEY
 * meta-data is set and the caller does not ask for the default, or otherwise the app's own server
 * queried through AQuery. The own-server route runs updateApp, then loadOrHistoryData, then
 * loadCallback, then showUpdateDialog. The fields isShowToast, newPackageUrl and isDialogShowing
 * carry state from the request into its asynchronous callbacks. A forced update finishes the
 * activity, closes the managed activities and ends the process.
 */
package com.veldania.souyue.trade.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxStatus;
import com.umeng.analytics.MobclickAgent;
import com.umeng.update.UmengDialogButtonListener;
import com.umeng.update.UmengDownloadListener;
import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;
import com.veldania.baozhi14.R;
import com.veldania.souyue.MainApplication;
import com.veldania.souyue.platform.CommonStringsApi;
import com.veldania.souyue.service.download.Md5Util;
import com.veldania.souyue.trade.net.AQueryHelper;
import com.veldania.souyue.trade.net.TradeUrlConfig;
import com.veldania.souyue.trade.ui.helper.ToastHelper;
import com.veldania.souyue.utils.StringUtils;
import com.veldania.souyue.utils.VeldaNiaActivityMgr;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckVersion {
	private Activity ctx;
	public static CheckVersion INSTANCE;
	private AQuery query;
	private boolean isUmeng = false;
	private boolean isDialogShowing = false;

	private String newPackageUrl;

	private boolean isShowToast = false;

	public CheckVersion(Activity act) {
		this.ctx = act;
		query = new AQuery(act);
	}

	/**
	 * Creates one shared instance, bound to the first Activity passed in; later calls ignore their
	 * argument.
	 */
	public static CheckVersion getInstance(Activity act) {
		if (INSTANCE == null) {
			INSTANCE = new CheckVersion(act);
		}
		return INSTANCE;
	}

	public void updateSuperAVersion(boolean isUseDefault, boolean isForce) {
		// Kept in a field because the "already latest" toast is shown later, from the callbacks,
		// and only when the check was forced.
		isShowToast = isForce;

		try {
			ApplicationInfo appInfo = MainApplication
					.getInstance()
					.getPackageManager()
					.getApplicationInfo(
							MainApplication.getInstance().getPackageName(),
							PackageManager.GET_META_DATA);
			String msg = appInfo.metaData.getString("UMENG_APPKEY");
			if (StringUtils.isEmpty(msg)) {
				isUmeng = false;
				updateApp();
			} else {
				if (isUseDefault) {
					isUmeng = false;
					updateApp();
				} else {
					isUmeng = true;

				}

			}
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		if (isUmeng) {

			final String mForceVersion = MobclickAgent.getConfigParams(ctx,
					"SUPPERA_FORCE_UPGRADE_VERSION");

			// One-element array so the anonymous listeners can share a mutable flag; the value
			// "is" marks a forced upgrade.
			final String[] ForceUpGrade = new String[1];
			// An empty config parameter means no version is forced, so Umeng's default flow runs
			// with its own popup.
			if ("".equals(mForceVersion)) {
				UmengUpdateAgent.update(ctx);
			} else {
				// 关闭自动弹窗
				UmengUpdateAgent.setUpdateAutoPopup(false);
				// Once a forced upgrade is flagged, starting or progressing the download closes
				// every activity and ends the process.
				UmengUpdateAgent
						.setDownloadListener(new UmengDownloadListener() {
							@Override
							public void OnDownloadUpdate(int arg0) {
								Log.e("Umeng_Test", "OnDownloadUpdate值：" + ForceUpGrade[0]);
								if (ForceUpGrade != null
										&& ForceUpGrade[0] != null) {
									if (ForceUpGrade[0].equals("is")) {
										Log.e("Umeng_Test", "OnDownloadUpdate：：：finish");
										ctx.finish();
										VeldaNiaActivityMgr.getInstance()
												.exit();
										System.exit(0);
									}
								}
							}

							@Override
							public void OnDownloadStart() {
								Log.e("Umeng_Test", "OnDownloadStart值：" + ForceUpGrade[0]);
								if (ForceUpGrade != null
										&& ForceUpGrade[0] != null) {
									if (ForceUpGrade[0].equals("is")) {
										Log.e("Umeng_Test", "OnDownloadStart：：：finish");
										ctx.finish();
										VeldaNiaActivityMgr.getInstance()
												.exit();
										System.exit(0);
									}
								}
							}

							@Override
							public void OnDownloadEnd(int arg0, String arg1) {
							}
						});

				UmengUpdateAgent
						.setUpdateListener(new UmengUpdateListener() {

							@Override
							public void onUpdateReturned(int updateStatus,
									final UpdateResponse updateInfo) {
								switch (updateStatus) {
								case 0: // has update
									// Only an exact string match with the configured version makes
									// the update forced, e.g. config "2.1.0" and update "2.1.0".
									if (updateInfo.version.equals(mForceVersion)) {
										ForceUpGrade[0] = "is";
										UmengUpdateAgent
												.setDialogListener(new UmengDialogButtonListener() {

													@Override
													public void onClick(
															int status) {
														// Any button other than update shows a warning toast
														// and finishes the activity.
														switch (status) {
														case 5: // 点击了更新
															Log.e("Umeng_Test",
																	"点击确定强制更新");
															break;
														default:
															ToastHelper
																	.getInstance()
																	.show("必须进行升级后才可以继续使用！");
															ctx.finish();
														}
													}
												});
									}
									UmengUpdateAgent
											.showUpdateDialog(ctx, updateInfo);
									break;
								case 1: // has no update
									if (isShowToast) {
										ToastHelper
												.getInstance()
												.show("当前已是最新版本 "
														+ CommonStringsApi
																.getAppVersion(ctx));
									}
									break;
								}

							}
						});
				// Starts the check whose result arrives in the update listener above.
				UmengUpdateAgent.forceUpdate(ctx);
			}
			// Reset so the next call decides the route afresh.
			isUmeng = false;
		}
	}

	public void updateApp() {
		try {
			// 当前版本的版本号
			PackageManager pm = ctx.getPackageManager();
			PackageInfo packageInfo = pm.getPackageInfo(ctx.getPackageName(),
					PackageManager.GET_CONFIGURATIONS);
			int versionCode = packageInfo.versionCode;
			String versionName = packageInfo.versionName;
			// The token is the MD5 of two string resources joined together.
			String IGID_KW = MainApplication.getInstance().getString(
					R.string.IGID)
					+ MainApplication.getInstance().getString(
							R.string.KW);
			String igidKey = Md5Util.getMD5Str(IGID_KW);
			loadOrHistoryData(versionCode, versionName, igidKey);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
	}

	public void loadOrHistoryData(int versionCode, String versionName,
			String igidKey) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("appName", MainApplication.getInstance().getString(
				R.string.APP_NAME));
		params.put("from", "android");
		params.put("versionCode", versionCode + "");
		params.put("versionName", versionName);
		params.put("token", igidKey);
		// The callback is named by the string "loadCallback" on this object, so renaming that
		// method breaks the response handling.
		AQueryHelper
				.loadOrHistoryData(
						query,
						TradeUrlConfig.isHomeSuperA() ? TradeUrlConfig.NEW_PACKAGE_CHECK_SUPERA
								: TradeUrlConfig.NEW_PACKAGE_CHECK_BAIQIANG,
						params, this, "loadCallback", true);
	}

	/**
	 * Reads the downloaded response file as JSON. Code 200 stores the package URL and shows the
	 * dialog; a missing IsForcedUpdate counts as 0, and only 1 forces. Any other code is treated
	 * as up to date.
	 */
	public void loadCallback(String url, File file, AjaxStatus status) {

		try {
			String dataStr = TradeFileUtils.readDataFromFile(file);
			JSONObject jsonObject = new JSONObject(dataStr);
			if (jsonObject.getInt("code") == 200) {
				newPackageUrl = jsonObject.getString("url");
				int isForcedUpdate = 0;
				if (jsonObject.isNull("IsForcedUpdate")) {// 缺少该字段时不强制更新
					isForcedUpdate = 0;
				} else {
					isForcedUpdate = jsonObject.getInt("IsForcedUpdate");
				}
				// A 200 response with an empty URL shows nothing.
				if (!TextUtils.isEmpty(newPackageUrl))
					showUpdateDialog(isForcedUpdate == 1);
			} else {
				if (isShowToast) {
					ToastHelper.getInstance().show(
							"当前已是最新版本 " + CommonStringsApi.getAppVersion(ctx));
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public void showUpdateDialog(final boolean isForceUpdate) {
		// Prevents stacking a second dialog; either button clears the flag.
		if (!isDialogShowing) {
			AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
			builder.setMessage(
					MainApplication.getInstance().getString(
							R.string.app_update_alert))
					.setIcon(R.drawable.trade_ic_dialog_alert)
					.setTitle(
							MainApplication.getInstance().getString(
									R.string.app_update_dialog_title))
					.setCancelable(false)
					.setPositiveButton(
							MainApplication.getInstance().getString(
									R.string.app_update),
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int id) {
									// The download is started before a forced update ends the
									// process.
									DownloadNewAppUtil.downLoadApk(ctx,
											newPackageUrl);
									dialog.dismiss();
									isDialogShowing = false;
									if (isForceUpdate) {
										ctx.finish();
										VeldaNiaActivityMgr.getInstance()
												.exit();
										System.exit(0);
									}
								}
							})
					.setNegativeButton(
							MainApplication.getInstance().getString(
									R.string.app_cancel),
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int id) {
									dialog.dismiss();
									isDialogShowing = false;
									// On a forced update, cancelling also exits, so the old
									// version cannot be kept running.
									if (isForceUpdate) {
										ctx.finish();
										VeldaNiaActivityMgr.getInstance()
												.exit();
										System.exit(0);
									}
								}
							}).create().show();
			// Set only after show(), so the flag is not raised if building the dialog throws.
			isDialogShowing = true;
		}
	}

}
