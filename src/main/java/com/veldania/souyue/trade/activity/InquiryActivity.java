package com.veldania.souyue.trade.activity;

import android.app.Activity;

/** A screen the trade routes open; its content lies outside this module. */
public class InquiryActivity extends Activity {
}
