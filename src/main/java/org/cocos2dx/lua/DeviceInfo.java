/*
 * Bridges the Lua game side to Android device services: device identifiers, network type, build
 * strings, storage path, language, vibration, clipboard, browser launch and process exit. Most
 * accessors read a static activity that init or the constructor sets, so one of them must run
 * first, otherwise mActivity is still null. Constructing an instance also starts a periodic
 * garbage-collection thread. On Android P and later it switches the window to fullscreen with
 * cutout layout and posts a task that later fills statusBarHeight, which getTopBarHeight returns.
 */
package org.cocos2dx.lua;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Vibrator;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import com.Stack;
import com.cq.games.R;

import java.util.Locale;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxHelper;

public class DeviceInfo
{
	/**
	 * Shared by every static method and replaced each time a DeviceInfo is constructed.
	 */
	private static Activity mActivity = null;
	
	private static DeviceInfo sInstance = null;
	/**
	 * Stays 0 until the posted cutout check finds a display cutout and reads the system
	 * status_bar_height dimension.
	 */
	public static int statusBarHeight;
	public DeviceInfo (Activity activity) {
		sInstance = this;
		mActivity = activity;
		startAutoGC();
		ISAndroidPFullScreen();
	}

	public static DeviceInfo init (Activity activity) {
		sInstance = new DeviceInfo(activity);
		return sInstance;
	}

	
	/**
	 * Set after the thread starts, so repeated calls on the same instance start just one thread.
	 */
	private boolean bStartAutoGc = false;
	public void startAutoGC()
	{
		if( bStartAutoGc )
			return;
	    // Runs until interrupted: every 200 seconds it requests a GC, and an InterruptedException
	    // ends the loop instead of retrying.
	    Thread thr = new Thread()
		{
			public void run()
			{
				boolean bRun = true;
				while ( bRun )
				{
					try
					{
						Thread.sleep(200000); // 200 sec
						System.gc();
						System.out.println("App using GC--");
					}
					catch (InterruptedException e)
					{
						e.printStackTrace();
						bRun = false;
					}
				}
			}
		};
		thr.start();
		bStartAutoGc = true;
	}
	
	
	public static DeviceInfo getInstance() {
		return sInstance;
	}

	public static String getMachineCode() {
		DeviceUuidFactory dev = new DeviceUuidFactory(mActivity);
		String machineCode = dev.getDeviceUuid().toString();
		Log.e("UDID","udid: "+machineCode);
		return machineCode;
	}

	public static String getIMEI() {
		String imei = "";
		// Without READ_PHONE_STATE granted, the telephony service is never touched and the empty
		// string is returned.
		if(mActivity.getPackageManager().checkPermission(Manifest.permission.READ_PHONE_STATE, mActivity.getPackageName())== PackageManager.PERMISSION_GRANTED){
			TelephonyManager tm = (TelephonyManager)mActivity.getSystemService(Context.TELEPHONY_SERVICE);
			imei = Stack.getDeviceId( tm );
		}
		Log.e("IMEI","imei: "+imei);
		return imei;
	}
	
	/**
	 * Returns 0 for no usable network, 1 for a connection other than Wi-Fi, and 2 when Wi-Fi is
	 * connected or connecting. For example, an active mobile network that is available and
	 * CONNECTED, with Wi-Fi off, passes every check and yields 1.
	 */
	public static int IsNetworkAvailable() {
		Context context = mActivity.getApplicationContext();
		ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		
		if (connectivityManager == null) {
			Log.d("111", "无网络状态0！！！");
			return 0;
		}

		// Each null or unavailable check up to the availability test returns 0 before the list is
		// scanned.
		NetworkInfo networkInfoArr[] = connectivityManager.getAllNetworkInfo();
		if (networkInfoArr == null) {
			Log.d("111", "无网络状态1！！！");
			return 0;
		}

		NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
		if (networkInfo == null) {
			Log.d("111", "无网络状态2！！！");
			return 0;
		}
				
		if (!networkInfo.isAvailable()) { // 判断当前网络是否可用
			Log.d("111", "无网络状态3！！！");
			return 0;
		}
		
		boolean hasConnected = false;
		// A single CONNECTED entry is enough; the loop keeps scanning but only ever sets the flag.
		for (int i = 0; i < networkInfoArr.length; i++) {
			if (networkInfoArr[i].getState() == NetworkInfo.State.CONNECTED) {
				Log.d("111", "有网络状态1！！！");
				hasConnected = true;
			}
		}
		if (!hasConnected) {
			return 0;
		}
		// A device without Wi-Fi has no Wi-Fi network info.
		NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		// isConnectedOrConnecting means a Wi-Fi link that is still being set up already reports 2.
		if (wifiInfo != null && wifiInfo.isConnectedOrConnecting()) { // 判断是否wifi连接
			Log.d("111", "有网络状态2！！！");
			return 2;
		}
		return 1;
	}
	
	/**
	 * Produces "product,model" from the build constants.
	 */
	public static String getPhoneName() {
		StringBuilder ret = new StringBuilder();
		ret.append(Build.PRODUCT);
		ret.append(",");
		ret.append(Build.MODEL);
		return ret.toString();
	}

