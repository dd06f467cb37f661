/*
 * Implements the login handler for Google Sign-In. onCreate keeps the activity and builds a
 * sign-in client that requests email. Login launches the sign-in intent with request code 9001,
 * and the result returns through onActivityResult, which the host activity forwards.
 * handleSignInResult reports success to PlatformToolGoogle as a JSON string. It reports failure as
 * the API status code, -3 for JSON errors, or -2 from Login when no client exists. The lifecycle
 * callbacks only log.
 */
package com.unity3d.player;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.ixtavel.PlatformToolGoogle;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.safedk.android.utils.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class GoogleActivity implements FakeActivityInterface {
	private static final String TAG = "google";
	private static final int RC_SIGN_IN = 9001;

	private GoogleSignInClient mGoogleSignInClient;
	private Activity activity;

	@Override
	public void onCreate(Activity act) {
		activity = act;
		boolean result = InitSDK();
		Log.i(TAG, "GoogleActivity initGoogleSignIn " + (result?"true":"false"));
	}

	@Override
	public boolean InitSDK() {
		// The client is built only once, and repeat calls keep the first one. The method returns
		// true on both paths, so callers cannot detect failure from its result.
		if(mGoogleSignInClient == null){
			Log.i(TAG, "InitGoogleSignIn begin");
			GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
					.requestEmail()
					.build();

			mGoogleSignInClient = GoogleSignIn.getClient(activity, gso);
			Log.i(TAG, "InitGoogleSignIn end");
		}
		else{
			Log.i(TAG, "InitGoogleSignIn already inited");
		}
		return true;
	}

	@Override
	public boolean Login() {
		// Returns true even when sign-in could not start; that failure is reported through
		// gooleSignInFailed(-2) instead.
		if(mGoogleSignInClient != null){
			Log.i(TAG, "googleSignIn begin");
			Intent signInIntent = mGoogleSignInClient.getSignInIntent();
			// The outcome arrives later through onActivityResult with RC_SIGN_IN, not through this
			// call.
			safedk_Activity_startActivityForResult_206f42f0b65887e835d87ee52d14d221(activity, signInIntent, RC_SIGN_IN);
			Log.i(TAG, "googleSignIn end");
		}
		else{
			Log.i(TAG, "InitGoogleSignIn not inited");
			PlatformToolGoogle.gooleSignInFailed(-2);
		}
		return true;
	}
	
	@Override
	public void Logout() {
		Log.i(TAG, "GoogleActivity Logout");
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent returnIntent) {
		Log.i(TAG, "GoogleActivity onActivityResult");
		// Results with other request codes are ignored, because the host passes every result to
		// every handler.
		if (requestCode == RC_SIGN_IN) {
			Log.i(TAG, "googleSignIn RC_SIGN_IN");
			Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(returnIntent);
			handleSignInResult(task);
		}
	}

	@Override
	public void onDestroy() {
		Log.i(TAG, "GoogleActivity onDestroy");
	}

	@Override
	public void onStop() {
		Log.i(TAG, "GoogleActivity onStop");
	}

	@Override
	public void onStart() {
		Log.i(TAG, "GoogleActivity onStart");
	}

	@Override
	public void onPause() {
		Log.i(TAG, "GoogleActivity onPause");
	}

	@Override
	public void onResume() {
		Log.i(TAG, "GoogleActivity onResume");
	}
	
	private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
		Log.i(TAG, "googleSignIn handleSignInResult");
		try {
			// getResult throws ApiException when sign-in failed or was cancelled. That status code
			// is then passed to gooleSignInFailed.
			GoogleSignInAccount account = completedTask.getResult(ApiException.class);

			String id = account.getId();
			String name = account.getDisplayName();
			Uri picUri = account.getPhotoUrl();

			// Null fields are left out. An account without a photo yields
			// {"code":0,"userId":…,"userName":…} with no picture key.
			JSONObject jsonObj = new JSONObject();
			jsonObj.put("code", 0);
			if(id != null)
				jsonObj.put("userId", id);
			
			if(name != null)
				jsonObj.put("userName", name);

			if(picUri != null) {
				jsonObj.put("picture", picUri.toString());
			}

			String str = jsonObj.toString();
			
			Log.i(TAG, "googleSignIn jsonObj = " + str);
			PlatformToolGoogle.gooleSignInSuccess(str);
		} catch (ApiException e) {
			// The ApiException status code indicates the detailed failure reason.
			Log.w(TAG, "signInResult:failed code=" + e.getStatusCode());
			Log.w(TAG, "signInResult:failed msg=" + e.getMessage());

			PlatformToolGoogle.gooleSignInFailed(e.getStatusCode());
		} catch (JSONException e) {
			Log.i(TAG,e.toString());
			PlatformToolGoogle.gooleSignInFailed(-3);
		}
	}

	/**
	 * SafeDK wrapper for Activity.startActivityForResult(Intent, int)
	 */
	public static void safedk_Activity_startActivityForResult_206f42f0b65887e835d87ee52d14d221(Activity activity, Intent intent, int requestCode) {

			Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivityForResult(Landroid/content/Intent;I)V");

			// A null intent is skipped silently, so no result callback will follow.
			if (intent == null) {
				return;
			} else {
				activity.startActivityForResult(intent,requestCode);
			}

	}
}
