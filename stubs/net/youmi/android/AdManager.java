package net.youmi.android;

import android.content.Context;

/**
 * Stand-in for the Youmi ad SDK (not served by any registry): no ad service is reached.
 */
public class AdManager {
    private static final AdManager instance = new AdManager();

    public static AdManager getInstance(Context context) {
        return instance;
    }

    public void init(String appId, String appSecret, boolean testMode) {
    }
}
