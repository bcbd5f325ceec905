/*
 * Runs the billiards game as its activity. onCreate builds the engine, rules and scenes, loads
 * settings, prepares sounds, billing and ads, and then shows the menu. Touches, key presses and
 * lifecycle events are routed to whichever scene is the current drawable, and startGame,
 * backToMenu and backToLevelLayer switch between scenes. Coin purchases go from shopping through a
 * handler to the billing helper; the listener classes consume each purchase and add coins through
 * loadCount and saveCount. Settings and the coin count share one preferences file, and the static
 * meapp, screen sizes and density are shared with other classes.
 */
package com.garrevio.bida;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.garrevio.bida.rules.LevelRule;
import com.garrevio.bida.rules.PoolRule;
import com.garrevio.bida.rules.Time8Ball1P;
import com.garrevio.bida.rules.Time9Ball1P;
import com.garrevio.bida.rules.TutorialRule;
import com.garrevio.bida.ui.GameScene;
import com.garrevio.bida.ui.LevelScene;
import com.garrevio.bida.ui.MenuScene;
import com.garrevio.bida.util.IabHelper;
import com.fruitsmobile.basket.GameActivity;
import com.fruitsmobile.basket.GameEngine;
import com.fruitsmobile.basket.MotionService;
import com.fruitsmobile.basket.SpriteBase;
import com.fruitsmobile.basket.audio.SoundManager;
import com.fruitsmobile.basket.interfaces.Drawable;
import com.fruitsmobile.basket.opengl.GL10;
import com.fruitsmobile.basket.opengl.GL20;
import com.fruitsmobile.basket.resources.Texture;
import com.ga.MyApplication;
import com.heyzap.sdk.ads.BannerAdView;
import com.heyzap.sdk.ads.HeyzapAds;
import com.heyzap.sdk.ads.IncentivizedAd;
import com.heyzap.sdk.ads.InterstitialAd;
import com.heyzap.sdk.ads.VideoAd;

import java.lang.reflect.Field;

/**
 * main class for billiards
 *
 */
public class Main extends GameActivity {

	/**
	 * Virtual screen size computed by resize; the scenes are sized in these units rather than in
	 * pixels.
	 */
	public static float rwidth;
	public static float rheight;
	/**
	 * Real surface size in pixels, as last passed to resize.
	 */
	public static int width;
	public static int height;
	public static float density;
	
	public MenuScene menu_scene;
	public GameScene game_scene;
	public LevelRule level_rule;
	public LevelScene level_scene;
	public TutorialRule tutorial_rule;
	public GameLoading loading;
	
	public Time8Ball1P rule8;
	public Time9Ball1P rule9;
	public BannerAdView bannerAdView;
	
	public final static String PREFS_NAME = "Setting";
	/**
	 * Purchase message codes must stay consecutive, because the handler subtracts MSG_COIN_199 to
	 * index coin_ids: 100004 gives index 3, coin_2499.
	 */
	public static final int MSG_COIN_199 = 100001;
	public static final int MSG_COIN_499 = 100002;
	public static final int MSG_COIN_999 = 100003;
	public static final int MSG_COIN_2499 = 100004;
	public static final int MSG_COIN_4999 = 100005;
	public static final int MSG_COIN_9999 = 100006;

	/**
	 * Parallel to COUNT: buying coin_ids[i] adds COUNT[i] coins, so coin_999 grants 30.
	 */
	public static final String[] coin_ids = { "coin_199", "coin_499",
			"coin_999", "coin_2499", "coin_4999", "coin_9999" };
	public static final int[] COUNT = { 5, 14, 30, 65, 170, 350 };
	
	/**
	 * Static reference to the running activity, set first in onCreate and passed to the ad display
	 * calls.
	 */
	public static Main meapp;
	public Handler mHandler = new MyHandler();
	
	/**
	 * Stage and level of the last arcade level that loaded; saveScore and nextLevel read them.
	 */
	private int arcade_stage;
	private int arcade_level;
	
