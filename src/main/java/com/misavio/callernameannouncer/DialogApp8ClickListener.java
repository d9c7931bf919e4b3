/*
 * Index 7; with seven or fewer entries it calls Home.clickMore.
 */
package com.misavio.callernameannouncer;

public class DialogApp8ClickListener extends AppClickListener {

	public DialogApp8ClickListener(Home home) {
		super(home, 7);
	}
}
