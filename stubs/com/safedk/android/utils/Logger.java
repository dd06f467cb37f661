// Stand-in for the SafeDK SDK's Logger: d() logs through android.util.Log.
package com.safedk.android.utils;

import android.util.Log;

public class Logger {
	private static final String TAG = "SafeDK";

	public static void d(String msg) {
		Log.d(TAG, msg);
	}
}
