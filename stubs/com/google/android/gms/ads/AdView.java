// Stand-in for the ad library's banner: a plain view that layouts inflate; no ad is ever served.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Does nothing, unlike the library's banner, which fetches an ad.
	 */
	public void loadAd(AdRequest request) {
	}
}
