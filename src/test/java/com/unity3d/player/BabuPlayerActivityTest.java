/*
 * Launches the app's launcher activity under Robolectric and checks its Google sign-in path
 * through PlatformToolGoogle's static entry points. After each call, a test drains the main looper
 * so queued work runs, then reads the outcome from the log. The UnityPlayer stub logs every
 * UnitySendMessage, so the newest UnityPlayer entry is the JSON handed to OnNativeGoogleCallback.
 * Sign-in answers are fed back with receiveResult, using the intent that login started.
 */
package com.unity3d.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.ixtavel.PlatformToolGoogle;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BabuPlayerActivityTest {
	/**
	 * The prefix the UnityPlayer stub writes: game object, a dot, the method, then a space; the
	 * JSON payload follows it.
	 */
	private static final String CALLBACK = "PlatformTool.OnNativeGoogleCallback ";

	private ActivityController<? extends Activity> controller;
	private BabuPlayerActivity activity;

	@Before
	public void launch() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// The class comes from the manifest's launch intent rather than being named here, so the
		// test runs whatever activity the app launches; the cast below requires it to be a
		// BabuPlayerActivity.
		Class<? extends Activity> cls = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
		// setup() runs create, start, post-create, resume and visible, so onCreate's SDK wiring is
		// done before each test starts.
		controller = Robolectric.buildActivity(cls, launcher).setup();
		activity = (BabuPlayerActivity) controller.get();
	}

	@Test
	public void launcherStartsWithGoogleReady() {
		// Right after launch, key 3 holds the Google handler and keys 1 and 2 are expected to be
		// absent.
		assertTrue(activity.thirdActivityDic.get(3) instanceof GoogleActivity);
		assertFalse(activity.thirdActivityDic.containsKey(1));
		assertFalse(activity.thirdActivityDic.containsKey(2));
		assertSame(activity, FakeEventManager.GetInstance().getActivity());
		assertTrue(logged("google", "InitGoogleSignIn end"));
	}

	@Test
	public void recreatedActivityGetsLogin() {
		// recreate() destroys the activity and builds a new instance; the event manager must then
		// point at the new one, and login must still start request 9001.
		activity = (BabuPlayerActivity) controller.recreate().get();
		assertSame(activity, FakeEventManager.GetInstance().getActivity());
		assertEquals(9001, login().requestCode);
	}

	@Test
	public void initReachesTheClientMadeInOnCreate() {
		PlatformToolGoogle.initGoogleSDK();
		// Runs what the static call queued on the main looper; without this the log check could
		// run before that work.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(logged("google", "InitGoogleSignIn already inited"));
	}

	@Test
	public void loginStartsTheSignInIntent() {
		IntentForResult started = login();
		assertEquals(9001, started.requestCode);
		// 9001 is the request code the login path uses, and its intent targets the Play services
		// sign-in hub activity.
		assertEquals("com.google.android.gms.auth.api.signin.internal.SignInHubActivity", started.intent.getComponent().getClassName());
	}

	@Test
	public void signedInAccountGoesToUnity() throws Exception {
		// Builds an account from its parcel layout because no real sign-in happens: field 2 holds
		// the id, 5 the display name, 6 the photo URL and 10 an empty scope list.
		Parcel parcel = Parcel.obtain();
		int header = SafeParcelWriter.beginObjectHeader(parcel);
		SafeParcelWriter.writeString(parcel, 2, "1234", false);
		SafeParcelWriter.writeString(parcel, 5, "Ann Lee", false);
		SafeParcelWriter.writeParcelable(parcel, 6, Uri.parse("https://example.com/ann.png"), 0, false);
		SafeParcelWriter.writeTypedList(parcel, 10, new ArrayList<>(), false);
		SafeParcelWriter.finishObjectHeader(parcel, header);
		// Rewinds the parcel so that CREATOR reads from the start of the object header.
		parcel.setDataPosition(0);
		GoogleSignInAccount account = GoogleSignInAccount.CREATOR.createFromParcel(parcel);

		// A success is expected to map to code 0, with the id, display name and photo URL copied
		// into userId, userName and picture.
		JSONObject json = result(login().intent, new Intent().putExtra("googleSignInAccount", account));
		assertEquals(0, json.getInt("code"));
		assertEquals("1234", json.getString("userId"));
		assertEquals("Ann Lee", json.getString("userName"));
		assertEquals("https://example.com/ann.png", json.getString("picture"));
	}

	@Test
	public void failedSignInGoesToUnityWithItsStatus() throws Exception {
		// A status in googleSignInStatus makes the answer a failure: code -1, with the status code
		// 12501 passed through unchanged as err.
		JSONObject json = result(login().intent, new Intent().putExtra("googleSignInStatus", new Status(12501)));
		assertEquals(-1, json.getInt("code"));
		assertEquals(12501, json.getInt("err"));
	}

	@Test
	public void otherRequestCodeSendsNothing() throws Exception {
		Intent other = new Intent("other");
		// Request code 7 is not 9001, so this answer must not be forwarded even though it carries
		// a status; no UnityPlayer entry means result() returns null.
		activity.startActivityForResult(other, 7);
		assertNull(result(other, new Intent().putExtra("googleSignInStatus", new Status(12501))));
	}

	@Test
	public void logoutReachesGoogle() {
		PlatformToolGoogle.logoutGoogle();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(logged("google", "GoogleActivity Logout"));
	}

	@Test
	public void loginWithoutClientFails() throws Exception {
		// A GoogleActivity made with new never had onCreate called, so it has no sign-in client,
		// and login must report code -1 with err -2.
		activity.thirdActivityDic.put(3, new GoogleActivity());
		PlatformToolGoogle.loginGoogle();
		shadowOf(Looper.getMainLooper()).idle();
		JSONObject json = unityMessage();
		assertEquals(-1, json.getInt("code"));
		assertEquals(-2, json.getInt("err"));
	}

	/**
	 * Starts login, runs the queued work and removes the next activity started for result from the
	 * shadow's queue, returning it.
	 */
	private IntentForResult login() {
		PlatformToolGoogle.loginGoogle();
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(activity).getNextStartedActivityForResult();
	}

	// Delivers the answer to a started request; returns what reached Unity.
	private JSONObject result(Intent request, Intent data) throws Exception {
		// The shadow finds the request code by matching this intent against the ones the activity
		// started, so request must be one of those intents.
		shadowOf(activity).receiveResult(request, Activity.RESULT_OK, data);
		shadowOf(Looper.getMainLooper()).idle();
		return unityMessage();
	}

	private JSONObject unityMessage() throws Exception {
		List<ShadowLog.LogItem> items = ShadowLog.getLogsForTag("UnityPlayer");
		// An empty list means nothing reached Unity at all.
		if (items.isEmpty()) {
			return null;
		}
		// Only the newest entry counts, so messages logged earlier, such as during launch, do not
		// hide the one under test.
		String msg = items.get(items.size() - 1).msg;
		// If the newest entry went to another method, the assertion fails and reports the logged
		// text.
		assertTrue(msg, msg.startsWith(CALLBACK));
		return new JSONObject(msg.substring(CALLBACK.length()));
	}

	/**
	 * True when any entry under tag equals msg exactly; the order and count of entries are
	 * ignored.
	 */
	private static boolean logged(String tag, String msg) {
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			if (item.msg.equals(msg)) {
				return true;
			}
		}
		return false;
	}
}
