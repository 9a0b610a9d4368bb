/*
 * Tests the welcome screen started from the launcher intent: on first run it copies the database
 * behind a progress dialog, shows a tip, and opens Main about three seconds later. A failed copy
 * shows a toast and stops, and a later start with the database already present skips the dialog.
 * launch() also asserts that the launcher intent points at Welcome.
 */
package com.Mibetec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.widget.TextView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 1: the start. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeTest {

    private Welcome launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.Mibetec");
        assertEquals(Welcome.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(Welcome.class, intent).setup().get();
    }

    private static String tip(Welcome welcome) {
        return ((TextView) welcome.findViewById(R.id.welcomCopyText)).getText().toString();
    }

    @Test
    public void firstRunCopiesTheDatabaseBehindADialogShowsATipThenOpensMain() {
        assertFalse(AppTestSupport.databaseFile().exists());
        Welcome welcome = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ProgressDialog);
        AppTestSupport.idleUntil(() -> !dialog.isShowing());
        assertTrue(AppTestSupport.databaseFile().length() > 0);
        assertTrue(tip(welcome).startsWith("小提示：") && tip(welcome).length() > 4);

        // Main is not yet started at 2900 ms but is by 3100 ms, pinning the delay between those
        // two times.
        AppTestSupport.advance(2900);
        assertNull(shadowOf(welcome).peekNextStartedActivity());
        AppTestSupport.advance(200);
        assertEquals(Main.class.getName(),
                shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void aFailedCopyIsToldAndGoesNoFurther() throws Exception {
        File folder = AppTestSupport.databaseFile().getParentFile();
        // A plain file is put where the database folder should be, so the copy cannot write and
        // fails.
        folder.getParentFile().mkdirs();
        assertTrue(folder.createNewFile());
        Welcome welcome = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        AppTestSupport.idleUntil(() -> !dialog.isShowing());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("数据库复制失败："));
        assertTrue(welcome.isFinishing());
        // Even after the delay has passed, no Main is started once the copy has failed.
        AppTestSupport.advance(3100);
        assertNull(shadowOf(welcome).getNextStartedActivity());
    }

    @Test
    public void laterStartShowsATipWithoutCopying() throws Exception {
        AppTestSupport.installDatabase();
        Welcome welcome = launch();
        // An installed database means no dialog is ever shown, yet the tip still appears.
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(tip(welcome).startsWith("小提示：") && tip(welcome).length() > 4);
    }
}
