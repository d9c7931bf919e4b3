/*
 * Speaks the caller's or SMS sender's name when a call rings or a text arrives. onCreate loads the
 * default preferences, starts the text-to-speech engine, and hooks callListener to the telephony
 * service and smsReceiver to incoming SMS broadcasts. Both pass a number and a sentence with one
 * %s to speak. The announce_calls and announce_sms preferences default to true and are read at
 * each event, so a change applies without restarting. onInit stores in the static ttsUnavailable
 * whether the engine failed to start.
 */
package com.misavio.callernameannouncer;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.provider.ContactsContract.PhoneLookup;
import android.provider.Telephony;
import android.speech.tts.TextToSpeech;
import android.telephony.PhoneStateListener;
import android.telephony.SmsMessage;
import android.telephony.TelephonyManager;

public class Myservice extends Service implements TextToSpeech.OnInitListener {

	static boolean ttsUnavailable;
	TextToSpeech tts;
	SharedPreferences preferences;

	PhoneStateListener callListener = new PhoneStateListener() {
		@Override
		public void onCallStateChanged(int state, String number) {
			if (state == TelephonyManager.CALL_STATE_RINGING
					&& preferences.getBoolean("announce_calls", true))
				speak(number, "%s is calling");
		}
	};

	BroadcastReceiver smsReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (preferences.getBoolean("announce_sms", true))
				for (SmsMessage message : Telephony.Sms.Intents.getMessagesFromIntent(intent))
					speak(message.getOriginatingAddress(), "Message from %s");
		}
	};

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		preferences = PreferenceManager.getDefaultSharedPreferences(this);
		tts = new TextToSpeech(this, this);
		((TelephonyManager) getSystemService(TELEPHONY_SERVICE)).listen(callListener,
				PhoneStateListener.LISTEN_CALL_STATE);
		registerReceiver(smsReceiver, new IntentFilter(Telephony.Sms.Intents.SMS_RECEIVED_ACTION));
	}

	@Override
	public void onInit(int status) {
		ttsUnavailable = status != TextToSpeech.SUCCESS;
	}

	/**
	 * Returns at once for a null or empty number. Otherwise the first contact matched by the phone
	 * lookup gives the display name; with no match the number itself fills the %s, so 5551234
	 * gives "5551234 is calling".
	 */
	void speak(String number, String sentence) {
		if (number == null || number.isEmpty())
			return;
		String name = number;
		Cursor cursor = getContentResolver().query(
				Uri.withAppendedPath(PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number)),
				new String[] { PhoneLookup.DISPLAY_NAME }, null, null, null);
		if (cursor != null) {
			if (cursor.moveToFirst())
				name = cursor.getString(0);
			cursor.close();
		}
		tts.speak(String.format(sentence, name), TextToSpeech.QUEUE_ADD, null);
	}
}
