// Stand-in for the ad service's request (the real ads library is not served here): it carries no
// targeting; AdView and InterstitialAd take it to mark themselves loaded.
package com.google.android.gms.ads;

public class AdRequest {

	public static class Builder {

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
