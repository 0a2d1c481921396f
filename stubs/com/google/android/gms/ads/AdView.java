// Stand-in for the Google Mobile Ads SDK's AdView, which no registry here serves. It is an ad
// service, so it is not rebuilt: this view inflates from a layout, loads no ad and reaches no
// network.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
	/**
	 * Only the layout constructor exists here, while the SDK's AdView can also be built from a
	 * Context alone.
	 */
	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Takes the request and shows nothing. */
	public void loadAd(AdRequest request) {
	}
}
