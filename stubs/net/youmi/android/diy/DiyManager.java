package net.youmi.android.diy;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Youmi app wall (not served by any registry): there is no ad service, so
 * showing the wall only logs the hand-over under the tag "DiyManager".
 */
public class DiyManager {
    public static void showRecommendWall(Context context) {
        Log.i("DiyManager", "showRecommendWall");
    }
}
