// Stand-in for the ad service's full-screen ad (the real ads library is not served here): it is
// loaded by loadAd, and show() puts up a toast naming its ad unit in place of the ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.Toast;

public class InterstitialAd {

	private final Context context;
	private String adUnitId;
	private boolean loaded;

	public InterstitialAd(Context context) {
		this.context = context;
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void loadAd(AdRequest request) {
		// Marks loaded at once; the real ad loads asynchronously.
		loaded = true;
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		Toast.makeText(context, "Interstitial ad " + adUnitId, Toast.LENGTH_SHORT).show();
	}
}
