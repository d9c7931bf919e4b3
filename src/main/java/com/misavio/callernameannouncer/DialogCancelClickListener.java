/*
 * Closes the dialog passed in at construction when its view is clicked, unlike the exit button,
 * which also finishes Home.
 */
package com.misavio.callernameannouncer;

import android.app.Dialog;
import android.view.View;
import android.view.View.OnClickListener;

public class DialogCancelClickListener implements OnClickListener {

	Dialog dialog;

	public DialogCancelClickListener(Home home, Dialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
