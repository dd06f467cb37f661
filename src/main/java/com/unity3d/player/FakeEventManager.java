/*
 * Holds one shared instance, created on the first RegisterHandler, which stores the latest handler
 * and activity. Later registrations overwrite both. GetInstance returns null until then, and
 * sendMessage drops messages while no handler is set.
 */
package com.unity3d.player;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

public class FakeEventManager {
	private static FakeEventManager instance;
	private Handler handler;
	private Activity activity;
	private FakeEventManager(){
		
	}
	
	public static FakeEventManager GetInstance(){
		return instance;
	}
	
	public static void RegisterHandler(Activity act, Handler handler){
		if(instance == null){
			instance = new FakeEventManager();
		}
		instance.handler = handler;
		instance.activity = act;
	}

	public Activity getActivity(){
		return activity;
	}

	public void sendMessage(Message msg){
		if(instance != null && instance.handler != null){
			instance.handler.sendMessage(msg);
		}
	}
}
