/*
 * Robolectric tests that drive the game activity's static helpers and check what they visibly do:
 * the banner's visibility, the interstitial ad's loaded flag and dialog, the chooser intents from
 * share, rate and newGame, and the exit alert's buttons. Each test gets a fresh activity from
 * start(). idle() runs the work queued on the main looper, where runOnGLThread posts, so Lua calls
 * reach the log only after idling.
 */
package com.lorrorix.stickman;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class StickmanTest {
	private Stickman activity;

	@Before
	public void start() {
		// setup() takes the activity through create, start and resume, so the ads have already
		// been requested when each test body begins.
		activity = Robolectric.buildActivity(Stickman.class).setup().get();
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	private View banner() {
		// The banner is expected to be the first child of a LinearLayout that is itself the
		// content view's first child; reordering that layout breaks every banner check.
		LinearLayout layout = (LinearLayout) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		return layout.getChildAt(0);
	}

	private Intent chosen(String title) {
		// Idle first so that any startActivity call posted to the looper has run before the next
		// started intent is read.
		idle();
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals(title, chooser.getStringExtra(Intent.EXTRA_TITLE));
		// Returns the intent wrapped by the chooser; a null title means the chooser is expected to
		// carry no title extra.
		return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
	}

	@Test
	public void startLoadsInterstitialAndHidesBanner() {
		assertTrue(Stickman.interstitialAd.isLoaded());
		assertTrue(banner() instanceof AdView);
		assertEquals(View.INVISIBLE, banner().getVisibility());
	}

	@Test
	public void showAdMobThenHideAdmob() {
		Stickman.showAdMob();
		assertEquals(View.VISIBLE, banner().getVisibility());
		Stickman.hideAdmob();
		assertEquals(View.INVISIBLE, banner().getVisibility());
	}

	@Test
	public void showAdShowsOnceAndClosingReloads() {
		Stickman.showAd();
		Dialog ad = ShadowDialog.getLatestDialog();
		assertTrue(ad.isShowing());
		// show() clears the loaded flag, so the second showAd below is expected to open no new
		// dialog.
		assertFalse(Stickman.interstitialAd.isLoaded());
		Stickman.showAd();
		assertSame(ad, ShadowDialog.getLatestDialog());
		ad.dismiss();
		// Dismissing the dialog calls onAdClosed; after idling, the listener's reload is expected
		// to have set loaded again.
		idle();
		assertTrue(Stickman.interstitialAd.isLoaded());
	}

	@Test
	public void onlyFirstLoadFailureRetries() {
		MyAdListener listener = new MyAdListener();
		Stickman.interstitialAd.show();
		// A fresh listener retries only its first failure: the first call reloads (loaded becomes
		// true), the second leaves the ad unloaded.
		listener.onAdFailedToLoad(0);
		assertTrue(Stickman.interstitialAd.isLoaded());
		Stickman.interstitialAd.show();
		listener.onAdFailedToLoad(0);
		assertFalse(Stickman.interstitialAd.isLoaded());
	}

	@Test
	public void shareSendsTextWithStoreLink() {
		Stickman.share();
		Intent send = chosen("分享");
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals("火柴人狂奔", send.getStringExtra(Intent.EXTRA_SUBJECT));
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("http://www.wandoujia.com/apps/com.lorrorix.stickman"));
	}

	@Test
	public void rateViewsStorePage() {
		Stickman.rate();
		Intent view = chosen(null);
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("http://www.wandoujia.com/apps/com.lorrorix.stickman", view.getDataString());
	}

	@Test
	public void newGameIndexIsOneBased() {
		Stickman.newGame(1);
		assertEquals("http://www.wandoujia.com/apps/com.lorrorix.kimjong", chosen(null).getDataString());
		// Index 4 maps to the fourth game just as 1 maps to the first, so no index 0 is used.
		Stickman.newGame(4);
		assertEquals("http://www.wandoujia.com/apps/com.lorrorix.popping", chosen(null).getDataString());
	}

	private AlertDialog exitAlert() {
		Stickman.exitAlert();
		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("确定要退出游戏?", shadowOf(alert).getMessage());
		return alert;
	}

	@Test
	public void exitAlertConfirmCallsQuitGame() {
		AlertDialog alert = exitAlert();
		assertEquals("确定", alert.getButton(DialogInterface.BUTTON_POSITIVE).getText());
		alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// The Lua call is posted, not run inline, so the log stays empty until the looper idles.
		assertTrue(ShadowLog.getLogsForTag("Cocos2dxLuaJavaBridge").isEmpty());
		idle();
		assertEquals("quitGame()", ShadowLog.getLogsForTag("Cocos2dxLuaJavaBridge").get(0).msg);
	}

	@Test
	public void exitAlertCancelDismissesWithoutLua() {
		AlertDialog alert = exitAlert();
		assertEquals("取消", alert.getButton(DialogInterface.BUTTON_NEGATIVE).getText());
		alert.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle();
		assertFalse(alert.isShowing());
		assertTrue(ShadowLog.getLogsForTag("Cocos2dxLuaJavaBridge").isEmpty());
	}
}
