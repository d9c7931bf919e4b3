/*
 * Index 5; with an empty offline list it falls back to Home.clickMore.
 */
package com.misavio.callernameannouncer;

public class HomeApp3ClickListener extends AppClickListener {

	public HomeApp3ClickListener(Home home) {
		super(home, 5);
	}
}
