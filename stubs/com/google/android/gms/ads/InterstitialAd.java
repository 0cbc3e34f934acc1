// Stand-in for the ad library's interstitial: no ad is ever served, so loading always fails
// and nothing is shown.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
	/** The code for a request that was answered with no ad. */
	private static final int NO_FILL = 3;
	private AdListener listener;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		// Fails at once, unlike the library, which loads in the background.
		listener.onAdFailedToLoad(NO_FILL);
	}

	public void show() {
	}
}
