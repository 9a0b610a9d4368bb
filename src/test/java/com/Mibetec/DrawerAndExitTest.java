/*
 * Robolectric tests of Main's right drawer and of its exit paths. Each test installs the bundled
 * database, clears Main.exitPending, starts Main and then installs a security manager whose
 * checkExit throws ExitCaught, so a System.exit call becomes an exception the test can catch and
 * check; @After removes it again. Drawer rows are picked by opening the drawer, clicking an
 * adapter view and letting the slide finish. The effects are read back from Robolectric's shadow
 * log, toast and process records.
 */
package com.Mibetec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Intent;
import android.os.Process;
import android.support.v4.widget.DrawerLayout;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.umeng.message.PushAgent;

import java.security.Permission;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

/** Jobs 11 and 12: the right drawer, and leaving the app. */
@RunWith(RobolectricTestRunner.class)
public class DrawerAndExitTest {
    private Main main;
    private DrawerLayout drawer;
    private View right;
    private ListView list;

    /** Thrown in place of System.exit, so that the test JVM goes on. */
    static class ExitCaught extends SecurityException {
        final int status;

        ExitCaught(int status) {
            this.status = status;
        }
    }

    @Before
    public void startMain() throws Exception {
        AppTestSupport.installDatabase();
        // A static flag lives across tests in the same JVM, so it is reset before Main starts, and
        // no state left by an earlier test carries over.
        Main.exitPending = false;
        main = AppTestSupport.start(Main.class, new Intent());
        drawer = (DrawerLayout) main.findViewById(R.id.drawer_layout);
        right = main.findViewById(R.id.right_navigation_drawer);
        // The same view as right, cast so that the tests can reach its adapter.
        list = (ListView) right;
        // Installed only after Main has started. Both checkPermission overrides allow everything,
        // so checkExit is the only check that acts.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkPermission(Permission perm, Object context) {
            }

            @Override
            public void checkExit(int status) {
                // Throwing keeps System.exit from ending the JVM, and the status is kept for the
                // assertion.
                throw new ExitCaught(status);
            }
        });
    }

    @After
    public void allowExit() {
        System.setSecurityManager(null);
    }

    /** Runs the drawer's slide (nothing draws here, so computeScroll is called) until it rests. */
    private void slide(boolean open) {
        // Capped at 200 steps of 16 ms, about 3.2 s of simulated time; a drawer that never reaches
        // the wanted state ends in the failed assertion below, not an endless loop.
        for (int i = 0; i < 200 && drawer.isDrawerOpen(right) != open; i++) {
            drawer.computeScroll();
            AppTestSupport.advance(16);
        }
        assertEquals(open, drawer.isDrawerOpen(right));
    }

    private void pick(int position) {
        // The test relies on this click to open the right drawer; slide(true) fails if it does
        // not.
        main.findViewById(R.id.searchClose).performClick();
        slide(true);
        // A freshly built row view stands in for the clicked view, and the position is passed
        // again as the id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        slide(false);
    }

    @Test
    public void rightDrawerListsItsItemsAndHandsEachPickOver() {
        StringBuilder items = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            items.append(((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.title)).getText()).append(' ');
        }
        assertEquals("意见反馈 检查更新 推送设置 热门应用 退出 ", items.toString());
        pick(0);
        // Each pick is checked by exactly one log line under the tag of the library it hands over
        // to, so the count proves a single call.
        assertEquals(1, ShadowLog.getLogsForTag("FeedbackAgent").size());
        pick(1);
        assertEquals(1, ShadowLog.getLogsForTag("UmengUpdateAgent").size());
        pick(3);
        assertEquals(1, ShadowLog.getLogsForTag("DiyManager").size());
        assertEquals("正在为亲加载优质应用，请稍候~", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pushToggleShowsAndSwitchesThePushState() {
        // Enabled first, so the toggle starts checked whatever state earlier runs left behind.
        PushAgent push = PushAgent.getInstance(main);
        push.enable();
        ToggleButton toggle = (ToggleButton) list.getAdapter().getView(2, null, list).findViewById(R.id.toggle);
        assertEquals(View.VISIBLE, toggle.getVisibility());
        assertTrue(toggle.isChecked());
        toggle.performClick();
        assertFalse(push.isEnabled());
        assertEquals("推送消息已关闭！", ShadowToast.getTextOfLatestToast());
        toggle.performClick();
        assertTrue(push.isEnabled());
        assertEquals("推送消息已开启！", ShadowToast.getTextOfLatestToast());
        // Row 1 has a toggle view but hides it, so only row 2 shows the switch.
        assertEquals(View.GONE, list.getAdapter().getView(1, null, list).findViewById(R.id.toggle).getVisibility());
    }

    @Test
    public void exitItemEndsTheApp() {
        try {
            pick(4);
            fail("the app did not exit");
        } catch (ExitCaught exit) {
            // The process kill is checked after the catch, so Main must kill the process before it
            // calls System.exit with status 0.
            assertEquals(0, exit.status);
        }
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    private void back() {
        // The key event goes straight to onKeyDown rather than through dispatch.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() throws Exception {
        back();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        // 2.3 s of real time passes the two-second window, so the second press counts as a first
        // press again and shows a second toast instead of exiting.
        Thread.sleep(2300);
        back();
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(main.isFinishing());
        try {
            // This third press comes right after the second, inside the window, so it exits;
            // isFinishing shows that finish was called before System.exit.
            back();
            fail("the app did not exit");
        } catch (ExitCaught exit) {
            assertEquals(0, exit.status);
        }
        assertTrue(main.isFinishing());
    }
}
