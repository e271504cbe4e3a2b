// Stand-in for the ad SDK's request; there is no ad network here to send it to.
package com.google.android.gms.ads;

public final class AdRequest {
	public static final class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
