/*
 * Shows a full-screen screen with a banner ad above a web view that opens the address passed in
 * the launching intent's "tempstring" extra. onCreate sets up the window, starts the ad load and
 * enables JavaScript. It loads the page with zoom and wide-viewport settings only when isConnected
 * finds a connected Wi-Fi or mobile network, and otherwise shows a toast. Links followed later
 * open inside the same web view.
 */
package com.ixrerio.hdblowingtorch;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.webkit.WebSettings;
import android.webkit.WebSettings.PluginState;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class MyappsActivity extends Activity {
	WebView myWebView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(LayoutParams.FLAG_FULLSCREEN,LayoutParams.FLAG_FULLSCREEN);
		// Window features must be requested before setContentView, which throws if they are
		// requested afterwards.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_myapps);
		
		AdView adViews = findViewById(R.id.adMob);
		
		AdRequest adRequests = new AdRequest.Builder()
		.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
		.addTestDevice("INSERT_YOUR_HASHED_DEVICE_ID_HERE")
		.build();
		
		// Start loading the ad in the background.
		adViews.loadAd(adRequests);
		
		myWebView = findViewById(R.id.webView1);
		String link=getIntent().getStringExtra("tempstring");
		
		WebSettings webSettings = myWebView.getSettings();
	    webSettings.setJavaScriptEnabled(true);
	    
	    if (isConnected()) {
	      myWebView.loadUrl(link);
	      myWebView.getSettings().setBuiltInZoomControls(true);
	      myWebView.getSettings().setSupportZoom(true);
	      webSettings.setLoadWithOverviewMode(true);
	      webSettings.setUseWideViewPort(true);
	      webSettings.setPluginState(PluginState.ON);
	  	} else {
	  		Toast.makeText(getApplicationContext(), "Please connect your mibile/wifi internet.", Toast.LENGTH_LONG).show();
	  	}
	    // The client applies to every later navigation, so registering it after loadUrl still
	    // catches link clicks.
	    myWebView.setWebViewClient(new WebViewClient() {
	        @Override
	        public boolean shouldOverrideUrlLoading(WebView view, String link) {
	        	// Loading the link here and returning true keeps navigation inside this web view
	        	// instead of handing it to another app.
	        	view.loadUrl(link);
	           return true;
	        }
	    });
	}
	/**
	 * Returns true at the first network whose type name contains WIFI or MOBILE and whose state is
	 * CONNECTED. It returns false if none matches, including when the array is empty.
	 */
	public Boolean isConnected() {
	    Boolean status = false;
	    ConnectivityManager conMgr = (ConnectivityManager) getApplicationContext()
	      .getSystemService(Context.CONNECTIVITY_SERVICE);

	    NetworkInfo[] netInf = conMgr.getAllNetworkInfo();
	    for (NetworkInfo inf : netInf) {
	      if (inf != null
	        && (inf.getTypeName().contains("WIFI") || inf.getTypeName()
	          .contains("MOBILE"))
	        && inf.getState() == NetworkInfo.State.CONNECTED) {
	        status = true;
	        break;
	      }
	    }
	    return status;
	  }

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.myapps, menu);
		// Returning true makes the inflated menu visible.
		return true;
	}

}
