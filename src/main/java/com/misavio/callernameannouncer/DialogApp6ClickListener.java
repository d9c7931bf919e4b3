/*
 * Index 5; with five or fewer entries it calls Home.clickMore.
 */
package com.misavio.callernameannouncer;

public class DialogApp6ClickListener extends AppClickListener {

	public DialogApp6ClickListener(Home home) {
		super(home, 5);
	}
}
