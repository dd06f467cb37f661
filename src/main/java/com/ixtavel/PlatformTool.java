/*
 * Forwards a string payload to the named method on the Unity game object PlatformTool, logging the
 * method name under this class's tag first.
 */
package com.ixtavel;

import android.util.Log;

import com.unity3d.player.UnityPlayer;

public class PlatformTool {

    private static final String TAG = "PlatformTool";
    // The Unity GameObject that receives the platform callbacks.
    private static final String GAME_OBJECT = "PlatformTool";

    public static void sendObjToUnity(final String param, final String method) {
        Log.i(TAG, "sendObjToUnity " + method);
        UnityPlayer.UnitySendMessage(GAME_OBJECT, method, param);
    }
}
