/*
 * Robolectric tests of GoodActivity, the item detail screen. open builds an Equipment that carries
 * only an id in its slot field and starts the activity with it under the good extra, so the screen
 * has to load everything else from the installed database. The screen's pages are rows of the
 * goods ListView, reached through its adapter: page 0 is the introduction, and page 1 is the
 * formula or upgrades grid, whose cells open another item's screen.
 */
package com.Mibetec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.Mibetec.model.Equipment;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 10 and the item screen's part of 13. */
@RunWith(RobolectricTestRunner.class)
public class GoodActivityTest {

    @Before
    public void installDatabase() throws Exception {
        AppTestSupport.installDatabase();
    }

    static GoodActivity open(int id) {
        Equipment good = new Equipment();
        // Only the id is set, so the name and price the tests assert can only come from the
        // database row.
        good.setSlot(id);
        return AppTestSupport.start(GoodActivity.class, new Intent().putExtra("good", good));
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static View page(GoodActivity activity, int position) {
        ListView pages = (ListView) activity.findViewById(R.id.goods);
        // Each call builds a fresh view from the adapter, so the checks do not depend on what the
        // ListView has laid out.
        return pages.getAdapter().getView(position, null, pages);
    }

    private static GridView grid(GoodActivity activity, int position) {
        return (GridView) page(activity, position).findViewById(R.id.good_view_pic_brief_gridview);
    }

    @Test
    public void detailShowsTheItemItsIntroAndItsFormula() {
        GoodActivity activity = open(8);
        assertEquals("霜刃", text(activity.getWindow().getDecorView(), R.id.toptitle));
        assertEquals("霜刃", text(activity.getWindow().getDecorView(), R.id.goodName));
        assertEquals("金钱：1950", text(activity.getWindow().getDecorView(), R.id.goodGold));
        assertEquals("冷却时间：0", text(activity.getWindow().getDecorView(), R.id.goodCoolDown));
        assertEquals("魔法消耗：0", text(activity.getWindow().getDecorView(), R.id.goodMana));
        ImageView picture = (ImageView) activity.findViewById(R.id.imageView1);
        // The picture loads in the background, so the looper runs until a drawable appears or 10 s
        // pass.
        AppTestSupport.idleUntil(() -> picture.getDrawable() != null);
        // Item 8 has both an introduction tab and a formula tab.
        assertEquals(Arrays.asList("物品介绍", "合成公式"), activity.tabItems);

        ListView intro = (ListView) page(activity, 0).findViewById(R.id.good_view_intro_listview);
        assertEquals(3, intro.getAdapter().getCount());
        View first = intro.getAdapter().getView(0, null, intro);
        assertEquals("属性", text(first, R.id.intro_item_title));
        View cost = intro.getAdapter().getView(2, null, intro);
        // The third intro row, the cost line, hides its title and shows its content in bg_black.
        assertEquals(View.GONE, cost.findViewById(R.id.intro_item_title).getVisibility());
        assertEquals("合成总价:1950（含卷轴1500）", text(cost, R.id.intro_item_content));
        assertEquals(activity.getResources().getColor(R.color.bg_black),
                ((TextView) cost.findViewById(R.id.intro_item_content)).getCurrentTextColor());

        GridView formula = grid(activity, 1);
        assertEquals("合成公式", text(page(activity, 1), R.id.hero_section_pic_brief_title));
        View part = formula.getAdapter().getView(0, null, formula);
        View recipe = formula.getAdapter().getView(1, null, formula);
        assertEquals("铁臂环", text(part, R.id.good_list_item_title));
        assertEquals("霜刃卷轴", text(recipe, R.id.good_list_item_title));
        // The last cell is the item's scroll, whose thumbnail is disabled; binding a normal part
        // into that same cell must enable it again, which reused checks.
        assertFalse(recipe.findViewById(R.id.good_list_item_thumbnail).isEnabled());
        View reused = formula.getAdapter().getView(0, recipe, formula);
        assertTrue(reused.findViewById(R.id.good_list_item_thumbnail).isEnabled());

        // Tapping a part finishes this screen and asks for one about the part; startNext starts it
        // from the recorded intent.
        part.findViewById(R.id.good_list_item_thumbnail).performClick();
        assertTrue(activity.isFinishing());
        GoodActivity next = (GoodActivity) AppTestSupport.startNext(activity);
        assertEquals("铁臂环", text(next.getWindow().getDecorView(), R.id.goodName));
    }

    @Test
    public void upgradesPageListsWhatTheItemBuildsInto() {
        // Item 2 is a part of item 8, so its second tab lists upgrades instead of a formula, with
        // item 8 as the single entry.
        GoodActivity activity = open(2);
        assertEquals(Arrays.asList("物品介绍", "物品进阶"), activity.tabItems);
        GridView upgrades = grid(activity, 1);
        assertEquals(1, upgrades.getAdapter().getCount());
        View upgrade = upgrades.getAdapter().getView(0, null, upgrades);
        assertEquals("霜刃", text(upgrade, R.id.good_list_item_title));
        upgrade.findViewById(R.id.good_list_item_thumbnail).performClick();
        // Only the intent is checked here; the next screen is never started.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(8, ((Equipment) next.getSerializableExtra("good")).getSlot());
    }

    @Test
    public void closeButtonClosesTheItemScreen() {
        // Item 1 has neither a formula nor upgrades, so only the introduction tab exists.
        GoodActivity activity = open(1);
        assertEquals(Arrays.asList("物品介绍"), activity.tabItems);
        activity.findViewById(R.id.iconButton).performClick();
        assertTrue(activity.isFinishing());
    }
}
