/*
 * Index 3, the same entry that HomeApp1ClickListener opens.
 */
package com.misavio.callernameannouncer;

public class DialogApp4ClickListener extends AppClickListener {

	public DialogApp4ClickListener(Home home) {
		super(home, 3);
	}
}
