/*
 * Main screen: it hosts the left and right navigation drawers, swaps a hero or item fragment into
 * the container, and opens a search popup over the top bar. During onCreate the left drawer's
 * setUp selects item 0, which calls onIndexSelected, which clicks heroTab and so runs
 * switchMode(true). That chain also assigns fragmentManager, which switchMode needs. Search
 * results come from GameDao and show in a grid inside the popup. Back presses go through a
 * two-press exit, and right-drawer items trigger feedback, an update check, the app wall or a
 * process exit.
 */
package com.Mibetec;

import android.annotation.SuppressLint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Process;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.Mibetec.customview.ImageGridAdapter;
import com.Mibetec.database.GameDao;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.umeng.analytics.MobclickAgent;
import com.umeng.fb.FeedbackAgent;
import com.umeng.update.UmengUpdateAgent;

import java.util.List;
import java.util.Timer;

import net.youmi.android.diy.DiyManager;
import net.youmi.android.diy.banner.DiyAdSize;
import net.youmi.android.diy.banner.DiyBanner;

/**
 * The MainActivity
 */
@SuppressLint("ValidFragment")
public class Main extends FragmentActivity implements IndexSelectListener, IndexChangeListener {
	@ViewInject(R.id.titleText)
	private TextView titleView;
	@ViewInject(R.id.searchButton)
	private ImageView searchButton;
	@ViewInject(R.id.drawer_layout)
	private DrawerLayout drawerLayout = null;
	@ViewInject(R.id.heroTab)
	private TextView heroTab;
	@ViewInject(R.id.itemTab)
	private TextView itemTab;
	@ViewInject(R.id.tabLayout)
	private LinearLayout tabLayout;
	private NavigationDrawerFragment leftDrawerFragment;
	private NavigationDrawerRightFragment rightDrawerFragment;
	private FragmentManager fragmentManager;
	private FragmentTransaction fragmentTransaction;
	private boolean menuOpen = false;
	/**
	 * heroMode chooses which fragment fills the container, which DAO search runs and which hint
	 * the search box shows. It starts as true.
	 */
	private boolean heroMode = true;
	PopupWindow searchPopup = null;
	private GridView resultGrid = null;
	private EditText searchInput = null;
	/**
	 * exitPending is static, so every Main instance shares it. It marks that one back press has
	 * already been seen.
	 */
	static Boolean exitPending = false;

	private void addBanner(View v) {
		// The banner goes into the bannerLayout of the view passed in, here the inflated search
		// popup.
		DiyBanner banner = new DiyBanner(this,DiyAdSize.SIZE_MATCH_SCREENx32);
		RelativeLayout layout = (RelativeLayout) v.findViewById(R.id.bannerLayout);
		layout.addView(banner);
	}

	/**
	 * 退出应用程序
	 */
	private void exitApp() {
		// On the first back press this sets the flag, shows a hint and schedules ResetFlagTask on
		// a Timer thread 2000 ms later. A press while the flag is still true finishes the activity
		// and exits the process.
		if (exitPending == false) {
			exitPending = true;
			Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
			Timer timer = new Timer();
			timer.schedule(new ResetFlagTask(this), 2000);
		} else {
			finish();
			System.exit(0);
		}
	}

	@Override
	public void onIndexSelected(int index) {
		// fragmentManager is assigned here, and switchMode reads it, so this must run before any
		// tab switch. Only index 0 does anything.
		fragmentManager = getSupportFragmentManager();
		fragmentTransaction = fragmentManager.beginTransaction();
		switch (index) {
		case 0:
			titleView.setText("资料站");
			tabLayout.setVisibility(View.VISIBLE);
			searchButton.setVisibility(View.VISIBLE);
			// performClick goes through onClick's heroTab case, which calls switchMode(true).
			heroTab.performClick();
			break;
		default:
			break;
		}
	}

	@Override
	public void onIndexChanged(int index) {
		// The indices follow the right drawer's item order: 0 feedback, 1 forced update check, 3
		// recommend wall, 4 process exit. Index 2 and any other value do nothing.
		switch (index) {
		// 反馈
		case 0:
			FeedbackAgent agent = new FeedbackAgent(this);
			agent.startFeedbackActivity();
			break;
		// 版本更新
		case 1:
			UmengUpdateAgent.forceUpdate(this);
			break;
		case 3:
			DiyManager.showRecommendWall(Main.this);
			Toast.makeText(Main.this, "正在为亲加载优质应用，请稍候~", Toast.LENGTH_SHORT)
					.show();
			break;
		case 4:
			// The analytics session is closed before the process is killed, because nothing runs
			// after killProcess.
			MobclickAgent.onKillProcess(Main.this);
			Process.killProcess(Process.myPid());
			System.exit(0);
			break;
		default:
			break;
		}
	}

	/**
	 * Switch the hero item list
	 * 
	 * @param heroMode
	 */
	public void switchMode(boolean heroMode) {
		// Each call builds a new fragment and replaces the container's content.
		// executePendingTransactions runs the commit at once, so the new fragment is attached when
		// this returns.
		fragmentTransaction = fragmentManager.beginTransaction();
		this.heroMode = heroMode;
		if (this.heroMode == true) {
			heroTab.setTextColor(getResources().getColor(R.color.white));
			itemTab.setTextColor(getResources().getColor(R.color.lightblue));
			fragmentTransaction.replace(R.id.fragment_container, new HeroFragment());
		} else {
			heroTab.setTextColor(getResources().getColor(R.color.lightblue));
			itemTab.setTextColor(getResources().getColor(R.color.white));
			fragmentTransaction.replace(R.id.fragment_container, new ItemFragment());
		}
		fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
		fragmentTransaction.commit();
		fragmentManager.executePendingTransactions();
	}

