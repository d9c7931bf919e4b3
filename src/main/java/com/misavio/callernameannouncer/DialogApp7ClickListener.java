/*
 * Index 6; with six or fewer entries it calls Home.clickMore.
 */
package com.misavio.callernameannouncer;

public class DialogApp7ClickListener extends AppClickListener {

	public DialogApp7ClickListener(Home home) {
		super(home, 6);
	}
}
