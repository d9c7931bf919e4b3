/*
 * Opens the store page of the Home.appList entry at index 1.
 */
package com.misavio.callernameannouncer;

public class DialogApp2ClickListener extends AppClickListener {

	public DialogApp2ClickListener(Home home) {
		super(home, 1);
	}
}
