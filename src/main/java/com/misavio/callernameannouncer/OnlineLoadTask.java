/*
 * Loads the app feed off the UI thread into Home's shared fields. doInBackground reads the JSON at
 * R.string.apps_url and keeps up to Home.maxAppsShown entries of its apps array as Home.appList.
 * It then loads the ad image and one image per slot: entries 0 to 2 for the more-apps dialog and 3
 * to 5 for the home buttons, null past the feed's end. An error skips all later steps, and
 * onPostExecute shows whichever home images loaded.
 */
package com.misavio.callernameannouncer;

import android.graphics.drawable.Drawable;
import android.os.AsyncTask;

import java.net.URL;
import java.util.ArrayList;
import java.util.Scanner;

import org.json.JSONObject;

public class OnlineLoadTask extends AsyncTask<Void, Void, Void> {

	Home home;

	public OnlineLoadTask(Home home) {
		this.home = home;
	}

	Drawable appImage(int index) {
		JSONObject app = home.appArray.optJSONObject(index);
		return app == null ? null : Home.loadDrawableFromUrl(app.optString(Home.appImageKey));
	}

	@Override
	protected Void doInBackground(Void... params) {
		try {
			URL url = new URL(home.getString(R.string.apps_url));
			try (Scanner scanner = new Scanner(url.openStream())) {
				// The \\A delimiter matches only at the start of input, so next() returns the
				// whole stream as one token.
				home.appInfo = new JSONObject(scanner.useDelimiter("\\A").next());
			}
			home.appArray = home.appInfo.getJSONArray("apps");
			ArrayList apps = new ArrayList();
			for (int i = 0; i < home.appArray.length() && i < Home.maxAppsShown; i++)
				apps.add(home.appArray.getJSONObject(i));
			Home.appList = apps;
			Home.adDrawable = Home.loadDrawableFromUrl(home.appInfo.getString(Home.appImageAltKey));
			Home.moreApp1Drawable = appImage(0);
			Home.moreApp2Drawable = appImage(1);
			Home.moreApp3Drawable = appImage(2);
			Home.homeApp1Drawable = appImage(3);
			Home.homeApp2Drawable = appImage(4);
			Home.homeApp3Drawable = appImage(5);
		} catch (Exception e) {
		}
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		if (Home.homeApp1Drawable != null)
			home.homeApp1View.setImageDrawable(Home.homeApp1Drawable);
		if (Home.homeApp2Drawable != null)
			home.homeApp2View.setImageDrawable(Home.homeApp2Drawable);
		if (Home.homeApp3Drawable != null)
			home.homeApp3View.setImageDrawable(Home.homeApp3Drawable);
	}
}
