// Stand-in for the ad SDK's listener: the callbacks do nothing until a subclass fills them.
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdClosed() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}
}
