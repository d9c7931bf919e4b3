/*
 * Opens the store page of the Home.appList entry at index 2.
 */
package com.misavio.callernameannouncer;

public class DialogApp3ClickListener extends AppClickListener {

	public DialogApp3ClickListener(Home home) {
		super(home, 2);
	}
}
