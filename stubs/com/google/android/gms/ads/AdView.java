// Stand-in for the ad service's banner view, with only the members this app calls. There is no
// ad network here: every load reports to the listener that no ad came, and the banner stays empty.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
	private AdListener listener;

	public AdView(Context context) {
		super(context);
	}

	public void setAdSize(AdSize size) {
	}

	public void setAdUnitId(String id) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		if (listener != null) {
			listener.onAdFailedToLoad(3); // no fill
		}
	}

	public void resume() {
	}

	public void pause() {
	}

	public void destroy() {
	}
}
