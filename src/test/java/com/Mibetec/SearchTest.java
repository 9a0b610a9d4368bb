/*
 * Covers the search popup Main opens from its search button: it searches heroes or items depending
 * on which main tab is shown. search() opens the popup, types a keyword, presses the search button
 * and returns the result grid, keeping the popup's view in a field for the asserts that follow.
 * Results reuse MainScreenTest's grid readers, and toasts report empty or unmatched input.
 */
package com.Mibetec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import com.Mibetec.model.Equipment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 5: the search popup, per mode. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    private Main main;
    private View popup;

    @Before
    public void startMain() throws Exception {
        AppTestSupport.installDatabase();
        main = AppTestSupport.start(Main.class, new Intent());
    }

    /**
     * Each call opens the popup again and replaces the saved view, so a test can search more than
     * once.
     */
    private GridView search(String keyWord) {
        main.findViewById(R.id.searchButton).performClick();
        AppTestSupport.settle();
        assertTrue(main.searchPopup.isShowing());
        popup = main.searchPopup.getContentView();
        ((EditText) popup.findViewById(R.id.search_name_input)).setText(keyWord);
        popup.findViewById(R.id.search_name_button).performClick();
        AppTestSupport.settle();
        return (GridView) popup.findViewById(R.id.search_grid);
    }

    @Test
    public void heroModeFindsByNameOrAliasAndOpensTheResult() {
        GridView grid = search("星辉");
        assertEquals("星辉术士", MainScreenTest.gridNames(grid));
        assertEquals("输入英雄名或者缩写", ((EditText) popup.findViewById(R.id.search_name_input)).getHint());

        EditText input = (EditText) popup.findViewById(R.id.search_name_input);
        input.setText("st");
        // Pressing Enter in the input runs the same search as the button.
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        AppTestSupport.settle();
        assertEquals("岩盾卫士 星辉术士", MainScreenTest.gridNames(grid));
        MainScreenTest.cell(grid, 0).performClick();
        assertEquals(HeroActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void itemModeFindsByNameAndOpensTheResult() {
        main.findViewById(R.id.itemTab).performClick();
        AppTestSupport.settle();
        GridView grid = search("刃");
        assertEquals("青钢短刃 霜刃", MainScreenTest.gridNames(grid));
        MainScreenTest.cell(grid, 1).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(GoodActivity.class.getName(), next.getComponent().getClassName());
        // The second item result is passed to the item page as the "good" extra, with slot 8.
        assertEquals(8, ((Equipment) next.getSerializableExtra("good")).getSlot());
        // In item mode the hero alias "STW" finds nothing and the not-found toast shows.
        assertTrue(MainScreenTest.gridNames(search("STW")).isEmpty());
        assertEquals(" = =，未找到信息!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyOrUnmatchedKeywordsToastAndCloseDismisses() {
        // A keyword of only spaces counts as empty and gets the not-typed toast.
        search("  ");
        assertEquals("亲，你还未输入哦！", ShadowToast.getTextOfLatestToast());
        GridView grid = search("不存在的英雄");
        assertEquals(" = =，未找到信息!", ShadowToast.getTextOfLatestToast());
        // An unmatched search leaves the grid with no adapter.
        assertNull(grid.getAdapter());
        popup.findViewById(R.id.search_close).performClick();
        assertFalse(main.searchPopup.isShowing());
    }
}
