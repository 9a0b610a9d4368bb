package com.Mibetec;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.Window;
import android.widget.TextView;

import com.Mibetec.application.ApplicationEx;
import com.Mibetec.application.GameTables;
import com.Mibetec.database.GameDao;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.umeng.analytics.MobclickAgent;
import com.umeng.fb.FeedbackAgent;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengRegistrar;

import java.io.File;
import java.util.Random;

import net.youmi.android.AdManager;

/**
 * 欢迎界面
 */
public class Welcome extends Activity {
	@ViewInject(R.id.welcomCopyText)
	private TextView tipText;
	ProgressDialog progressDialog;
	
	/**
	 * Tips are numbered from 1, so nextInt(maxTips) + 1 gives each of 1..maxTips alike. maxTips must
	 * be above 0, otherwise nextInt throws.
	 */
	final void showRandomTip()
	{
		GameDao dao = new GameDao();
		int maxTips = dao.countTips();
		Random r = new Random();
		int code = r.nextInt(maxTips) + 1;
		tipText.setText("小提示：" + dao.getTipText(code));
		
		// 延时处理
		Handler h = new Handler();
		// The Handler belongs to the thread calling this method, and LaunchMainRunnable runs on it
		// after 3000 ms.
		h.postDelayed(new LaunchMainRunnable(this), 3000);
	}
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.welcome);
		ViewUtils.inject(this);
    }
    
    @Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("welcome");
        MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
        MobclickAgent.onPageStart("welcome");
        MobclickAgent.onResume(this);
	}
	
	 /* 在此处进行友盟在线参数获取 */
    @Override
    protected void onStart() {
        // onStart runs every time the activity becomes visible, so these SDK calls and the
        // database check run again on return.
        super.onStart();
        // 同步友盟反馈信息
        FeedbackAgent agent = new FeedbackAgent(this);
        agent.sync();
        MobclickAgent.openActivityDurationTrack(false);
        MobclickAgent.updateOnlineConfig(this);
        PushAgent.getInstance(this).enable();
        UmengRegistrar.getRegistrationId(this);
        MobclickAgent.setDebugMode(false);
        AdManager.getInstance(this).init(ApplicationEx.getInstance().getFirstToken(), ApplicationEx.getInstance().getSecondToken(), false);
        String path = Environment.getExternalStorageDirectory().getPath();
	    // databasePath is appended to the storage path directly, so it must begin with a
	    // separator.
	    String databaseName = path + GameTables.databasePath;
	    // 判断数据库是否存在
	    File dbFile = new File(databaseName);
	    // 未找到数据库文件
	    if (!dbFile.exists()) {
		    // On a first run AssetCopyTask gets the storage root path; no tip is shown from this
		    // branch.
		    AssetCopyTask task = new AssetCopyTask(this, path);
		    task.execute(new String[0]);
	    } else {
	    	// 显示提示
	    	showRandomTip();
	    }
	    
    }
}
