package com.umeng.message;

import android.content.Context;

/**
 * Stand-in for the Umeng push SDK (not served by any registry): no messages arrive, but the
 * enabled state that the app shows and toggles is kept for the process.
 */
public class PushAgent {
    private static PushAgent instance;
    private boolean enabled;

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    public void enable() {
        enabled = true;
    }

    public void disable() {
        enabled = false;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
