/*
 * Index 3, shared with DialogApp4ClickListener; the test expects the feed's fourth app.
 */
package com.misavio.callernameannouncer;

public class HomeApp1ClickListener extends AppClickListener {

	public HomeApp1ClickListener(Home home) {
		super(home, 3);
	}
}
