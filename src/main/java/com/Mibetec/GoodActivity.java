/*
 * Shows the detail screen for one equipment record. onCreate takes the record passed in the intent
 * under "good" and reloads the full row from GameDao by its slot. It then fills the header, the
 * labelled fields, the image and the tab list behind the ListView adapter, and adds a banner ad.
 * Resume and pause report the page to Umeng analytics.
 */
package com.Mibetec;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Html;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.Mibetec.database.GameDao;
import com.Mibetec.model.Equipment;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import net.youmi.android.diy.banner.DiyAdSize;
import net.youmi.android.diy.banner.DiyBanner;

import org.json.JSONArray;

public class GoodActivity extends Activity
{

    @ViewInject(R.id.imageView1)
    ImageView imageView;

    @ViewInject(R.id.goodName)
    private TextView nameView;

    @ViewInject(R.id.goodGold)
    private TextView goldView;

    @ViewInject(R.id.goodCoolDown)
    private TextView cooldownView;

    @ViewInject(R.id.goodMana)
    private TextView manaCostView;

    @ViewInject(R.id.goods)
    private ListView listView;

    @ViewInject(R.id.iconButton)
    private ImageView infoButton;

    @ViewInject(R.id.toptitle)
    private TextView titleView;
    /**
     * Built once in onCreate. It caches images in memory, applies EXIF orientation and decodes to
     * RGB_565, which uses two bytes per pixel instead of four.
     */
    DisplayImageOptions displayOptions;
    /**
     * Tab labels filled by buildTabs, which only appends, so each call adds more entries.
     */
    List tabItems = new ArrayList();
    /**
     * Assigned in onCreate before setupHeader and bindData, both of which dereference it without a
     * null check.
     */
    Equipment good = null;
    protected ImageLoader imageLoader = ImageLoader.getInstance();

    private void addBanner(){
        // Needs the layout to hold a RelativeLayout with id diybanner, or the addView call throws.
        RelativeLayout layout = (RelativeLayout)findViewById(R.id.diybanner);  
        DiyBanner diyBanner = new DiyBanner(this, DiyAdSize.SIZE_MATCH_SCREENx32);
        layout.addView(diyBanner);
    }
    
    public void setupHeader(){
        titleView.setText(good.getDescription());
        infoButton.setOnClickListener(new GoodFinishClickListener(this));
    }
    
    public void bindData()
    {
        nameView.setText(good.getDescription());
        // Each field is a label in an orange font tag followed by a value. This code takes the
        // value from getName here, from getDetail for the cooldown line and from getRemark for the
        // mana line.
        goldView.setText(Html.fromHtml("<font color='#ffa500'>金钱："+"</font>"+good.getName()));
        imageLoader.displayImage(good.getTip(), imageView,displayOptions,new BitmapLoadListener(this));
       
        cooldownView.setText(Html.fromHtml("<font color='#ffa500'>冷却时间："+"</font>"+good.getDetail()));
        manaCostView.setText(Html.fromHtml("<font color='#ffa500'>魔法消耗："+"</font>"+good.getRemark()));
        HeroSectionAdapter adapter = new HeroSectionAdapter(this);
        // buildTabs runs before setAdapter, so tabItems is already filled when the list is
        // attached.
        buildTabs();
        listView.setAdapter(adapter);
    }

    public void buildTabs()
    {
        try
        {
            // The introduction label always comes first. The second tab is added only when getStar
            // is 1, and the third only when getSource parses to a non-empty JSON array. For
            // example, star 0 with source "[3,7]" gives two tabs. A parse failure is caught after
            // the earlier adds, so those tabs stay.
            tabItems.add("物品介绍");
            if (good.getStar() == 1)
            {
                tabItems.add("合成公式");
            }
            JSONArray notes = new JSONArray(good.getSource());
            if (notes.length() > 0)
            {
                tabItems.add("物品进阶");
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.good);
        ViewUtils.inject(this);

        displayOptions = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
				.considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
		
        // The extra is used only for its slot, and the full record is then reloaded. A missing
        // extra or a null lookup result makes the following calls throw.
        good = (Equipment) getIntent().getSerializableExtra("good");
        good = new GameDao().getGoodsById(good.getSlot());
        setupHeader();
        bindData();
        addBanner();
    }

    public void onPause()
    {
        super.onPause();
        // onPageEnd here pairs with onPageStart in onResume under the same page name, so the page
        // is timed from resume to pause.
        MobclickAgent.onPageEnd("GoodActivity");
        MobclickAgent.onPause(this);
    }

    public void onResume()
    {
        super.onResume();
        MobclickAgent.onPageStart("GoodActivity");
        MobclickAgent.onResume(this);
    }

}
