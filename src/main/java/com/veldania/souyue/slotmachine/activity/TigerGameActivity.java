package com.veldania.souyue.slotmachine.activity;

import android.app.Activity;

/** A screen the trade routes open; its content lies outside this module. */
public class TigerGameActivity extends Activity {
}