	/**
	 * Replaced in onCreate by the detected SDK level, which gates billing, texture filtering and
	 * sensor rotation.
	 */
	public static int API_LEVEL = 10;
	
	/**
	 * Slots for the sounds that onCreate prepares in SoundManager.
	 */
	public static final int SOUND_ID_COLLIDE = 0;
	public static final int SOUND_ID_COLLIDEEDGE = 1;
	public static final int SOUND_ID_POT = 2;
	public static final int SOUND_ID_HIT = 3;
	public static final int SOUND_ID_HONOR = 4;
	public static final int SOUND_ID_SHAKE = 5;
	
	// request code for the purchase flow
	private static final int REQUESTCODE = 10001;
	
	// The helper object
	IabHelper mHelper;
    // Listener that's called when we finish querying the items and subscriptions we own
    IabHelper.QueryInventoryFinishedListener mGotInventoryListener;
    // Callback for when a purchase is finished
    private IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener;
    // Callback for when a consume is finished
    IabHelper.OnConsumeFinishedListener mConsumeFinishedListener;
	
	private String base64EncodedPublicKey = "YOUR_BASE64_ENCODED_PUBLIC_KEY";

	/**
	 * Persisted under the Guided preference key.
	 */
	public boolean guideShowed = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		meapp=this;
		HeyzapAds.start("YOUR_HEYZAP_PUBLISHER_ID", meapp);
		
		DisplayMetrics dm = getResources().getDisplayMetrics();
		density = dm.density;

        // The engine and its loading screen are created before super.onCreate is called.
        engine = GameEngine.createLandscapeFullScreen(this);
        engine.setLoading(loading = new GameLoading());

		super.onCreate(savedInstanceState);
		
		ResourceFileManager.package_name=getPackageName();
		SoundManager.getInstance();
		// SDK_INT is read by reflection. If the lookup throws, the level stays 5, which turns off
		// billing, linear texture filtering and sensor rotation.
		int sdklevel = 5;
		try {
			Field field = Build.VERSION.class.getField("SDK_INT");
			sdklevel = (Integer) field.get(new Build.VERSION());
		} catch (Exception ex) {
		}
		if (sdklevel >= 9) {
			Texture.texture_filter = GL10.GL_LINEAR;
		} else {
			Texture.texture_filter = GL10.GL_NEAREST;
		}

		API_LEVEL = sdklevel;
		System.out.println("apilevel:" + API_LEVEL);
		
		// Billing needs API 8 or later. A setup exception is only printed so that onCreate goes
		// on, which leaves mHelper null if it was not assigned.
		try {
			if(API_LEVEL >= 8) {
				createBilling();
			}
		} catch(Exception ex) {
			ex.printStackTrace();
		}
		
		// Rotation is read only here; savePreference writes it back from menu_scene.auto_rotation.
		SharedPreferences settings=getSharedPreferences(Main.PREFS_NAME,MODE_PRIVATE);
		boolean autoRotation = settings.getBoolean("rotation", false);
		if (autoRotation) {
		    try {
				if (API_LEVEL >= 9) {
					this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
				}
			} catch(Exception ex) {
				ex.printStackTrace();
			}
		}
		this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
		
		// The scenes are built before loadPreference, which writes into menu_scene and game_scene.
		// The game scene starts with the nine-ball rule, and the level and tutorial rules send
		// their events to it.
		rule8 = new Time8Ball1P();
		rule9 = new Time9Ball1P();
		menu_scene = new MenuScene(this);
		menu_scene.auto_rotation = autoRotation;
		game_scene = new GameScene(this);
		game_scene.setRule(rule9);
		level_rule = new LevelRule();
		level_rule.setEventListener(game_scene);
		tutorial_rule = new TutorialRule();
		tutorial_rule.setEventListener(game_scene);
		level_scene = new LevelScene(this);
		this.loadPreference();
		
		setCurrentDrawable(menu_scene);

