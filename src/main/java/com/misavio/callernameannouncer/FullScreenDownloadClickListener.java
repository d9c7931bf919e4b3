/*
 * Opens the publisher's store search from the FullScreenAd and then finishes the ad. If starting
 * the store fails, the error is dropped and the ad still closes.
 */
package com.misavio.callernameannouncer;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.View.OnClickListener;

public class FullScreenDownloadClickListener implements OnClickListener {

	FullScreenAd ad;

	public FullScreenDownloadClickListener(FullScreenAd ad) {
		this.ad = ad;
	}

	@Override
	public void onClick(View v) {
		try {
			ad.startActivity(new Intent(Intent.ACTION_VIEW, Uri
					.parse("market://search?q=pub:Example+Apps")));
		} catch (Exception e) {
		}
		ad.finish();
	}
}
