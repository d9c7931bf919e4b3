/*
 * Shows the preferences in R.xml.call_settings, stored in the default shared preferences that
 * Myservice reads.
 */
package com.misavio.callernameannouncer;

import android.os.Bundle;
import android.preference.PreferenceActivity;

public class UserSettingActivity extends PreferenceActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.call_settings);
	}
}
