/*
 * Index 8; with eight or fewer entries it calls Home.clickMore.
 */
package com.misavio.callernameannouncer;

public class DialogApp9ClickListener extends AppClickListener {

	public DialogApp9ClickListener(Home home) {
		super(home, 8);
	}
}
