/*
 * Declares hooks for an SDK handler: setup with an Activity, init and login that return booleans,
 * logout, activity results and lifecycle events.
 */
package com.unity3d.player;

import android.app.Activity;
import android.content.Intent;

public interface FakeActivityInterface {
	void onCreate(Activity act);

	boolean InitSDK();

	boolean Login();

	void Logout();

	void onActivityResult(int requestCode, int resultCode, Intent data);

	void onDestroy();

	void onStop();

	void onStart();

	void onPause();

	void onResume();
}
