/*
 * Index 4, shared with DialogApp5ClickListener.
 */
package com.misavio.callernameannouncer;

public class HomeApp2ClickListener extends AppClickListener {

	public HomeApp2ClickListener(Home home) {
		super(home, 4);
	}
}
