package com.unity3d.player;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

public class FakeEventManager {
	private static FakeEventManager instance;
	private Handler hander;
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
		instance.hander = handler;
		instance.activity = act;
	}

	public Activity getActivity(){
		return activity;
	}

	public void sendMessage(Message msg){
		if(instance != null && instance.hander != null){
			instance.hander.sendMessage(msg);
		}
	}
}
