/*
 * Hosts the Unity player as the content of an Android NativeActivity, passing it input, focus,
 * configuration and lifecycle events, and gives static entry points that load and show vivo ads
 * and start Umeng analytics. onCreate stores the activity in the static instance field and creates
 * the player. The static helpers work on UnityPlayer.currentActivity rather than on that field.
 * Each ad loader stores its ad in a static field, and the companion methods (destroyBanner,
 * playVideoAd, iconAd1, xiaohuiiconAd1) act only on the ad last stored there, so they do nothing
 * or only log until the matching loader has run. Interstitial, video and float-icon ads start
 * showing from their own ready or cached callbacks.
 */
package com.obrerio.jxfc.vivo;

import android.app.NativeActivity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.DisplayCutout;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.unity3d.player.UnityPlayer;
import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.banner.BannerAdParams;
import com.vivo.mobilead.banner.VivoBannerAd;
import com.vivo.mobilead.interstitial.InterstitialAdParams;
import com.vivo.mobilead.interstitial.VivoInterstitialAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAd;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAdListener;
import com.vivo.mobilead.video.VideoAdParams;
import com.vivo.mobilead.video.VivoVideoAd;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.util.ArrayList;
import java.util.List;

public class gameActivity extends NativeActivity
{
	public static final String TAG = "gameActivity";
	public static final String VTAG = "GUANGGAO";
	/**
	 * Assigned in onCreate and returned by GetInstance; it stays null until the first activity
	 * instance is created.
	 */
	public static gameActivity instance;
	/**
	 * Each loader call replaces its field, so the static ad fields always refer to the most
	 * recently built ad of each kind.
	 */
	private static VivoInterstitialAd mVivoInterstitialAd;
	public static VivoBannerAd mVivoBanner;
	public static VivoVideoAd mVivoVideoAd;
	public static ViewGroup myBannerView, mAppDownloadAdView, mWebSiteAdView;
	public static LinearLayout mNativeAppDownloadAdView,llnmyill;
	public static boolean isFalsePoint = false;
	public static boolean isRegister = true;
	public static  boolean isAllRegister = true;
	public static Button installBtn;
	public static Drawable installBtnRes;
	private static LinearLayout mllContent;
	public static int mX, mY,lockNumber;
	public static  boolean isGone = false;
	public static RelativeLayout mywillV1,willaddView;
	public static View nview1,view,aaview;
	private UnityPlayer mUnityPlayer; // don't change the name of this variable

	public static gameActivity GetInstance()
	{
		return instance;
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event)
	{
		// Only ACTION_MULTIPLE events go to onKeyMultiple, with their repeat count. Other key
		// events fall through to super, which calls onKeyDown or onKeyUp, and those inject the
		// event into Unity.
		if (event.getAction() == KeyEvent.ACTION_MULTIPLE)
			return mUnityPlayer.onKeyMultiple(event.getKeyCode(), event.getRepeatCount(), event);

		return super.dispatchKeyEvent(event);
	}

	// Quit Unity
	@Override
	protected void onDestroy ()
	{
		// Unity is shut down first, while the activity has not yet run its own teardown.
		mUnityPlayer.quit();
		super.onDestroy();
	}

	// Keep pointer compatibility
	public boolean onGenericMotionEvent(MotionEvent event)
	{
		// The returned flag is Unity's answer on whether it consumed the event.
		return mUnityPlayer.injectEvent(event);
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// Key-down and key-up are both forwarded to Unity.
		return mUnityPlayer.injectEvent(event);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event)
	{
		return mUnityPlayer.injectEvent(event);
	}

	public boolean onTouchEvent(MotionEvent event)
	{
		return mUnityPlayer.injectEvent(event);
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		mUnityPlayer.pause();
	}

	// This ensures the layout will be correct.
	@Override
	public void onConfigurationChanged(Configuration newConfig)
	{
		super.onConfigurationChanged(newConfig);
		mUnityPlayer.configurationChanged(newConfig);
	}

