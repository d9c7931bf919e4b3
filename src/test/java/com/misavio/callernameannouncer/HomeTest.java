/*
 * Robolectric tests that drive Home, FullScreenAd, Myservice and TextToSpeak through views, menus
 * and system events. Each test then checks the started activity, service or link, or the last text
 * spoken. Statics such as Home.adDrawable and Myservice.ttsUnavailable outlive a test, so a test
 * that needs a known value sets it itself.
 */
package com.misavio.callernameannouncer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Telephony;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import java.math.BigInteger;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowTelephonyManager;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

	static final String PUBLISHER = "market://search?q=pub:Example+Apps";

	@Before
	public void runTasksAtOnce() {
		// doInBackground then runs inline at execute, but its result is still posted to the main
		// looper, so tests idle the looper before checking.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	Home start(boolean online) {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With online true the condition fails at once. With false it marks TYPE_MOBILE, then
		// TYPE_WIFI, disconnected, which the offline test shows gives the empty feed.
		for (int type = ConnectivityManager.TYPE_MOBILE; type <= ConnectivityManager.TYPE_WIFI && !online; type++)
			shadowOf(cm).setNetworkInfo(type, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
					type, 0, true, NetworkInfo.State.DISCONNECTED));
		Home home = Robolectric.buildActivity(Home.class).setup().get();
		// Runs all posted work, including messages delayed up to one second, so onPostExecute has
		// run.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		return home;
	}

	/**
	 * Each call consumes one started intent; an intent with no component is a link, so its data
	 * string is returned.
	 */
	String started(Activity activity) {
		Intent intent = shadowOf(activity).getNextStartedActivity();
		return intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getDataString();
	}

	@Test
	public void homeStartsServiceAndButtonsAndMenuOpenTheirPages() {
		Home home = start(false);
		assertEquals(Myservice.class.getName(), shadowOf(home).getNextStartedService().getComponent().getClassName());
		ViewGroup buttons = (ViewGroup) home.homeApp1View.getParent();
		int[] items = { R.id.menu_like, R.id.aboutus, R.id.likeus };
		String[] pages = { UserSettingActivity.class.getName(), Sms.class.getName(), TextToSpeak.class.getName(),
				PUBLISHER, "market://details?id=com.misavio.callernameannouncer", "http://www.exampleapps.example",
				"https://www.facebook.com/ExampleApps" };
		// For i 0 to 3 it clicks the first four children of the home buttons' parent; for i 4 to 6
		// it picks menu items. For example, i=5 picks items[1], R.id.aboutus, and expects
		// pages[5].
		for (int i = 0; i < pages.length; i++) {
			if (i < 4)
				buttons.getChildAt(i).performClick();
			else
				shadowOf(home).clickMenuItem(items[i - 4]);
			assertEquals(pages[i], started(home));
		}
	}

	@Test
	public void feedFillsSlotsAndMoreAppsDialogOpensStorePagesCancelsAndExits() {
		Home home = start(true);
		assertEquals(4, Home.appList.size());
		assertNotNull(Home.adDrawable);
		assertSame(Home.homeApp1Drawable, home.homeApp1View.getDrawable());
		home.homeApp1View.performClick();
		// Index 3 of the feed, the first home button's entry.
		assertEquals("market://details?id=com.example.batterysaver", started(home));

		home.onBackPressed();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertSame(Home.moreApp1Drawable, ((ImageView) dialog.findViewById(R.id.app1)).getDrawable());
		dialog.findViewById(R.id.app1).performClick();
		assertEquals("market://details?id=com.example.routefinder", started(home));
		dialog.findViewById(R.id.cancel).performClick();
		assertFalse(dialog.isShowing());
		// A second back shows a new dialog, whose exit button starts FullScreenAd and finishes
		// Home.
		home.onBackPressed();
		ShadowDialog.getLatestDialog().findViewById(R.id.exit).performClick();
		assertEquals(FullScreenAd.class.getName(), started(home));
		assertTrue(home.isFinishing());
	}

	@Test
	public void offlineSlotOpensPublisherPage() {
		Home home = start(false);
		assertTrue(Home.appList.isEmpty());
		assertNull(Home.adDrawable);
		// Index 5 is past the empty list, so the click falls through to Home.clickMore.
		home.homeApp3View.performClick();
		assertEquals(PUBLISHER, started(home));
	}

	@Test
	public void missingTtsDialogOpensTtsStorePage() {
		// Set before start so Home's setup sees a failed engine and shows its alert, then reset at
		// once for later tests.
		Myservice.ttsUnavailable = true;
		Home home = start(false);
		Myservice.ttsUnavailable = false;
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// The alert delivers its button click through the main looper.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("market://details?id=com.google.android.tts", started(home));
	}

	@Test
	public void fullScreenAdShowsRouteAndTapOpensPublisherPage() {
		// Earlier tests may leave an image here; with none, the ad shows R.drawable.route.
		Home.adDrawable = null;
		FullScreenAd ad = Robolectric.setupActivity(FullScreenAd.class);
		ImageView image = (ImageView) ad.findViewById(R.id.cock);
		assertEquals(R.drawable.route, shadowOf(image.getDrawable()).getCreatedFromResId());
		image.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
		assertEquals(PUBLISHER, started(ad));
		assertTrue(ad.isFinishing());
	}

	@Test
	public void ringingCallIsSpokenWhileItsSettingIsOn() {
		Myservice service = Robolectric.buildService(Myservice.class).create().get();
		ShadowTelephonyManager phone = shadowOf((TelephonyManager) service.getSystemService(Context.TELEPHONY_SERVICE));
		phone.setCallState(TelephonyManager.CALL_STATE_RINGING, "5551234");
		assertEquals("5551234 is calling", shadowOf(service.tts).getLastSpokenText());
		// The listener reads the preference at each ring, so the second number is not spoken and
		// the last text stays the same.
		PreferenceManager.getDefaultSharedPreferences(service).edit().putBoolean("announce_calls", false).commit();
		phone.setCallState(TelephonyManager.CALL_STATE_RINGING, "5559876");
		assertEquals("5551234 is calling", shadowOf(service.tts).getLastSpokenText());
	}

	@Test
	public void smsSenderIsSpoken() {
		Myservice service = Robolectric.buildService(Myservice.class).create().get();
		byte[] pdu = new BigInteger("07911326040000F0040B911346610089F60000208062917314080CC8F71D14969741F977FD07", 16)
				.toByteArray();
		// getMessagesFromIntent reads the pdus and format extras; delivery waits for the looper
		// idle below.
		service.sendBroadcast(new Intent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION)
				.putExtra("pdus", new Object[] { pdu }).putExtra("format", "3gpp"));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Message from +31641600986", shadowOf(service.tts).getLastSpokenText());
	}

	@Test
	public void textToSpeakSpeaksTypedText() {
		TextToSpeak activity = Robolectric.setupActivity(TextToSpeak.class);
		EditText text = (EditText) activity.findViewById(R.id.text);
		text.setText("Hello there");
		((ViewGroup) text.getParent()).getChildAt(1).performClick();
		assertEquals("Hello there", shadowOf(activity.tts).getLastSpokenText());
	}
}
