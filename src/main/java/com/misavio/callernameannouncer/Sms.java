/*
 * Shows the preferences in R.xml.sms_settings, which are stored in the default shared preferences
 * that Myservice reads.
 */
package com.misavio.callernameannouncer;

import android.os.Bundle;
import android.preference.PreferenceActivity;

public class Sms extends PreferenceActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.sms_settings);
	}
}
