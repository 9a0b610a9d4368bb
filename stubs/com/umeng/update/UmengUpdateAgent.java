package com.umeng.update;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Umeng update SDK (not served by any registry): there is no update server,
 * so a check only logs the hand-over under the tag "UmengUpdateAgent" and finds no update.
 */
public class UmengUpdateAgent {
    public static void update(Context context) {
    }

    public static void forceUpdate(Context context) {
        Log.i("UmengUpdateAgent", "forceUpdate");
    }
}