	/**
	 * backButton is bound here but has no case, so it falls to default and does nothing.
	 */
	@OnClick({ R.id.backButton, R.id.searchButton, R.id.searchClose,
			R.id.heroTab, R.id.itemTab })
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.searchClose:
			// The right drawer is opened only if it is not already open.
			if (drawerLayout != null
					&& !drawerLayout.isDrawerOpen(rightDrawerFragment.getView())) {
				drawerLayout.openDrawer(rightDrawerFragment.getView());
			}
			break;
		// 搜索
		case R.id.searchButton:
			// A new popup view is inflated on every press of the search button. searchInput and
			// resultGrid are repointed into it, and search() then reads them.
			LayoutInflater postInflater = LayoutInflater.from(this);
			View postView = postInflater.inflate(R.layout.search, null);
			ImageView clear = (ImageView) postView
					.findViewById(R.id.search_close);
			LinearLayout searchButton = (LinearLayout) postView
					.findViewById(R.id.search_name_button);
			searchInput = (EditText) postView
					.findViewById(R.id.search_name_input);

			addBanner(postView);

			if (this.heroMode)
				searchInput.setHint("输入英雄名或者缩写");
			else
				searchInput.setHint("输入物品名或者缩写");
			searchInput.setOnKeyListener(new EnterKeyListener(this));
			searchButton.setOnClickListener(new ActionClickListener(this));
			resultGrid = (GridView) postView.findViewById(R.id.search_grid);
			clear.setOnClickListener(new DismissDialogListener(this));
			// 设置PopupWindow的View
			postView.setBackgroundResource(R.color.popup_bg);
			// The last argument makes the popup focusable so the input can take text. The y offset
			// is minus the top bar's height, so the popup's top lines up with the top bar's top
			// instead of its bottom.
			searchPopup = new PopupWindow(postView, LayoutParams.FILL_PARENT,
					LayoutParams.MATCH_PARENT, true);
			// 设置PopupWindow的背景
			searchPopup.setBackgroundDrawable(new BitmapDrawable());
			// 设置PopupWindow是否能响应外部点击事件
			searchPopup.setOutsideTouchable(true);
			// 显示PopupWindow，其中：第一个参数是PopupWindow的锚点，第二和第三个参数分别是PopupWindow相对锚点的x、y偏移
			searchPopup.showAsDropDown(findViewById(R.id.top_layout), 0,
					-findViewById(R.id.top_layout).getHeight());
			break;

		case R.id.heroTab:
			heroMode = true;
			switchMode(heroMode);
			break;
		case R.id.itemTab:
			heroMode = false;
			switchMode(heroMode);
			break;
		default:
			break;
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// 去除默认载入的fragment
		if (savedInstanceState != null) {
			// Dropping the saved fragment state keeps the support library from re-creating old
			// fragments. The container is filled again through the left drawer's default
			// selection.
			savedInstanceState.remove("android:support:fragments");
		}
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.main);
		// Injection must come before the drawers' setUp, because the left setUp ends in
		// onIndexSelected, which uses titleView, tabLayout, searchButton and heroTab.
		ViewUtils.inject(this);
		UmengUpdateAgent.update(this);
		leftDrawerFragment = (NavigationDrawerFragment) getSupportFragmentManager().findFragmentById(
				R.id.left_navigation_drawer);
		leftDrawerFragment.setUp(R.id.left_navigation_drawer,
				(DrawerLayout) findViewById(R.id.drawer_layout));
		rightDrawerFragment = (NavigationDrawerRightFragment) getSupportFragmentManager().findFragmentById(
				R.id.right_navigation_drawer);
		rightDrawerFragment.setUp(R.id.right_navigation_drawer,
				(DrawerLayout) findViewById(R.id.drawer_layout));
	}

	/**
	 * Valid only after the search popup has been opened, since searchInput is set there. Blank
	 * input shows a toast. Otherwise the mode chooses between the hero and goods search and sets
	 * the tag passed to ImageGridAdapter. A null or empty result shows a not-found toast and
	 * leaves the grid as it was.
	 */
	protected void search() {
		InputMethodManager m = (InputMethodManager) getApplicationContext()
				.getSystemService(INPUT_METHOD_SERVICE);
		// toggleSoftInput flips the keyboard's state, so it hides the keyboard when it is shown.
		m.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
		String keyWord = searchInput.getText().toString();
		if (!StringUtils.isBlank(keyWord)) {
			GameDao dao = new GameDao();
			List items = null;
			String tag = "";
			if (this.heroMode) {
				items = dao.searchHeroes(keyWord);
				tag = "HeroFrag";
			} else {
				items = dao.searchGoods(keyWord);
				tag = "ItemFrag";
			}
			// 成功找到物品
			if (items != null && items.size() > 0 && !StringUtils.isBlank(tag)) {
				this.resultGrid.setVisibility(View.VISIBLE);
				ImageGridAdapter adapter = new ImageGridAdapter(this, tag, items);
				resultGrid.setAdapter(adapter);
			} else {
				// 未找到物品指给出提示
				Toast.makeText(this, " = =，未找到信息!", Toast.LENGTH_SHORT).show();
			}
		} else {
			Toast.makeText(this, "亲，你还未输入哦！", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Every key is consumed by returning true. Only a back key-down reaches exitApp.
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			exitApp();
		}
		return true;
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}
}