	// Notify Unity of the focus change.
	@Override
	public void onWindowFocusChanged(boolean hasFocus)
	{
		super.onWindowFocusChanged(hasFocus);
		mUnityPlayer.windowFocusChanged(hasFocus);
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		mUnityPlayer.resume();
	}

	public static final int REQUEST_PERMISSIONS_CODE = 100;


	// 需要进行动态权限申请的列表
	public List<String> mNeedRequestPMSList = new ArrayList<>();
	public boolean noShow = false;

	/**
	 * Set only by onAttachedToWindow on API 28 and above. It stays null on older devices, when the
	 * root insets are unavailable, or when the screen has no cutout, and getStatusBarHeight then
	 * reports 0.
	 */
	public static DisplayCutout cutoutDisp;
	@Override
	public void onAttachedToWindow(){
		super.onAttachedToWindow();

		// 刘海屏要求API 28及以上
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
			WindowInsets windowInsets = null;
			try {
				// getRootWindowInsets gives null while the decor view is not attached. Any
				// exception is logged, and cutoutDisp keeps whatever value it had before.
				windowInsets = getWindow().getDecorView().getRootWindowInsets();
				if(windowInsets != null){
					cutoutDisp = windowInsets.getDisplayCutout();
				}else {
					Log.i("aaaa","windowInsets is null");
				}
			}catch (Exception e){
				Log.i("aaaa","error:"+e.toString());
			}
			if(cutoutDisp != null){
				Log.i("aaaa","命中挖孔屏,cutout:"+cutoutDisp.toString());

				// 使用默认的刘海屏显示模式
				WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
				// Only devices with a detected cutout have their window attributes rewritten.
				// Without one, the window keeps its existing cutout mode.
				layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT;
				getWindow().setAttributes(layoutParams);

				Log.i("aaaa","statusBar height:"+getStatusBarHeight());
			}
		}
	}


	/**
	 * Returns a pixel height only when a cutout was detected and the platform dimen
	 * status_bar_height resolves. getIdentifier returns 0 for a missing resource, which the > 0
	 * check catches. So a device without a cutout yields 0 even though it has a status bar.
	 */
	public int getStatusBarHeight(){
		int h = 0;
		Context context = getApplicationContext();
		if(cutoutDisp != null){
			int resourceId = context.getResources().getIdentifier("status_bar_height","dimen","android");
			if(resourceId > 0){
				h = context.getResources().getDimensionPixelSize(resourceId);
			}
		}
		return h;
	}
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// A window feature must be requested before any content is added, so this runs ahead of
		// super.onCreate and setContentView.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		instance = this;
		// The player is created after instance is set and before any window setup that reads its
		// settings.
		mUnityPlayer = new UnityPlayer(this);
		getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
				WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
		// Passing null releases the window surface that NativeActivity otherwise takes, so the
		// UnityPlayer view set as content can draw into the window.
		getWindow().takeSurface(null);
		setTheme(android.R.style.Theme_NoTitleBar_Fullscreen);
		getWindow().setFormat(PixelFormat.UNKNOWN);
		// With no hide_status_bar setting present, the default true applies and the layout is
		// extended over the whole screen.
		if(mUnityPlayer.getSettings().getBoolean("hide_status_bar", true))
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
					WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);

		setContentView(mUnityPlayer);
		mUnityPlayer.requestFocus();
		// Analytics starts only after the Unity view is in place, and it uses
		// UnityPlayer.currentActivity rather than this.
		UMConfigure.init(UnityPlayer.currentActivity, "YOUR_UMENG_APP_KEY", "vivo",
				UMConfigure.DEVICE_TYPE_PHONE, "");
		MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
	}

	/**
	 * Opens the vivo exit dialog. Confirming finishes the activity and ends the process.
	 * Cancelling does nothing, so the game keeps running.
	 */
	public static void tuichu(){
		System.out.println("按下了back键11   onKeyDown()");
		VivoUnionSDK.exit(UnityPlayer.currentActivity, new VivoExitCallback() {
			/**
			 * 退出回调，例如做应用退出或者账号切换操作
			 */
			@Override
			public void onExitConfirm() {
				UnityPlayer.currentActivity.finish();
				System.exit(0);
				android.os.Process.killProcess(android.os.Process.myPid());
			}

			/**
			 * 取消退出的回调，由游戏自己根据业务流程判断是否需要处理
			 */
			@Override
			public void onExitCancel() {

			}
		});
	}

	/**
	 * Builds a banner that refreshes every 30 seconds. It mounts the banner only if the SDK
	 * returns a view right away. Each call that gets a view adds another full-screen
	 * RelativeLayout to the content and overwrites aaview, myBannerView and willaddView.
	 */
	public static void myBanner(){
		BannerAdParams.Builder builder = new BannerAdParams.Builder("YOUR_BANNER_POSITION_ID");
		builder.setRefreshIntervalSeconds(30);//设置广告轮播时间，或者设置不轮播
		mVivoBanner = new VivoBannerAd(UnityPlayer.currentActivity, builder.build(), new IAdListener() {
			@Override
			public void onAdShow() {
				Log.i("Banner广告", "onAdShow()");
			}

			@Override
			public void onAdFailed(VivoAdError vivoAdError) {
				Log.i("Banner广告", vivoAdError+"");
			}

			@Override
			public void onAdReady() {
				Log.i("Banner广告", "onAdReady()");
			}

			@Override
			public void onAdClick() {
				Log.i("Banner广告", "onAdClick()");
			}

			@Override
			public void onAdClosed() {
				Log.i("Banner广告", "onAdClosed()");
			}
		});
		//然后调用getAdView获取view，添加到自己的布局中，
		View adView = mVivoBanner.getAdView();
		// With a null view nothing is added, but mVivoBanner is still set, so destroyBanner can
		// release it.
		if (adView != null) {
			aaview =  LayoutInflater.from(UnityPlayer.currentActivity).inflate(R.layout.activity_banner, null);
			myBannerView = aaview.findViewById(R.id.my_banner);
			RelativeLayout.LayoutParams params =  new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
			params.addRule(RelativeLayout.CENTER_IN_PARENT);
			willaddView = new RelativeLayout(UnityPlayer.currentActivity.getApplicationContext());
			UnityPlayer.currentActivity.addContentView(willaddView,new ViewGroup.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
			// The inflated banner layout is centred in the overlay, and the SDK view goes into its
			// my_banner container.
			willaddView.addView(aaview, params);
			myBannerView.addView(adView);
		}
	}
	public static void destroyBanner(){
		if(mVivoBanner != null){
			mVivoBanner.destroy();
		}
	}

	/**
	 * Loading starts right away and the ad shows itself from onAdReady. Calling it again replaces
	 * mVivoInterstitialAd before an earlier load reports ready.
	 */
	public static void chaping(){
		InterstitialAdParams.Builder builder = new InterstitialAdParams.Builder("YOUR_INTERSTITIAL_POSITION_ID");
		mVivoInterstitialAd = new VivoInterstitialAd(UnityPlayer.currentActivity, builder.build(), new IAdListener() {
			@Override
			public void onAdShow() {
				Log.i("广告展示成功", "插屏广告");
			}

			@Override
			public void onAdFailed(VivoAdError vivoAdError) {
				Log.i("广告加载失败" + vivoAdError.getErrorMsg(), "插屏广告");
			}

			@Override
			public void onAdReady() {
				Log.i("广告准备完成", "插屏广告");
				// onAdReady shows whichever interstitial is in the field at that moment, which is
				// the newest one built.
				if (null != mVivoInterstitialAd) {
					mVivoInterstitialAd.showAd();
				}
			}

			@Override
			public void onAdClick() {
				Log.i("广告被点击", "插屏广告");
			}

			@Override
			public void onAdClosed() {
				Log.i("广告关闭", "插屏广告");
			}
		});
		mVivoInterstitialAd.load();
	}

	public static void nujiangli(){
		Log.d (TAG, "nujiangli");
		// Calls the method nujiangli on the Unity object MyTTt with an empty argument string.
		UnityPlayer.UnitySendMessage ("MyTTt", "nujiangli", "");
	}
	/**
	 * Loads a video ad. onVideoCached calls playVideoAd, so the ad plays as soon as it is cached.
	 * The reward step runs from onRewardVerify.
	 */
	public static void shiping(){
		VideoAdParams.Builder builder = new VideoAdParams.Builder("YOUR_VIDEO_POSITION_ID");
		mVivoVideoAd = new VivoVideoAd(UnityPlayer.currentActivity, builder.build(), new VideoAdListener() {
			@Override
			public void onAdLoad() {
			}

			@Override
			public void onRequestLimit() {
			}

			@Override
			public void onAdFailed(String s) {
				Log.i("视频广告", "广告请求失败：" + s);
			}

			@Override
			public void onVideoStart() {
				Log.i("视频广告", "onVideoStart：" );
			}

			@Override
			public void onVideoCompletion() {
				Log.i("视频广告", "onVideoCompletion：" );
			}

			@Override
			public void onVideoClose(int i) {
				Log.i("视频广告", "onVideoClose：" );
			}

			@Override
			public void onVideoCloseAfterComplete() {
				Log.i("视频广告", "onVideoCloseAfterComplete：" );
			}

			@Override
			public void onVideoError(String s) {
				Log.i("视频广告", "onVideoError：" + s);
			}

			@Override
			public void onVideoCached() {
				playVideoAd();
			}

			@Override
			public void onFrequency() {
				Log.i("视频广告", "onFrequency：" );

			}

			@Override
			public void onNetError(String s) {
				Log.i("视频广告", "onNetError："+s );

			}

			@Override
			public void onRewardVerify() {
				// Runs MyUtils.jiangli when the SDK verifies the reward, before logging.
				MyUtils.jiangli();
				Log.i("视频广告", "onVideoCloseAfterComplete：" );
			}
		});
		//加载广告
		mVivoVideoAd.loadAd();
	}
	/**
	 * Can also be called directly. Before the first shiping call it only logs, because no video ad
	 * exists yet.
	 */
	public static void playVideoAd(){
		if (mVivoVideoAd != null) {
			mVivoVideoAd.showAd(UnityPlayer.currentActivity);
		}else{
			Log.i("视频广告", "本地没有广告" );
		}

	}
	/**
	 * Loads a float icon ad. Both onAdReady and onAdShow call iconAd1, so showAd runs again once
	 * the icon is shown.
	 */
	public static void iconad(){
		AdParams params = new AdParams.Builder("YOUR_FLOAT_ICON_POSITION_ID").build();
		unifiedVivoFloaticonAd = new UnifiedVivoFloatIconAd(UnityPlayer.currentActivity, params, new UnifiedVivoFloatIconAdListener() {
			@Override
			public void onAdShow() {
				Log.i(TAG,"onAdShowicon");
				iconAd1();
			}

			@Override
			public void onAdClick() {
				Log.i(TAG,"onAdClick");
			}

			@Override
			public void onAdClose() {
				Log.i(TAG,"onAdCloseicon");
			}

			@Override
			public void onAdFailed(com.vivo.mobilead.unified.base.VivoAdError vivoAdError) {
				Log.i(TAG,"onAdFailedicon");
			}

			@Override
			public void onAdReady() {
				Log.i(TAG,"onAdReadyicon");
				iconAd1();
			}
		});
		unifiedVivoFloaticonAd.loadAd();
	}
	/**
	 * Declared after iconad, which compiles because static fields are visible throughout the class
	 * body.
	 */
	private static  UnifiedVivoFloatIconAd unifiedVivoFloaticonAd;
	public static void iconAd1(){
		if (unifiedVivoFloaticonAd != null) {
			// Shows the last loaded icon on the current Unity activity at the fixed arguments 1720
			// and 200.
			unifiedVivoFloaticonAd.showAd(UnityPlayer.currentActivity, 1720, 200);
		}else{
			Log.i("icon广告", "icon本地没有广告" );
		}
	}
	/**
	 * Destroys the last loaded icon ad. If iconad never ran, it does nothing.
	 */
	public static void xiaohuiiconAd1(){
		if (unifiedVivoFloaticonAd != null) {
			unifiedVivoFloaticonAd.destroy();
		}
	}


}
