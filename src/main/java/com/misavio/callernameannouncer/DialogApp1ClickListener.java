/*
 * Opens the store page of the Home.appList entry at index 0.
 */
package com.misavio.callernameannouncer;

public class DialogApp1ClickListener extends AppClickListener {

	public DialogApp1ClickListener(Home home) {
		super(home, 0);
	}
}
