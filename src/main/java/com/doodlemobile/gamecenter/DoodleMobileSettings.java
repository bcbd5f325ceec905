/*
 * Holds one process-wide settings object that gathers device and app details for the game center.
 * The first getInstance call builds it, caches the SDK version JSON, creates the preference and
 * data-center helpers, and records the package name. Later calls return that same object whatever
 * context is passed. The static helpers isOldGames and setDeviceInfo read or fill the shared
 * instance, so getInstance must run before them. Device info is filled only when setDeviceInfo is
 * given an Activity, because the display metrics come from its window manager.
 */
package com.doodlemobile.gamecenter;

import android.app.Activity;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import com.doodlemobile.gamecenter.model.DataCenter;
import com.doodlemobile.gamecenter.model.GameCenterPrefences;

import org.json.simple.JSONObject;

public class DoodleMobileSettings {
	private static DoodleMobileSettings mInstance = null;
	Context mContext;
	String mMacAddress = null;
	JSONObject mDeviceInfo = null;
	JSONObject mVersionInfo = null;
	GameCenterPrefences gameCenterPrefences = null;
	DataCenter dataCenter = null;
	public String mPackageName = null;
	boolean mIsDebug = false;

	private DoodleMobileSettings(Context context) {
		mContext = context;
	}

	/**
	 * Passing noWifi as true skips the Wi-Fi and telephony lookup during creation; once the
	 * instance exists, both arguments are ignored.
	 */
	public static DoodleMobileSettings getInstance(Context context,
			boolean noWifi) {
		if (mInstance == null) {
			mInstance = new DoodleMobileSettings(context);
			if (!noWifi)
				mInstance.getMacAddress();
			mInstance.getVersionInfo();
			mInstance.gameCenterPrefences = new GameCenterPrefences(context);
			mInstance.dataCenter = new DataCenter(context);
			mInstance.mPackageName = context.getPackageName();
			mInstance.mIsDebug = false;
		}
		return mInstance;
	}

	/**
	 * Behaves like the two-argument form with noWifi false, so creation always queries Wi-Fi and
	 * telephony.
	 */
	public static DoodleMobileSettings getInstance(Context context) {
		if (mInstance == null) {
			mInstance = new DoodleMobileSettings(context);
			mInstance.getMacAddress();
			mInstance.getVersionInfo();
			mInstance.gameCenterPrefences = new GameCenterPrefences(context);
			mInstance.dataCenter = new DataCenter(context);
			mInstance.mPackageName = context.getPackageName();
			mInstance.mIsDebug = false;
		}
		return mInstance;
	}

	public static boolean isOldGames() {
		try {
			// Matches the stored package name against a fixed list. If no instance exists yet, the
			// null dereference is caught below and false is returned.
			if (mInstance.mPackageName.equals("com.wordsmobile.slot")
					|| mInstance.mPackageName
							.equals("com.kiwifruitmobile.sudoku")
					|| mInstance.mPackageName.equals("com.candydroid.breakblock")
					|| mInstance.mPackageName.equals("com.garrevio.bida")
					|| mInstance.mPackageName
							.equals("com.wordsmobile.hunterville")
					|| mInstance.mPackageName
							.equals("com.shootbubble.bubbledexlue")
					|| mInstance.mPackageName.equals("com.sniper.activity")
					|| mInstance.mPackageName.equals("com.wordsmobile.rugby")
					|| mInstance.mPackageName.equals("com.sword.game.bubble")
					|| mInstance.mPackageName.equals("com.baileyz.bluppypro")
					|| mInstance.mPackageName.equals("com.threed.bowling")
					|| mInstance.mPackageName.equals("com.doodle.restaurant")
					|| mInstance.mPackageName.equals("com.tapglider")
					|| mInstance.mPackageName.equals("com.leagem.chesslive")
					|| mInstance.mPackageName
							.equals("com.doodlemobile.gamecenter")) {
				return true;
			}

			return false;
		} catch (Exception e) {
			return false;
		}

	}

	/**
	 * Collects build fields and screen size and density into a JSON object stored on the shared
	 * instance, replacing any earlier value.
	 */
	public static void setDeviceInfo(Activity activity) {
	    JSONObject result = new JSONObject();
	    try {
	    	
	    	result.put("device", Build.DEVICE);
	  
	        DisplayMetrics dm = new DisplayMetrics();
	        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
	        result.put("width", dm.widthPixels);
	        result.put("height", dm.heightPixels);
	        result.put("density", dm.density);
	        result.put("display", Build.DISPLAY);
	        result.put("product", Build.PRODUCT);
	        result.put("id", Build.ID);
	        result.put("brand", Build.BRAND);
	        
	        
	    } catch (Exception e) {
	      // On any failure the partly filled object is dropped, so an empty JSON object is stored
	      // rather than a partial one.
	      result = new JSONObject();
	      e.printStackTrace();
	    }
	    // This runs outside the try, so getInstance must have been called first or this line
	    // throws.
	    mInstance.mDeviceInfo = result;
	}

	/**
	 * Joins the Wi-Fi MAC and the telephony device id with "--dm--", putting the literal text
	 * "null" in place of either one when it is missing or empty. For example, no Wi-Fi info and
	 * device id X give "null--dm--X".
	 */
	public String getMacAddress() {
		WifiManager wifiMan = (WifiManager) mInstance.mContext
				.getSystemService(Context.WIFI_SERVICE);
		WifiInfo wifiInf = wifiMan.getConnectionInfo();
		String wifiMac = wifiInf == null ? null : wifiInf.getMacAddress();

		if (wifiMac == null || wifiMac.length() == 0)
			wifiMac = "null";
		
		String imei = getImeiAddress();
		if (imei == null || imei.length() == 0)
			imei = "null";
		
		return wifiMac + "--dm--" + imei;
	}
	
	private String getImeiAddress() {
		TelephonyManager telephonyManager = (TelephonyManager)mContext.getSystemService(Context.TELEPHONY_SERVICE); 
		// The result may be null; getMacAddress handles that case.
		return telephonyManager.getDeviceId(); 
	}

	public JSONObject getDeviceInfo() {
		return mInstance.mDeviceInfo;
	}

	public JSONObject getVersionInfo() {

		// Built on the first call and cached, so later calls return the same object.
		if (mInstance.mVersionInfo == null) {
			JSONObject result = new JSONObject();
			try {
				result.put("sdk", Build.VERSION.SDK);
			} catch (Exception e) {
				result = new JSONObject();
				e.printStackTrace();
			}
			mInstance.mVersionInfo = result;
		}

		return mInstance.mVersionInfo;
	}

}
