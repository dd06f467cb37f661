/*
 * Extends the Unity player activity with a table of pluggable login handlers, each keyed by an
 * integer type. onCreate loads a native library and runs an initializer. It then registers a
 * main-looper Handler with FakeEventManager, fills the table by reflection and calls each
 * handler's onCreate. Messages whose what is 1, 2 or 3 call init, login or logout on the handler
 * whose type is in arg1. Activity results go to every handler before the base class sees them.
 */
package com.unity3d.player;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.aligqwr.SdkInitializer;

import java.util.HashMap;

public class BabuPlayerActivity extends UnityPlayerActivity {
	public HashMap<Integer, FakeActivityInterface> thirdActivityDic;
	private static final String TAG = "BabuPlayerActivity";
	private Handler eventHandler;

	/**
	 * Instantiates cls through its no-arg constructor. Any failure is only logged and leaves that
	 * type absent from the table: an empty or unknown class name, or a class that does not
	 * implement FakeActivityInterface.
	 */
	private void LoadActivity(int type, String cls){
		try{
			Class<?> myClass = Class.forName(cls);
			if (myClass != null) {
				FakeActivityInterface activityInterface = (FakeActivityInterface)myClass.newInstance();
				thirdActivityDic.put(type, activityInterface);
				Log.i(TAG, "add activity " + cls);
			}
		}
		catch(Exception e){
			Log.i(TAG, "add activity failed " + cls);
		}
	}

	private boolean initSDK(int type) {
		// A type with no registered handler returns false without calling anything.
		if (thirdActivityDic.containsKey(type)){
			FakeActivityInterface myFake = thirdActivityDic.get(type);
			return myFake.InitSDK();
		}
		return false;
	}
	
	private boolean login(int type) {
		if (thirdActivityDic.containsKey(type)){
			FakeActivityInterface myFake = thirdActivityDic.get(type);
			return myFake.Login();
		}
		return false;
	}
	
	private void logout(int type) {
		if (thirdActivityDic.containsKey(type)){
			FakeActivityInterface myFake = thirdActivityDic.get(type);
			myFake.Logout();
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Every handler receives every result; each one filters by its own request code.
		for(HashMap.Entry<Integer, FakeActivityInterface> entry : thirdActivityDic.entrySet()) {
			entry.getValue().onActivityResult(requestCode, resultCode, data);
		}
		
		super.onActivityResult(requestCode, resultCode, data);
	}   

	@Override 
	protected void onCreate(Bundle savedInstanceState) {
		System.loadLibrary("Bedo");

		SdkInitializer.DoSmth(this);

		super.onCreate(savedInstanceState);

		// Runs on the main looper, so handler calls happen on the UI thread; any what value other
		// than 1, 2 or 3 is ignored.
		eventHandler = new Handler(getMainLooper()){
			@Override
			public void handleMessage(Message msg) {
				switch(msg.what)
				{
					case 1:
					{
						int type = msg.arg1;
						initSDK(type);
						break;
					}
					case 2:
					{
						int type = msg.arg1;
						login(type);
						break;
					}
					case 3:
					{
						int type = msg.arg1;
						logout(type);
						break;
					}
				}
			}
		};

		// This is registered before thirdActivityDic exists. Messages are queued to the main
		// looper and are handled only after this onCreate returns.
		FakeEventManager.RegisterHandler(this, eventHandler);

		thirdActivityDic = new HashMap<Integer, FakeActivityInterface>();
		// An empty class name makes Class.forName throw, so type 1 stays unregistered and messages
		// for it do nothing.
		LoadActivity(1, "");
		LoadActivity(2, "com.unity3d.player.WechatActivity");
		LoadActivity(3, "com.unity3d.player.GoogleActivity");

		for(HashMap.Entry<Integer, FakeActivityInterface> entry : thirdActivityDic.entrySet()) {
			entry.getValue().onCreate(this);
		}
	}
}