	public static String getPhoneVersion() {
		StringBuilder ret = new StringBuilder();
		ret.append(Build.VERSION.RELEASE);
		ret.append(",");
		ret.append(Build.VERSION.SDK);
		return ret.toString();
	}
	
	/**
	 * Builds the app's folder under external storage, in the form <external
	 * root>/Android/data/<package name>, with no trailing slash.
	 */
	public static String getSkPath()
	{
		String str = "";
		str = str + Environment.getExternalStorageDirectory().getAbsolutePath();
		str = str + "/Android/data/";
		str = str + Cocos2dxHelper.getCocos2dxPackageName();

		return str;
	}
	
	public static void ExitGame()
	{
		 android.os.Process.killProcess(android.os.Process.myPid());
		 System.exit(0);
	}
	
	public static void Vibrate()
	{
		Vibrator myVibrator = (Vibrator) mActivity.getSystemService(Context.VIBRATOR_SERVICE);
		// Vibrates once for 500 milliseconds; the VIBRATE permission is needed for this call.
		myVibrator.vibrate(500);
	}
	
	public static String getCurrentLanguage() {
		Locale locale;
		// From Android N the configuration holds a locale list whose first entry is the primary
		// one; older releases expose a single locale field.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			locale = mActivity.getResources().getConfiguration().getLocales().get(0);
		} else {
			locale = mActivity.getResources().getConfiguration().locale;
		}

		// Yields strings such as en_US; a locale without a country leaves a trailing underscore,
		// as in en_.
		return locale.getLanguage() + "_" + locale.getCountry();
	}
	/**
	 * 打印log信息
	 * */
	public static void printLog( String msg ){
		Log.e("yyp ",msg );
	}

	public static String getBuglyId(){
		return mActivity.getString(R.string.bugly_id);
	}
	
	/**
	 * 模拟浏览器中打开
	 * */
	public static void downloadNewVersion( String url ) {
		// Opens the URL with whatever app handles ACTION_VIEW for it; if none does, startActivity
		// throws ActivityNotFoundException.
		Uri uri = Uri.parse(url); 
		Intent intent = new Intent(Intent.ACTION_VIEW,uri);
		mActivity.startActivity(intent); 
	}	
	/**
	 * 获取包名
	 * */
	public static String getPackageName(){
		try {
			// Uses the Cocos2dx context rather than mActivity, and any failure yields the empty
			// string.
			return Cocos2dxActivity.getContext().getPackageName();
		}catch (Exception e){
			return "";
		}
	}

	/**复制标签到剪切板
	 * @param flag 标签
	 * */
	public static void copyTOClipboard(String flag){
		// Failures, including a null activity, are logged and swallowed, so the caller gets no
		// error.
		try{
			ClipboardManager clipboardManager = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
			ClipData clipData = ClipData.newPlainText("Label", flag);
			clipboardManager.setPrimaryClip(clipData);
		}catch (Exception e){
			Log.e("DeviceInfo","copyTOClipboard "+e.getMessage());
		}

	}

	public static int getTopBarHeight(){
		return statusBarHeight;
	}

	//status bar height
	public static void getTopStatusBarHeight(Context context) {
		// getIdentifier returns 0 when the platform has no such dimension, and then
		// statusBarHeight keeps its previous value.
		int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
		if (id > 0) {
			statusBarHeight = context.getResources().getDimensionPixelSize(id);
			Log.d("DeviceInfo","status bar height "+statusBarHeight);
		}
	}

	/**
	 * Acts only on API 28 and later, where cutout modes exist; SHORT_EDGES lets content extend
	 * into the cutout area.
	 */
	void ISAndroidPFullScreen()
	{
		// 全屏显示才需要这段代码,否则不需要
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
		{
			Log.d("DeviceInfo","is android P");
			Window window=mActivity.getWindow();
			window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN);
			window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
			WindowManager.LayoutParams layoutParams = window.getAttributes();
			layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
			// This only posts the inset check; the insets are read on a later pass of the UI
			// thread's queue.
			getNotchParams();
			window.setAttributes(layoutParams);
		}
		else
		{
			Log.d("DeviceInfo","not android P");
		}
	}

	public void getNotchParams() {
		final View decorView = mActivity.getWindow().getDecorView();
		// Posting defers the read until the decor view is attached, since getRootWindowInsets
		// returns null before that, a case the null check below still handles.
		decorView.post(new Runnable() {
			@Override
			public void run() {
				WindowInsets rootWindowInsets = decorView.getRootWindowInsets();
				if (rootWindowInsets == null) {
					Log.e("DeviceInfo", "rootWindowInsets为空了");
					return;
				}
				DisplayCutout displayCutout = rootWindowInsets.getDisplayCutout();
				if (displayCutout == null) {
					Log.e("DeviceInfo", "displayCutout = null is not notch screen");
					return;
				} else {
					// Only a screen with a cutout gets statusBarHeight set; without one,
					// getTopBarHeight keeps returning 0.
					DeviceInfo.getTopStatusBarHeight(mActivity);
				}
			}
		});
	}
}
