package com.veldania.souyue.im.ac;

import android.app.Activity;

/** A screen the trade routes open; its content lies outside this module. */
public class MultipleActivity extends Activity {
}
