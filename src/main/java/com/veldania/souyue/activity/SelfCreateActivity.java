package com.veldania.souyue.activity;

import android.app.Activity;

/** A screen the trade routes open; its content lies outside this module. */
public class SelfCreateActivity extends Activity {
}
