/*
 * Launches the app from its launcher intent and prints each screen's class and texts, first the
 * welcome screen and then Main. The test waits until the database file exists and the copy dialog
 * is gone, then advances the clock 3000 ms, the delay after which Welcome starts Main.
 */
package com.Mibetec;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start command: launches the app as the launcher would and prints each screen
 * that shows, with its texts.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.Mibetec");
        Activity welcome = AppTestSupport.start(Welcome.class, launch);
        // progressDialog is checked for null first because the copy may not have shown its dialog
        // yet when idling begins.
        AppTestSupport.idleUntil(() -> AppTestSupport.databaseFile().exists()
                && ((Welcome) welcome).progressDialog != null && !((Welcome) welcome).progressDialog.isShowing());
        print(welcome);
        AppTestSupport.advance(3000);
        Activity main = AppTestSupport.startNext(welcome);
        print(main);
    }

    private static void print(Activity activity) {
        System.out.println("[" + activity.getClass().getSimpleName() + "] "
                + AppTestSupport.texts(activity.getWindow().getDecorView()));
    }
}
