package com.Mibetec.application;

import android.app.Application;
import android.app.ProgressDialog;
import android.content.Context;

import com.a.a.a.a.b.c;
import com.a.a.b.g_2;
import com.a.a.b.h;
import com.a.a.b.j;

/**
 * Process-wide singleton. GameTables reads it while its static fields are initialised.
 */
public class ApplicationEx extends Application {
    private static ApplicationEx instance;
    private ProgressDialog progressDialog = null;
    private int index;
    private String firstToken = "YOUR_FIRST_TOKEN";
    private String secondToken = "YOUR_SECOND_TOKEN";


    @Override
    public void onCreate() {
        super.onCreate();
        // Must be set before anything touches GameTables, because databasePath calls getInstance()
        // during class initialisation.
        instance=this;
        initImageLoader(getApplicationContext());
    }

    /**
     * 初始化ImageLoader
     */
    public static void initImageLoader(Context context) {
        // The priority argument is 5 - 2 = 3, below normal threads.
        h config = new j(context)
                .a(Thread.NORM_PRIORITY - 2)
                .a()
                .a(new c())
                .a(com.a.a.b.a.h.LIFO)
                .b();
        g_2.a().a(config);
    }

    /**
     * Returns null until onCreate has run.
     */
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
