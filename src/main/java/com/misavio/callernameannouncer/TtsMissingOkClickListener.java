/*
 * Opens the store page of the com.google.android.tts package from Home. If no app handles the
 * link, the error is dropped and the alert just closes.
 */
package com.misavio.callernameannouncer;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public class TtsMissingOkClickListener implements DialogInterface.OnClickListener {

	Home home;

	public TtsMissingOkClickListener(Home home) {
		this.home = home;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		try {
			home.startActivity(new Intent(Intent.ACTION_VIEW, Uri
					.parse("market://details?id=com.google.android.tts")));
		} catch (Exception e) {
		}
	}
}
