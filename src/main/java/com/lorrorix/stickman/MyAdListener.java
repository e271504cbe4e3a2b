/*
 * Reloads the interstitial shared through Stickman after it is closed, and retries a failed load,
 * using Stickman.adRequest when set or else a fresh request.
 */
package com.lorrorix.stickman;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

public class MyAdListener extends AdListener{

	private int failCount = 0;
	public void onAdClosed() {
		super.onAdClosed();
		if(Stickman.adRequest != null){
			Stickman.interstitialAd.loadAd(Stickman.adRequest);
		}else{
			AdRequest ar = (new AdRequest.Builder()).build();//新建请求
			Stickman.interstitialAd.loadAd(ar);
		}
	}
	public void onAdFailedToLoad(int errorCode){
		super.onAdFailedToLoad(errorCode);
		// The count lasts for the listener's whole life, so only the first failure retries; the
		// second and later ones stop.
		failCount++;
		if(failCount < 2){
			if(Stickman.adRequest != null){
				Stickman.interstitialAd.loadAd(Stickman.adRequest);
			}else{
				AdRequest ar = (new AdRequest.Builder()).build();//新建请求
				Stickman.interstitialAd.loadAd(ar);
			}
		}
	}

}
