/*
 * Custom Application that stores itself in a static field when it is created, so other classes can
 * reach it through getInstance(), and sets up the global ImageLoader once at startup. It also
 * holds an int index and two token strings that callers read through getters.
 */
package com.Mibetec.application;

import android.app.Application;
import android.app.ProgressDialog;
import android.content.Context;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

public class ApplicationEx extends Application {
    private static ApplicationEx instance;
    private ProgressDialog progressDialog = null;
    private int index;
    private String firstToken = "YOUR_FIRST_TOKEN";
    private String secondToken = "YOUR_SECOND_TOKEN";


    @Override
    public void onCreate() {
        super.onCreate();
        // Must run before any code calls getInstance(), which returns null until then; GameTables
        // reads it while building its database path.
        instance=this;
        initImageLoader(getApplicationContext());
    }

    /**
     * 初始化ImageLoader
     */
    public static void initImageLoader(Context context) {
        // LIFO serves the most recently queued image request first. Thread priority is
        // NORM_PRIORITY (5) minus 2, which is 3. Disk-cache file names are MD5 hashes of the image
        // URI.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
                .threadPriority(Thread.NORM_PRIORITY - 2)
                .denyCacheImageMultipleSizesInMemory()
                .diskCacheFileNameGenerator(new Md5FileNameGenerator())
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .build();
        ImageLoader.getInstance().init(config);
    }

    public static ApplicationEx getInstance() {
        return instance;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public String getFirstToken() {
        return firstToken;
    }
    public String getSecondToken() {
        return secondToken;
    }

}
