/*
 * Routes Google sign-in between game code and the native side. The three request methods each post
 * an android Message to the FakeEventManager singleton, carrying an action code and the Google
 * platform id 3. The two result methods pass the sign-in outcome to PlatformTool.sendObjToUnity
 * under the single callback name OnNativeGoogleCallback.
 */
package com.ixtavel;

import android.os.Message;
import android.util.Log;

import com.unity3d.player.FakeEventManager;

import org.json.JSONException;
import org.json.JSONObject;

public class PlatformToolGoogle {
	
    private static final String TAG = "google";

    /***************************************************************************************
    public static method                                       
     ***************************************************************************************
     */
    public static void initGoogleSDK() {
        Log.i(TAG, "initGoogleSDK");
        // what: requested action (1 init, 2 login, 3 logout); arg1: platform id for Google
        Message msg = new Message();
        msg.what = 1;
        msg.arg1 = 3;

        FakeEventManager.GetInstance().sendMessage(msg);
    }

    public static void loginGoogle() {
        Log.i(TAG, "loginGoogle");
        Message msg = new Message();
        msg.what = 2;
        msg.arg1 = 3;

        FakeEventManager.GetInstance().sendMessage(msg);
    }

    public static void logoutGoogle() {
        Log.i(TAG, "logoutGoogle");
        Message msg = new Message();
        msg.what = 3;
        msg.arg1 = 3;

        FakeEventManager.GetInstance().sendMessage(msg);
    }

    /**
     * The success payload is forwarded unchanged, so its format is whatever the caller passes in.
     */
    public static void gooleSignInSuccess(final String param) {
        Log.i(TAG, "gooleSignInSuccess");
        PlatformTool.sendObjToUnity(param, "OnNativeGoogleCallback");
    }

    public static void gooleSignInFailed(final int err) {
        try {
            // For err 7 this builds {"code":-1,"err":7}; failure shares the success callback name,
            // so the code field is what tells the two apart.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("code", -1);
            jsonObject.put("err", err);
            Log.i(TAG, "gooleSignInFailed");
            PlatformTool.sendObjToUnity(jsonObject.toString(), "OnNativeGoogleCallback");
        } catch (JSONException e) {
            Log.i("tag", "gooleSignInFailed " + e.toString());
        }
    }
}
