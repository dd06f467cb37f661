// Stand-in for com.aligqwr.SdkInitializer, outside code that can't be had: it logs that it ran.
package com.aligqwr;

import android.app.Activity;
import android.util.Log;

public class SdkInitializer {
	private static final String TAG = "SdkInitializer";

	public static void DoSmth(Activity activity) {
		Log.i(TAG, "DoSmth " + activity.getClass().getName());
	}
}
