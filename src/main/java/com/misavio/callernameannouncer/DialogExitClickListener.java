/*
 * Calls Home.openFullScreenAd before finishing Home, so the ad is started while Home is still
 * alive.
 */
package com.misavio.callernameannouncer;

import android.view.View;
import android.view.View.OnClickListener;

public class DialogExitClickListener implements OnClickListener {

	Home home;

	public DialogExitClickListener(Home home) {
		this.home = home;
	}

	@Override
	public void onClick(View v) {
		home.openFullScreenAd();
		home.finish();
	}
}