		// setup sound
		SoundManager.setBgMusic(this,R.raw.bgmusic);
		SoundManager.setMusicVolume(0.5f);
		SoundManager.prepareSound(SOUND_ID_COLLIDE, this, R.raw.collide);
		SoundManager.prepareSound(SOUND_ID_COLLIDEEDGE, this, R.raw.collideedge);
		SoundManager.prepareSound(SOUND_ID_POT, this, R.raw.pot);
		SoundManager.prepareSound(SOUND_ID_HIT, this, R.raw.hit);
		SoundManager.prepareSound(SOUND_ID_SHAKE, this, R.raw.shake);
		SoundManager.prepareSound(SOUND_ID_HONOR, this, R.raw.honor);
		try{
		DoodleHelper.init(this);
		}catch(Exception e){
			e.printStackTrace();
		}
		DoodleHelper.gameTimes=0;
		// The banner must exist before hideHZBanner or showHZBanner touch it, and it starts
		// hidden.
		setupHZBanner();
		hideHZBanner();
		// A rewarded ad is fetched here; showHZVideoReward checks whether one is available.
		IncentivizedAd.fetch();	
		MyApplication.getInstance().trackScreenView("Bida Screen");
	}
	
	public void showHZInterstitial(){
		InterstitialAd.display(meapp);
	}	
	
	/**
	 * Wraps the banner in a full-screen horizontal layout with bottom-center gravity, so the
	 * banner sits at the bottom middle above the game view, then starts loading it at smart size.
	 */
	public void setupHZBanner(){
	    bannerAdView = new BannerAdView(this);
	    LinearLayout layout = new LinearLayout(this);
	    layout.setOrientation(LinearLayout.HORIZONTAL);
	    layout.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
	    android.view.ViewGroup.LayoutParams param = new android.view.ViewGroup.LayoutParams(
	            android.view.ViewGroup.LayoutParams.FILL_PARENT,
	            android.view.ViewGroup.LayoutParams.FILL_PARENT
	    );
	    addContentView(layout, param);
	    layout.addView(bannerAdView);
	    HeyzapAds.BannerOptions bannerOptions = bannerAdView.getBannerOptions();
	    bannerOptions.setAdmobBannerSize(HeyzapAds.BannerAdSize.SMART_BANNER);
	    bannerAdView.load();
	}
	
	public void hideHZBanner(){
		bannerAdView.setVisibility(View.INVISIBLE);
	}
	
	public void showHZBanner(){
		bannerAdView.setVisibility(View.VISIBLE);
	}	

	/**
	 * The listeners are created before startSetup, because SetupListener, InventoryListener and
	 * PurchaseListener read them from the activity once billing calls back.
	 */
	public void createBilling() {
		mHelper = new IabHelper(this, base64EncodedPublicKey);
		mGotInventoryListener = new InventoryListener(this);
		mPurchaseFinishedListener = new PurchaseListener(this);
		mConsumeFinishedListener = new ConsumeListener(this);
		mHelper.startSetup(new SetupListener(this));
	}
	
	/**
	 * Results go to the billing helper first. Any result it does not handle, and every result when
	 * billing was never created, gets the default handling.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if(mHelper != null) {
			if(!mHelper.handleActivityResult(requestCode, resultCode, data)) {
				super.onActivityResult(requestCode, resultCode, data);
			}
		} else {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}
	
	/**
	 * Falls back to an interstitial when no video is ready.
	 */
	public void showHZVideo(){
		if(VideoAd.isAvailable()){
			VideoAd.display(this);
		}
		else{
			InterstitialAd.display(meapp);
		}
	}
	
	/**
	 * Falls back through showHZVideo, so the order is rewarded ad, then video, then interstitial.
	 */
	public void showHZVideoReward(){
		if(IncentivizedAd.isAvailable()){
			IncentivizedAd.display(this);
		}
		else{
			meapp.showHZVideo();
		}
	}
	
	/**
	 * Purchases go through the handler, so callBilling runs on the thread that created mHandler
	 * rather than on the caller's thread.
	 */
	public void shopping(int msg) {
		mHandler.sendEmptyMessage(msg);
	}
	
	private class MyHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			try {
				// Queued copies of the same code are dropped, so several quick taps start only one
				// purchase flow.
				this.removeMessages(msg.what);
				switch(msg.what) {
				case MSG_COIN_199:
				case MSG_COIN_499:
				case MSG_COIN_999:
				case MSG_COIN_2499:
				case MSG_COIN_4999:
				case MSG_COIN_9999:
					// The index is the offset from MSG_COIN_199. Any exception here, including one
					// from a null mHelper, is printed by the catch below.
					callBilling(coin_ids[msg.what - MSG_COIN_199]);
					break;
				default:
					break;
				}
			} catch(Exception ex) {
				ex.printStackTrace();
			}
		}
	}
	
	@Override
	public void setCurrentDrawable(Drawable d) {
		super.setCurrentDrawable(d);
		// Switching to the menu also calls its show method.
		if(d instanceof MenuScene) {
			((MenuScene)d).show();
		}
	}

	boolean needScale=false;
	void resize(int width,int height){
		this.width=width;
		this.height=height;
  
		// The virtual height is fixed at 480 and the width follows the aspect ratio. If that width
		// is under 720, both grow until the width is exactly 720: a 1024x768 surface gives a width
		// of 640, so the size becomes 720 by 540.
		needScale=height!=480;
		rheight=480.0f;
		rwidth=480.0f / height * width;
		if(rwidth<720.0f){
			needScale=true;
			rheight=720.0f / rwidth * rheight;
			rwidth=720.0f;
		}
		
		game_scene.setSize(rwidth, rheight);
		menu_scene.setSize(rwidth, rheight);
		loading.setSize(rwidth, rheight);
		level_scene.setSize(rwidth, rheight);
		
		// The scale factors are virtual units per pixel. For 1920x1080 they are 853.3/1920 and
		// 480/1080, both about 0.444, while an 800x480 surface keeps 1.0.
		if(needScale){
			MotionService.xScale=rwidth/this.width;
			MotionService.yScale=rheight/this.height;
				
		}else{
			MotionService.xScale=MotionService.yScale=1.0f;
		}
		
		SpriteBase.forceNeedRecommit = true;
	}
	
	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {
		super.onSurfaceChanged(gl, width, height);
		resize(width, height);
Log.w("tag", "on surface changed!!!!!");
new RuntimeException().printStackTrace();
	}
	
	@Override
	public void onSurfaceChanged(GL20 gl, int width, int height) {
		super.onSurfaceChanged(gl, width, height);
		resize(width, height);
Log.w("tag", "on surface changed!!!!!");
new RuntimeException().printStackTrace();
	}

	@Override
	public void onDrawFrame(GL10 gl) {
	   	gl.glClearColor(0, 0, 0,0);
	    gl.glClear(GL10.GL_COLOR_BUFFER_BIT);

	}
	
	@Override
	public void onDrawFrame(GL20 gl) {
	   	gl.glClearColor(0, 0, 0,0);
	    gl.glClear(GL10.GL_COLOR_BUFFER_BIT);

	}

	@Override
	public void onTouchDown(int pointerId) {
		// Any drawable other than the game or menu scene, the loading screen included, passes the
		// touch to level_scene.
		if (game_scene == currentDrawable) {
			game_scene.onTouchDown(pointerId);
		} else {
			if (menu_scene == currentDrawable) {
				menu_scene.onTouchDown(pointerId);
			} else {
				level_scene.onTouchDown(pointerId);
			}
		}
	}
	
	public void startGame(PoolRule rule) {
		game_scene.setRule(rule);
		// Only the level rule uses the table picked in the level scene; other rules pass -1.
		if(rule == level_rule)
			game_scene.setTables(level_scene.getTableIndex());
		else
			game_scene.setTables(-1);
		game_scene.start();
		setCurrentDrawable(game_scene);
	}
	
	public void startGameInArcadeMode(final int stage, final int level) {
		// Stage and level are stored only when the data loads, so a failed load leaves nextLevel
		// and saveScore on the previous level. The error toast is posted to the UI thread, so it
		// can be shown from whichever thread calls this.
		String datas = LevelManager.getInstance().loadData(Main.this, level, stage);
		boolean data_loaded = level_rule.init(stage, level, datas);
		if(data_loaded) {
			arcade_stage = stage;
			arcade_level = level;
			startGame(level_rule);
		} else {
			runOnUiThread(new Runnable() {
				public void run() {
					Toast.makeText(Main.this, "load data error..",Toast.LENGTH_LONG).show();
				}
			});
		}
	}
	
	/**
	 * Stage 0 below level 11 needs 50000 or 25000 points for three or two stars. Other levels need
	 * 70000 or 35000 with fewer than 11 balls, and 90000 or 50000 otherwise. Stage 1 with 12 balls
	 * and 60000 points earns 2 stars. The score is saved at index arcade_level - 1.
	 */
	public int saveScore(int score) {
		int star_count;
		
		if(arcade_stage == 0 && arcade_level < 11) {
			if(score >= 50000)
				star_count = 3;
			else if(score >= 25000)
				star_count = 2;
			else
				star_count = 1;
		} else {
			int ball_count = level_rule.getBallCount();
			
			if(ball_count < 11) {
				if(score >= 70000)
					star_count = 3;
				else if(score >= 35000)
					star_count = 2;
				else
					star_count = 1;
			} else {
				if(score >= 90000)
					star_count = 3;
				else if(score >= 50000)
					star_count = 2;
				else
					star_count = 1;
			}
		}
		if(level_scene!=null){
			level_scene.saveScore(arcade_stage, arcade_level - 1, score, star_count);
		}
		return star_count;
	}
	
	public void nextLevel() {
		// LevelScene.LEVELS is the last level number; beyond it only a toast is shown and the
		// current level stays.
		if(arcade_level + 1 > LevelScene.LEVELS) {
			runOnUiThread(new Runnable() {
				public void run() {
					Toast.makeText(Main.this, "You reached the max level of this stage.",Toast.LENGTH_LONG).show();
				}
			});
		} else {
			startGameInArcadeMode(arcade_stage, arcade_level + 1);
		}
	}

	/**
	 * Rebuilds the table and the level panel for the selected table before switching to the level
	 * scene.
	 */
	public void backToLevelLayer() {
		DoodleHelper.hideFeatureGame();
		level_scene.initTable();
		level_scene.initLevelPanel(level_scene.getTableIndex());
		setCurrentDrawable(level_scene);
	}
	
	public void backToMenu() { 
		DoodleHelper.hideFeatureGame();
		setCurrentDrawable(menu_scene);
	}

	/**
	 * Tracks window focus so that onResume restarts sound only while the window has focus.
	 */
	private boolean focus = false;
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		focus = hasFocus;
		if(focus){
			SoundManager.onResume();
		}
		else{
			SoundManager.onPause();
		}
	}
	@Override
	public void onStop() {
		super.onStop();
		// Settings are saved on every stop. The coin count is not among them, because saveCount
		// writes it at once.
		this.savePreference();
		DoodleHelper.onStop();
		MyApplication.getInstance().GA().reportActivityStop(this); 
	}
	
	// override android life cycle
	@Override
	public void onPause() {
		super.onPause();
		// Only a game in progress is paused.
		if (game_scene == currentDrawable) {
			game_scene.pause();
		}
		
	}

	@Override
	public void onResume() {
		if(focus){
			SoundManager.onResume();
		}
		super.onResume();
	}

	@Override
	protected void onStart() {
		super.onStart();
		MyApplication.getInstance().GA().reportActivityStart(this); 
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		SoundManager.dispose();
		// Billing is disposed and its listeners dropped; either way mHelper is null afterwards.
		if(mHelper != null) {
			mHelper.dispose();
		}
		mHelper = null;
        mGotInventoryListener = null;
        mPurchaseFinishedListener = null;
        mConsumeFinishedListener = null;
        
		PoolHelper.onDestory();
		// If the activity is destroyed during a game whose round state is not 4, player one's
		// score is passed to menu_scene.saveScore.
		if(game_scene == currentDrawable){
			if(game_scene.table.roundstate.state!=4){
				menu_scene.saveScore(game_scene.table.roundstate.playerScore[0]);
			}
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// keyCode is never checked. In menu state 0 any key gets the default handling; otherwise
		// it becomes menu button 10, the game's onKeyBack or level button 2, and false is
		// returned.
		if(menu_scene == currentDrawable) {
			if(menu_scene.state == 0)
				return super.onKeyDown(keyCode, event);
			else
				menu_scene.onButtonClick(10);
		} else if(game_scene == currentDrawable) {
			game_scene.onKeyBack();
		} else if(currentDrawable == level_scene){
			level_scene.onButtonClick(2);
		}
		return false;
	}
	
	public void setAimOutLineVisible(boolean show) {
		game_scene.show_aim_out_line = show;
	}
	
	/**
	 * Sensor landscape needs API 9; below that, or when turned off, the orientation is fixed
	 * landscape. The choice is not stored here, since savePreference writes
	 * menu_scene.auto_rotation.
	 */
	public void setAutoRotation(boolean autoRotation) {
	    try {
	        if (autoRotation && API_LEVEL >= 9) {
	            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
	        } else {
	            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
	        }
	    } catch(Exception ex) {
	        ex.printStackTrace();
	    }
	}
	
	/**
	 * Missing keys fall back to music off, sound on, difficulty 0, aim line off, guide not shown
	 * and 3 coins. isFirstOpen is true only on the first launch: it is written false at once,
	 * while menu_scene keeps true for that session.
	 */
	public void loadPreference() {
		try {
			SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
		    SoundManager.setMusicOn(settings.getBoolean("Music", false));
		    SoundManager.setSoundOn(settings.getBoolean("Sound", true));
		    menu_scene.difficulty = settings.getInt("Difficulty", 0);
		    menu_scene.show_aim_out_line = settings.getBoolean("ShowAimLine", false);
		    game_scene.show_aim_out_line = menu_scene.show_aim_out_line;
		    
			guideShowed = settings.getBoolean("Guided", false);
			free_count = settings.getLong("FREEC", 3);
			menu_scene.resetPitchons();

			menu_scene.isFirstOpen = settings.getBoolean("isFirstOpen", true);
			if (menu_scene.isFirstOpen) {
				settings.edit().putBoolean("isFirstOpen", false).commit();
			}
			
		} catch(Exception ex) {
		    ex.printStackTrace();
		}
	}
	
	public void savePreference() {
		// Save settings
		SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putBoolean("Sound", SoundManager.isSoundOn());
		editor.putBoolean("Music", SoundManager.isMusicOn());
		editor.putBoolean("Guided", guideShowed);
		editor.putInt("Difficulty", menu_scene.difficulty);
		editor.putBoolean("ShowAimLine", menu_scene.show_aim_out_line);
		editor.putBoolean("rotation", menu_scene.auto_rotation);
		editor.commit();
	}
	
	public long free_count = 0;
	/**
	 * Rereads the stored count instead of trusting the field, and refreshes the field; the default
	 * is 3.
	 */
	public long loadCount() {
		SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
		free_count = settings.getLong("FREEC", 3);
		return free_count;
	}
	
	/**
	 * Updates the field and commits the value at once.
	 */
	public void saveCount(long count) {
		free_count = count;
		SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putLong("FREEC", free_count);
		editor.commit();
	}
	
	/**
	 * No dialog is created for any id.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		return null;
	}
	
	/**
	 * The result comes back through onActivityResult to mPurchaseFinishedListener, which consumes
	 * the purchase.
	 */
	private void callBilling(String sku_id) {
		mHelper.launchPurchaseFlow(this, sku_id, REQUESTCODE, mPurchaseFinishedListener);
	}
		
}
