/*
 * Index 4; with four or fewer entries it calls Home.clickMore.
 */
package com.misavio.callernameannouncer;

public class DialogApp5ClickListener extends AppClickListener {

	public DialogApp5ClickListener(Home home) {
		super(home, 4);
	}
}
