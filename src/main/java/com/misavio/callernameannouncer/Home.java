/*
 * Main screen of the app. It loads a banner ad, starts the background Myservice and shows an alert
 * when Myservice's static flag says text-to-speech is unavailable. It then starts OnlineLoadTask
 * or OfflineLoadTask, depending on connectivity. Static fields such as isOnline, the cached app
 * drawables and adDrawable are shared with FullScreenAd and with the "more apps" dialog, which
 * read them without this instance. Pressing back opens that dialog instead of leaving. Its nine
 * image views and two buttons get listener objects that hold this activity. The options menu adds
 * a share action and opens store, web and social pages.
 */
package com.misavio.callernameannouncer;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.ShareActionProvider;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class Home extends ActionBarActivity {

	Button cancelButton;
	Button exitButton;
	Intent launchIntent;
	Intent pendingIntent;
	private ShareActionProvider shareProvider;
	static boolean ttsMissing = false;
	AdView adView;

	// snippet for more apps Dialog view;
	ImageView dialogApp1View;
	ImageView dialogApp2View;
	ImageView dialogApp3View;
	ImageView dialogApp4View;
	ImageView dialogApp5View;
	ImageView dialogApp6View;
	ImageView dialogApp7View;
	ImageView dialogApp8View;
	ImageView dialogApp9View;
	// snippet for more apps Dialog view end;

	// snippet for home apps view
	ImageView homeApp1View;
	ImageView homeApp2View;
	ImageView homeApp3View;
	// snippet for home apps view end

	JSONObject appInfo;
	JSONArray appArray;

	static ArrayList appList;
	static Drawable homeApp1Drawable;
	static Drawable homeApp2Drawable;
	static Drawable homeApp3Drawable;

	// images shown in the more apps dialog
	static Drawable moreApp1Drawable;
	static Drawable moreApp2Drawable;
	static Drawable moreApp3Drawable;

	/**
	 * Read by FullScreenAd, where null makes it fall back to a bundled image.
	 */
	static Drawable adDrawable;

	/**
	 * Boxed flag, set in onCreate by isNetworkConnected. showMoreAppsDialog unboxes it, so it must
	 * be assigned before the dialog opens.
	 */
	static Boolean isOnline;

	static int maxAppsShown =6;

	static String appNameKey = "appname";
	static String appImageKey = "appimage";
	static String appPackageKey = "apppackage";

	static String appImageAltKey = "appimage";



	/**
	 * Opens the URL's content as a stream, decodes it into a Drawable and closes the stream. Any
	 * failure, such as a malformed URL, a network error or an undecodable image, yields null. This
	 * is a blocking network read: on the main thread Android throws, which is caught here and also
	 * returns null.
	 */
	public static Drawable loadDrawableFromUrl(String url) {
		Drawable d = null;

		try {
			URL urlObj = new URL(url);

			try (InputStream in = (InputStream) urlObj.getContent()) {
				// The second argument is only a source name for the decoder, not a path.
				d = Drawable.createFromStream(in, "src name");
			}
		} catch (Exception e) {
		}
		return d;
	}

	// snippet for share button
	private Intent createShareIntent() {
		// Builds a plain-text intent with a subject and a store link. onCreateOptionsMenu hands it
		// to the share provider.
		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.setType("text/plain");
		shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Caller Name Speaker");
		shareIntent
				.putExtra(Intent.EXTRA_TEXT,
						"Please Download Caller Name Speaker App from Google Play here: https://play.google.com/store/apps/details?id=com.misavio.callernameannouncer");
		return shareIntent;
	}

	// snippet for share button end

	//dialog box for moreapps
	
	public void showMoreAppsDialog() {
		final Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.moreapps);
		// Back presses and outside touches are ignored, so the dialog closes only through its
		// cancel or exit listeners.
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);

		dialogApp1View = (ImageView) dialog.findViewById(R.id.app1);
		dialogApp2View = (ImageView) dialog.findViewById(R.id.app2);
		dialogApp3View = (ImageView) dialog.findViewById(R.id.app3);
		dialogApp4View = (ImageView) dialog.findViewById(R.id.app4);
		dialogApp5View = (ImageView) dialog.findViewById(R.id.app5);
		dialogApp6View = (ImageView) dialog.findViewById(R.id.app6);
		dialogApp7View = (ImageView) dialog.findViewById(R.id.app7);
		dialogApp8View = (ImageView) dialog.findViewById(R.id.app8);
		dialogApp9View = (ImageView) dialog.findViewById(R.id.app9);
		cancelButton = (Button) dialog.findViewById(R.id.cancel);
		exitButton = (Button) dialog.findViewById(R.id.exit);

		// snippet for initialising Views Programatically
		if (isOnline) {

			// Only the first three views get the cached downloaded images, and only when online;
			// the other six keep their layout images. A null cached drawable clears that view's
			// image.
			try {
				// initialise programatically form drwable objects for three
				// apps
				dialogApp1View.setImageDrawable(Home.moreApp1Drawable);

				// for 2nd image set
				dialogApp2View.setImageDrawable(Home.moreApp2Drawable);

				// for 3rd image set
				dialogApp3View.setImageDrawable(Home.moreApp3Drawable);

			} catch (Exception e) {
			}
		}

		// One animation instance is shared by all nine views, so they zoom together.
		Animation animation = AnimationUtils.loadAnimation(this,
				R.anim.zoomin);
		dialogApp1View.setAnimation(animation);
		dialogApp2View.setAnimation(animation);
		dialogApp3View.setAnimation(animation);
		dialogApp4View.setAnimation(animation);
		dialogApp5View.setAnimation(animation);
		dialogApp6View.setAnimation(animation);
		dialogApp7View.setAnimation(animation);
		dialogApp8View.setAnimation(animation);
		dialogApp9View.setAnimation(animation);
		// snippet for initialising Views Programatically end

		// snippet for initialising clicklistener
		exitButton.setOnClickListener(new DialogExitClickListener(this));

		// The cancel listener gets the dialog so it can dismiss it; the exit listener gets only
		// the activity.
		cancelButton.setOnClickListener(new DialogCancelClickListener(this,
				dialog));

		// click listener for each app's image

		dialogApp1View.setOnClickListener(new DialogApp1ClickListener(this));

		dialogApp2View.setOnClickListener(new DialogApp2ClickListener(this));

		dialogApp3View.setOnClickListener(new DialogApp3ClickListener(this));

		dialogApp4View.setOnClickListener(new DialogApp4ClickListener(this));

		 
		dialogApp5View.setOnClickListener(new DialogApp5ClickListener(this));

		dialogApp6View.setOnClickListener(new DialogApp6ClickListener(this));

		dialogApp7View.setOnClickListener(new DialogApp7ClickListener(this));

		dialogApp8View.setOnClickListener(new DialogApp8ClickListener(this));

		dialogApp9View.setOnClickListener(new DialogApp9ClickListener(this));

		dialog.show();

	}

	/**
	 * getPackageInfo throws NameNotFoundException for a package that is not installed, which maps
	 * to false. The check uses the passed context rather than this activity's. That lets
	 * FullScreenAd call it on a Home instance that was never started as an activity.
	 */
	boolean isPackageInstalled(String packagename, Context context) {
		PackageManager pm = context.getPackageManager();
		try {
			pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	public void showTtsMissingDialog() {

		try {
			// Reads Myservice's static flag at call time. In onCreate this runs right after
			// startService, which returns before the service starts, so the flag holds whatever
			// value it had before this start.
			if (Myservice.ttsUnavailable) {
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setTitle("TTS not found");
				builder.setMessage(
						"Your device does not have TTS engine Please download from Playstore.")
						.setCancelable(false)
						.setPositiveButton("OK",
								new TtsMissingOkClickListener(this))
						.setNegativeButton("Cancel",
								new TtsMissingCancelClickListener(this));
				AlertDialog alert = builder.create();
				alert.show();
			}
		} catch (Exception e) {

		}

	}

	// opens the full screen ad
	public void openFullScreenAd() {
		try {
			// Failures to start the ad screen are swallowed.
			startActivity(new Intent(this, FullScreenAd.class));

		} catch (Exception e) {

		}
	}

	/**
	 * Public and taking a View, which is the form a layout onClick handler needs.
	 */
	public void clickCall(View v) {
		launchIntent = new Intent(this, UserSettingActivity.class);
		startActivity(launchIntent);
	}

	/**
	 * Opens a store search for a publisher; format is given no arguments, so the text passes
	 * through unchanged.
	 */
	public void clickMore(View v) {
		startActivity(new Intent(Intent.ACTION_VIEW, Uri
				.parse(String
						.format("market://search?q=pub:Example+Apps"))));
	}

	public void clickSms(View v) {
		launchIntent = new Intent(this, Sms.class);
		startActivity(launchIntent);
	}

	public void clickTest(View v) {
		launchIntent = new Intent(this,TextToSpeak.class);
		startActivity(launchIntent);
	}

	/**
	 * Returns true at the first network whose state is CONNECTED. A null manager, a null array or
	 * no connected entry gives false.
	 */
	public boolean isNetworkConnected() {
		ConnectivityManager cm = (ConnectivityManager) getApplicationContext()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (cm != null) {
			NetworkInfo[] infos = cm.getAllNetworkInfo();
			if (infos != null)
				for (int i = 0; i < infos.length; i++)
					if (infos[i].getState() == NetworkInfo.State.CONNECTED)
						return true;
		}
		return false;
	}

	@Override
	public void onBackPressed() {
		// Back opens the more-apps dialog instead of finishing, so leaving goes through its exit
		// button.
		showMoreAppsDialog();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.home);

		// snippet for adshow
		try {
			// Ad setup failures are swallowed so the rest of the screen still builds.
			adView = (AdView) findViewById(R.id.adView);
			AdRequest adRequest = new AdRequest.Builder().build();
			adView.loadAd(adRequest);
		} catch (Exception e) {
		}
		//Animation for home apps
		homeApp1View = (ImageView) findViewById(R.id.app1);
		homeApp2View = (ImageView) findViewById(R.id.app2);
		homeApp3View = (ImageView) findViewById(R.id.app3);
		// One animation is shared by the three home app images.
		Animation imganim = AnimationUtils.loadAnimation(this, R.anim.zoomin);
		homeApp1View.setAnimation(imganim);
		homeApp2View.setAnimation(imganim);
		homeApp3View.setAnimation(imganim);

		// Must run before the load-task choice below and before the dialog can open.
		isOnline = isNetworkConnected();

		getSupportActionBar().setBackgroundDrawable(
				new ColorDrawable(Color.parseColor("#8B4513")));
		
		// start the background service
		launchIntent = new Intent(this, Myservice.class);
		// Starts Myservice before the text-to-speech check that reads its static flag.
		startService(launchIntent);

		showTtsMissingDialog();

		// Online loading runs OnlineLoadTask and offline loading runs OfflineLoadTask; both
		// receive this activity.
		if (isOnline)
			new OnlineLoadTask(this).execute();
		else
			new OfflineLoadTask(this).execute();// load offline
		//HomeApp Click listener
		homeApp1View.setOnClickListener(new HomeApp1ClickListener(this));
		homeApp2View.setOnClickListener(new HomeApp2ClickListener(this));
		homeApp3View.setOnClickListener(new HomeApp3ClickListener(this));

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menushare, menu);
		MenuItem item = menu.findItem(R.id.menu_share);
		shareProvider = (ShareActionProvider) MenuItemCompat
				.getActionProvider(item);
		// The share intent is fixed when the menu is created and does not change later.
		shareProvider.setShareIntent(createShareIntent());
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		
		
		// Handled items return true after the switch; unknown ids go to the superclass.
		switch (item.getItemId()) {

		case R.id.menu_like:
			try {
				// %1$s is replaced by this app's package name, giving a market details address for
				// this app.
				launchIntent = new Intent(Intent.ACTION_VIEW, Uri
						.parse(String.format("market://details?id=%1$s",
								getPackageName())));
				startActivity(launchIntent);
			} catch (Exception e) {

			}
			break;
		case R.id.aboutus:
			try {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(String
						.format("http://www.exampleapps.example"))));
			} catch (Exception e) {
			}
			break;
		case R.id.likeus:
			try {
				startActivity(new Intent(Intent.ACTION_VIEW,
						Uri.parse(String
								.format("https://www.facebook.com/ExampleApps"))));
			} catch (Exception e) {

			}
			break;
		default:
			return super.onOptionsItemSelected(item);
		}
		return true;
	}

}
