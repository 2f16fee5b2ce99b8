/*
 * Robolectric tests that start MyappsActivity under three faked network states: Wi-Fi, mobile data
 * only, and none. Each test goes through start, which puts fake NetworkInfo entries for both
 * network types into the shadow ConnectivityManager before it builds the activity with a URL
 * extra. The tests then check what the activity's WebView loaded or which toast it showed.
 */
package com.ixrerio.hdblowingtorch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.NetworkInfo.State;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MyappsActivityTest {
	static final String LINK = "https://example.net";

	/**
	 * connected names the one type to mark CONNECTED, and null leaves both disconnected; for
	 * example, "WIFI" gives type 1 CONNECTED and type 0 DISCONNECTED. Types 0 and 1 are
	 * ConnectivityManager's mobile and Wi-Fi constants.
	 */
	MyappsActivity start(String connected) {
		String[] names = {"MOBILE", "WIFI"};
		for (int type = 0; type < 2; type++) {
			NetworkInfo info = ShadowNetworkInfo.newInstance(null, type, 0, true,
					names[type].equals(connected) ? State.CONNECTED : State.DISCONNECTED);
			// newInstance takes no type name, so the name is written into the field directly.
			ReflectionHelpers.setField(info, "mTypeName", names[type]);
			shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setNetworkInfo(type, info);
		}
		// setup runs the lifecycle through resume, so the faked network state is already in place
		// when the activity's startup callbacks run.
		return Robolectric.buildActivity(MyappsActivity.class, new Intent().putExtra("tempstring", LINK)).setup().get();
	}

	@Test
	public void wifiLoadsTheLinkAndKeepsTappedLinksInTheWebView() {
		MyappsActivity activity = start("WIFI");
		assertEquals(LINK, shadowOf(activity.myWebView).getLastLoadedUrl());
		// A true result means the client handled the URL itself, and the next assertion shows that
		// it loaded the URL in the same WebView.
		assertTrue(shadowOf(activity.myWebView).getWebViewClient().shouldOverrideUrlLoading(activity.myWebView, LINK + "/2"));
		assertEquals(LINK + "/2", shadowOf(activity.myWebView).getLastLoadedUrl());
		assertTrue(activity.onCreateOptionsMenu(new RoboMenu(activity)));
	}

	@Test
	public void mobileDataAloneLoadsTheLink() {
		assertEquals(LINK, shadowOf(start("MOBILE").myWebView).getLastLoadedUrl());
	}

	@Test
	public void offlineTellsTheUserToConnect() {
		MyappsActivity activity = start(null);
		assertEquals("Please connect your mibile/wifi internet.", ShadowToast.getTextOfLatestToast());
		// A null value means loadUrl was never called.
		assertNull(shadowOf(activity.myWebView).getLastLoadedUrl());
	}
}
