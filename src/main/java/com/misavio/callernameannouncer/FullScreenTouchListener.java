/*
 * Treats the end of any touch on the ad view as a download click, and returns true for every event
 * so the view does no other touch handling.
 */
package com.misavio.callernameannouncer;

import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

public class FullScreenTouchListener implements OnTouchListener {

	FullScreenAd ad;

	public FullScreenTouchListener(FullScreenAd ad) {
		this.ad = ad;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP)
			new FullScreenDownloadClickListener(ad).onClick(v);
		return true;
	}
}
