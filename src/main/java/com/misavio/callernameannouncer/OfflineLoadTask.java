/*
 * Empties the shared feed and clears the ad image, so app clicks fall back to Home.clickMore.
 */
package com.misavio.callernameannouncer;

import android.os.AsyncTask;

import java.util.ArrayList;

public class OfflineLoadTask extends AsyncTask<Void, Void, Void> {

	public OfflineLoadTask(Home home) {
	}

	@Override
	protected Void doInBackground(Void... params) {
		Home.appList = new ArrayList();
		Home.adDrawable = null;
		return null;
	}
}
