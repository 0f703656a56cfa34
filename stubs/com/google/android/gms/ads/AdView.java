// Stand-in for the ad service's banner view (the real ads library is not served here): a plain
// grey strip that layouts hold and that reads "Ad" once a request has been loaded.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setGravity(Gravity.CENTER);
		setBackgroundColor(0xFFE0E0E0);
	}

	/**
	 * Ignores the request; the real view fetches an ad.
	 */
	public void loadAd(AdRequest request) {
		setText("Ad");
	}
}
