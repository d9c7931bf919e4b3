/*
 * Cancels the dialog whose button was pressed, so any cancel listener on that dialog also runs.
 */
package com.misavio.callernameannouncer;

import android.content.DialogInterface;

public class TtsMissingCancelClickListener implements DialogInterface.OnClickListener {

	public TtsMissingCancelClickListener(Home home) {
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}
