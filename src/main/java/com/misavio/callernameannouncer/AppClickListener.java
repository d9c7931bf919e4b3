/*
 * Opens the store page of the app at a fixed position in the static Home.appList feed when the
 * view is clicked. If the list is null or has no entry at that position, it calls Home.clickMore
 * instead, and the numbered subclasses only fix the position. Any exception, such as a missing
 * package key or no app to open the store link, is dropped.
 */
package com.misavio.callernameannouncer;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.View.OnClickListener;

import org.json.JSONObject;

public class AppClickListener implements OnClickListener {

	Home home;
	int index;

	public AppClickListener(Home home, int index) {
		this.home = home;
		this.index = index;
	}

	@Override
	public void onClick(View v) {
		try {
			if (Home.appList != null && index < Home.appList.size()) {
				JSONObject app = (JSONObject) Home.appList.get(index);
				home.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="
						+ app.getString(Home.appPackageKey))));
			} else
				home.clickMore(v);
		} catch (Exception e) {
		}
	}
}
