// Stand-in for the Unity engine's UnityPlayer: UnitySendMessage is the engine's entry for messages
// from Java; here it logs each one, so what reaches Unity shows in the log.
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {
	private static final String TAG = "UnityPlayer";

	public static void UnitySendMessage(String gameObject, String method, String message) {
		// Nothing is delivered here, unlike the engine, which calls method on gameObject with
		// message as its argument.
		Log.i(TAG, gameObject + "." + method + " " + message);
	}
}
