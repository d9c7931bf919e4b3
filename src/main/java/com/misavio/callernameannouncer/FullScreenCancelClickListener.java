/*
 * Closes the FullScreenAd it was given and opens nothing, unlike the download listener.
 */
package com.misavio.callernameannouncer;

import android.view.View;
import android.view.View.OnClickListener;

public class FullScreenCancelClickListener implements OnClickListener {

	FullScreenAd ad;

	public FullScreenCancelClickListener(FullScreenAd ad) {
		this.ad = ad;
	}

	@Override
	public void onClick(View v) {
		ad.finish();
	}
}
