/*
 * Shows one hero's detail screen with a three-page ViewPager. onCreate reloads the hero passed
 * under "hero" by its sort order and binds the title and listeners. setupListeners then chains
 * bindDetails, setupPager and addAds. setupPager runs loadData through buildFragments, which
 * parses the hero's JSON fields into icon URLs and a map of equipment before the adapter is
 * attached. The tabs and the previous and next arrows all go through onClick. The arrows open a
 * new HeroActivity for the adjacent sort order and finish this one.
 */
package com.Mibetec;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.Mibetec.application.ApplicationEx;
import com.Mibetec.application.GameTables;
import com.Mibetec.database.GameDao;
import com.Mibetec.model.Equipment;
import com.Mibetec.model.Item;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.youmi.android.banner.AdView;
import net.youmi.android.diy.banner.DiyAdSize;
import net.youmi.android.diy.banner.DiyBanner;

import org.json.JSONArray;
import org.json.JSONObject;

@SuppressLint("ValidFragment")
public class HeroActivity extends android.support.v4.app.FragmentActivity implements
		View.OnClickListener {

	static String TAG = "HeroActivity";

	private List skillList;
	/**
	 * Maps each item id found in the hero's note JSON to the Equipment that GameDao returns for
	 * it. It is rebuilt on every loadData call.
	 */
	Map goods;

	@ViewInject(R.id.iconButton)
	private ImageView iconButton;

	@ViewInject(R.id.toptitle)
	private TextView titleView;

	@ViewInject(R.id.toggleButton)
	private ImageView toggleButton;

	
    DisplayImageOptions displayOptions;
    
	@ViewInject(R.id.imageView1)
	private ImageView portraitView;

	@ViewInject(R.id.nextHero)
	private ImageView nextButton;

	@ViewInject(R.id.preHero)
	private ImageView prevButton;

	@ViewInject(R.id.imageView5)
	private ImageView attributeIcon;

	@ViewInject(R.id.imageView6)
	private ImageView campIcon;

	@ViewInject(R.id.heroAlias)
	private TextView aliasView;

	@ViewInject(R.id.heroLine)
	private TextView locationView;

	@ViewInject(R.id.tab1)
	private TextView firstTab;

	@ViewInject(R.id.tab2)
	private TextView secondTab;

	@ViewInject(R.id.tab3)
	private TextView thirdTab;

	@ViewInject(R.id.viewpager)
	private ViewPager pager;

	private HeroPagerAdapter2 pagerAdapter = null;

	Item hero = null;
	List fragments = new ArrayList();

	/**
	 * Maps the position in the hero's effect JSON array to that entry's "icon" string.
	 */
	HashMap iconUrls = new HashMap();

	WebView webView = null;

	Equipment currentGood = null;

	protected ImageLoader imageLoader = ImageLoader.getInstance();

	/**
	 * Highlights the chosen tab with the lbg3 background, resets the other two to lbg1 and moves
	 * the pager to the matching page 0 to 2. Any other id changes nothing.
	 */
	public void selectTab(int id) {

		switch (id) {
		case R.id.tab1:
			firstTab.setBackgroundResource(R.drawable.phone_mine_tabbar_lbg3);
			secondTab.setBackgroundResource(R.drawable.phone_mine_tabbar_lbg1);
			thirdTab.setBackgroundResource(R.drawable.phone_mine_tabbar_lbg1);
			pager.setCurrentItem(0);
			break;

		case R.id.tab2:
			firstTab.setBackgroundResource(R.drawable.phone_mine_tabbar_lbg1);
			secondTab.setBackgroundResource(R.drawable.phone_mine_tabbar_lbg3);
			thirdTab.setBackgroundResource(R.drawable.phone_mine_tabbar_lbg1);
			pager.setCurrentItem(1);
			break;

		case R.id.tab3:
			firstTab.setBackgroundResource(R.drawable.phone_mine_tabbar_lbg1);
			secondTab.setBackgroundResource(R.drawable.phone_mine_tabbar_lbg1);
			thirdTab.setBackgroundResource(R.drawable.phone_mine_tabbar_lbg3);
			pager.setCurrentItem(2);
			break;
		}
	}

    /**
     * Expects the layout to hold a LinearLayout adtop for the top ad and a RelativeLayout
     * diybanner for the custom banner.
     */
    public void addAds(){
    	
    	LinearLayout clickLayout = (LinearLayout)findViewById(R.id.adtop); 
		AdView adView = new AdView(this, net.youmi.android.banner.AdSize.FIT_SCREEN);
		clickLayout.addView(adView);
		AdListener adListener = new AdListener(this);
		adView.setAdListener(adListener);
		
		RelativeLayout layout = (RelativeLayout)findViewById(R.id.diybanner);  
		DiyBanner diyBanner = new DiyBanner(this, DiyAdSize.SIZE_MATCH_SCREENx32);
		layout.addView(diyBanner);
	
    }
    
	public void bindViews() {
		
		// For example, detail "A" and icon "B" give the title "A( B )".
		titleView.setText(hero.getDetail() + "(" + " " + hero.getIcon() + " "
				+ ")");
		firstTab.setOnClickListener(this);
		firstTab.setClickable(true);
		firstTab.setFocusable(true);
		secondTab.setOnClickListener(this);
		thirdTab.setOnClickListener(this);
		
		toggleButton.setVisibility(View.VISIBLE);
		toggleButton.setBackgroundResource(R.drawable.video_search);
		toggleButton.setOnClickListener(new SearchClickListener(this));
		
		iconButton.setOnClickListener(new HeroFinishClickListener(this));

	}

	public void setupListeners() {

		// Sort order 1 wires only the next arrow. The order equal to the application's index wires
		// only the previous arrow, and any other order wires both. An unwired arrow does nothing
		// when tapped.
		if (hero.getSortOrder() == 1) {
			nextButton.setOnClickListener(this);
		} else if (hero.getSortOrder() == ApplicationEx.getInstance()
				.getIndex()) {
			prevButton.setOnClickListener(this);
		} else {
			nextButton.setOnClickListener(this);
			prevButton.setOnClickListener(this);
		}
		
		
		// Runs after bindViews has set up the tabs. setupPager must come before any selectTab call
		// on the pager.
		bindDetails();
		setupPager();
		addAds();
	}

	public void bindDetails() {

		aliasView.setText(Html.fromHtml("<font color='#ffa500'>别名:"
				+ "</font>" + hero.getExtra()));
		locationView.setText(Html.fromHtml("<font color='#ffa500'>定位:"
				+ "</font>" + hero.getSource()));

		// The map value is unboxed directly, so a description or name missing from
		// iconResourceByKey throws a NullPointerException here.
		int attributeIconId = ((Integer) GameTables.iconResourceByKey.get(hero
				.getDescription())).intValue();
		attributeIcon.setBackgroundResource(attributeIconId);
		int campIconId = ((Integer) GameTables.iconResourceByKey.get(hero
				.getName())).intValue();
		campIcon.setBackgroundResource(campIconId);

        imageLoader.displayImage(hero.getTip(), portraitView,displayOptions);
	}

	public void loadData() {
		try {
			JSONArray notes;
			JSONArray items;

			// getEffect must be a JSON array of objects, each with an "icon" key. getNote must be
			// an array of groups, each with an "Order" array of integer item ids.
			JSONArray packs = new JSONArray(hero.getEffect());
			skillList = new ArrayList();
			for (int i = 0; i < packs.length(); i++) {
				JSONObject obj = packs.getJSONObject(i);
				String key = obj.getString("icon");
				iconUrls.put(i, key);
			}
			goods = new HashMap();

			notes = new JSONArray(hero.getNote());
			GameDao dao = new GameDao();
			// A duplicate item id across groups is looked up again and overwrites the earlier map
			// entry with the same key.
			for (int i = 0; i < notes.length(); i++) {
				JSONObject group = notes.getJSONObject(i);
				items = group.getJSONArray("Order");
				for (int j = 0; j < items.length(); j++) {
					int itemId = items.getInt(j);
					currentGood = dao.getGoodsByGroupId(itemId);
					currentGood.getTip();
					goods.put(itemId, currentGood);
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void setupPager() {

		android.support.v4.app.FragmentManager fm = getSupportFragmentManager();

		pagerAdapter = new HeroPagerAdapter2(this, fm);

		// Fragments and their data are built before setAdapter, so the adapter finds a full list
		// when the pager first asks for pages.
		buildFragments();

		pager.setAdapter(pagerAdapter);
		// Called after setAdapter so setCurrentItem has pages to move to. The screen opens on the
		// first tab.
		selectTab(R.id.tab1);
	}

	public void buildFragments() {

		loadData();

		IntroFragment f1 = new IntroFragment(this);
		SkillFragment f2 = new SkillFragment(this);
		RaidersFragment f3 = new RaidersFragment(this);
		new WebFragment(this);
		// The insertion order matches pages 0, 1 and 2, which selectTab uses for tab1, tab2 and
		// tab3.
		fragments.add(f1);
		fragments.add(f2);
		fragments.add(f3);
	}

	public void onClick(View v) {
		Intent intent;
		
		switch (v.getId()) {

		case R.id.preHero:
		case R.id.nextHero:

			// For example, at sort order 5 the next arrow loads hero 6 and the previous arrow
			// loads hero 4.
			int sortOrder = v.getId() == R.id.nextHero ? hero.getSortOrder() + 1
					: hero.getSortOrder() - 1;
			intent = new Intent();
			Bundle bundle = new Bundle();
	
			intent.setClass(this, HeroActivity.class);
			GameDao dao = new GameDao();
			bundle.putSerializable("hero", dao.getHeroById(sortOrder));

			intent.putExtras(bundle);
			startActivity(intent);
			// Finishing this activity after starting the next one keeps only one hero screen on
			// the back stack while browsing.
			finish(); 
			
			break;
		case R.id.tab1:
			selectTab(R.id.tab1);
			break;

		case R.id.tab2:
			selectTab(R.id.tab2);
			break;

		case R.id.tab3:
			selectTab(R.id.tab3);
			break;

		case R.id.tab4:
			selectTab(R.id.tab4);
			break;

		default:
			break;

		}
	}

	protected void onCreate(Bundle savedInstanceState) {

		// discard saved fragment state
		if (savedInstanceState != null) {
			// This must happen before super.onCreate, which is where FragmentActivity restores
			// fragments from that key.
			savedInstanceState.remove("android:support:fragments");
		}
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.hero);
		ViewUtils.inject(this);
		   
        displayOptions = new DisplayImageOptions.Builder()
				.cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
				.bitmapConfig(Bitmap.Config.RGB_565).build();
		
		hero = (Item) getIntent().getSerializableExtra("hero");
		GameDao dao = new GameDao();
		// Only the extra's sort order is used. The full hero is reloaded from GameDao, and every
		// later binding step reads this object.
		hero = dao.getHeroById(hero.getSortOrder());
		bindViews();
		setupListeners();
		
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// back key
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// The back key is always consumed. It steps back in the web view only when that view
			// exists, has history and is INVISIBLE, and otherwise closes the screen.
			if ((webView != null) && (webView.canGoBack())
					&& (webView.getVisibility() == View.INVISIBLE)) {
				webView.goBack();
			} else {
				finish();
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	public void onPause() {
		super.onPause();

		// Unlike GoodActivity, only the session is reported here, with no page start or end calls.
		MobclickAgent.onPause(this);
	}

	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

}
