/*
 * A Cocos2d-x activity that loads the native "game" library, then in onCreate sets up an
 * interstitial ad and a hidden top banner. Its static methods share, rate, open other game pages,
 * show or hide the banner, show the interstitial and confirm quitting. They all reach the activity
 * through s_instance, which onCreate sets, so none may be called before onCreate. Each one posts
 * its work to either the UI thread or the GL thread.
 */
package com.lorrorix.stickman;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;

public class Stickman extends Cocos2dxActivity{
	static{
		// Runs once when the class is initialized, before any Stickman instance exists.
		System.loadLibrary("game");
	}

	/**
	 * Every static method dereferences this, so calling one before onCreate throws a
	 * NullPointerException.
	 */
	static Stickman s_instance;

	public static  InterstitialAd interstitialAd;
	/**
	 * Kept static so MyAdListener can reuse the same request when it reloads.
	 */
	public static AdRequest adRequest;
	
	
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		s_instance = this;
		
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");//插屏广告
		adRequest = new AdRequest.Builder().build();//新建请求
		interstitialAd.loadAd(adRequest);//加载广告
		// The listener reloads the ad after each close, so this one InterstitialAd object serves
		// every showing.
		interstitialAd.setAdListener(new MyAdListener());
		
		// Any failure while building the banner is caught and recorded in adError, so showAdMob
		// and hideAdmob leave adView alone.
		try{
			adView = new AdView(this);
			adView.setAdSize(AdSize.BANNER);
			adView.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
			adView.loadAd(new AdRequest.Builder().build());
			LinearLayout linearLayout = new LinearLayout(this);
			linearLayout.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
			linearLayout.addView(adView);
			// A full-screen LinearLayout with top-center gravity lays the banner over the game
			// view at the top.
			ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
			addContentView(linearLayout, layoutParams);
			// Starts hidden; showAdMob and hideAdmob only toggle this visibility.
			adView.setVisibility(View.INVISIBLE);
		} catch (Exception e) {
			adError = true;
		}
	}

	
	//分享
	public static void share(){
		s_instance.runOnGLThread(new Runnable(){
			public void run(){
				
					Intent intent = new Intent();
					intent.setAction(Intent.ACTION_SEND);
					intent.putExtra(Intent.EXTRA_SUBJECT, "火柴人狂奔");//填入内容
					intent.putExtra(Intent.EXTRA_TEXT, "Ladies and 乡亲们,分享一个好玩的游戏 [火柴人狂奔]你可以在 http://www.wandoujia.com/apps/com.lorrorix.stickman 下载到");
					intent.setType("text/plain");//类型必须指定，否则没有要分享的程序
					// A chooser lets the user pick which app receives the shared text.
					s_instance.startActivity(Intent.createChooser(intent, "分享"));
				
			}
		});
	}
	// adview
	private static String[] stringPaths = {"http://www.wandoujia.com/apps/com.lorrorix.kimjong",
		"http://www.wandoujia.com/apps/com.lorrorix.ninjakungfu",
		"http://www.wandoujia.com/apps/air.com.lorrorix.pogz",
		"http://www.wandoujia.com/apps/com.lorrorix.popping"};
	private static AdView adView;
	/**
	 * True when banner setup threw, in which case adView may be null or only partly set up.
	 */
	private static boolean adError = false;

	public static void showAdMob() {
		s_instance.runOnUiThread(new Runnable() {
			public void run() {
				if (!adError)
					adView.setVisibility(View.VISIBLE);
			}
		});
	}

	public static void hideAdmob() {
		s_instance.runOnUiThread(new Runnable() {
			public void run() {
				if (!adError)
					adView.setVisibility(View.INVISIBLE);
			}
		});
	}
	
	//评论列表
		public static void rate(){
			s_instance.runOnGLThread(new Runnable(){
				public void run(){
					Intent it  = new Intent();
					it.setAction(Intent.ACTION_VIEW);
					it.setData(Uri.parse("http://www.wandoujia.com/apps/com.lorrorix.stickman"));
					// The chooser lists every app that can view the page's URL.
					s_instance.startActivity(Intent.createChooser(it, null));
				}
			});
		}
		//打开其他游戏的页面 参数: index 从1开始
		 public static void newGame(final int index)
		{
		    s_instance.runOnGLThread(new Runnable()
		      {
		         public void run()
		          {
		    	     Intent it = new Intent();

		              it.setAction(Intent.ACTION_VIEW);
		              // index is 1-based: 1 opens stringPaths[0] and 4 opens stringPaths[3], so
		              // valid values run from 1 to 4.
		              it.setData(Uri.parse(stringPaths[index-1]));
		              s_instance.startActivity(Intent.createChooser(it, null));
		              return ;
		           }
		          });
		      return;
		   }
		 
		public static void showAd() {
			s_instance.runOnUiThread(new Runnable() {
				public void run() {
					// If no ad has finished loading, the call does nothing.
					if (interstitialAd.isLoaded()) {
						interstitialAd.show();
					}
				}
			});
		} 
		
		
		//退出提示
		public static void exitAlert(){
			s_instance.runOnUiThread(new Runnable() {
				public void run() {
					AlertDialog.Builder localBuilder = new AlertDialog.Builder(s_instance);
					localBuilder.setMessage("确定要退出游戏?");
					localBuilder.setPositiveButton("确定", new DialogInterface.OnClickListener(){
						public void onClick(DialogInterface dialog, int which){
							// Quitting is left to the Lua global function quitGame, so the call is
							// posted from the dialog's UI-thread callback to the GL thread.
							s_instance.runOnGLThread(new Runnable(){
								public void run()
								{
									//调用Lua函数完成退出
									Cocos2dxLuaJavaBridge.callLuaGlobalFunctionWithString("quitGame","");								
								}
							});
						}
					});
					
							
					// The chained show() displays the dialog once both buttons are set; Cancel
					// only dismisses it.
					localBuilder.setNegativeButton("取消", new DialogInterface.OnClickListener(){
						public void onClick(DialogInterface dialog, int which){
							dialog.dismiss();
						}
					}).show();
				}
			});
		}

}
