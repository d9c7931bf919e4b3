/*
 * Shows a full-screen promotional image with no title bar, and sets up handlers for touching the
 * image and for its cancel and download buttons. The image is the drawable that Home caches
 * statically. When that is null, a bundled image is chosen by whether a specific package is
 * installed.
 */
package com.misavio.callernameannouncer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

public class FullScreenAd extends Activity {

	Intent intent;
	Home home;

	/**
	 * Calls finish after the default back handling, so the activity closes.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.full_screen_ad);

		try {
			// If any view lookup or listener setup throws, the outer catch swallows it, so the
			// screen may show without some handlers.
			ImageView v = (ImageView) findViewById(R.id.cock);
			try{
				if(Home.adDrawable!=null){
					v.setImageDrawable(Home.adDrawable);
				}
				else{
					// Creates a Home instance only to use its package check, which runs against
					// this activity's application context.
					home = new Home();
					if (!home.isPackageInstalled("com.misavio.gpsroutefinder",
							getApplicationContext())) {
						v.setImageDrawable(getResources().getDrawable(R.drawable.route));
					} else {
						v.setImageDrawable(getResources().getDrawable(R.drawable.adbp));
					}
				}
			}catch(Exception e){
				// If the image lookup throws, the route image is used instead.
				v.setImageDrawable(getResources().getDrawable(R.drawable.route));
			}
	   v.setOnTouchListener(new FullScreenTouchListener(this));
	   Button cancel=(Button) findViewById(R.id.cancel);
	   cancel.setOnClickListener(new FullScreenCancelClickListener(this));
	   Button dwnld=(Button) findViewById(R.id.download);
	   dwnld.setOnClickListener(new FullScreenDownloadClickListener(this));
		} catch (Exception e) {
		}
		
	}

}
