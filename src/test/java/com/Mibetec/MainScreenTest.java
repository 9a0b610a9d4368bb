/*
 * Exercises the two halves of Main's fragment container: the hero screen with its four tabs (a
 * grid of all heroes and three expandable lists grouped by camp) and the item screen with its
 * category tabs. The tests click tab views, call AppTestSupport.settle so pager moves and layouts
 * finish, then read the fragments' fields and adapters. gridNames and cell are static so the hero
 * and search tests reuse them to read grids.
 */
package com.Mibetec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.Mibetec.model.Item;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 2 to 4: the hero and item screens on Main, and their tabs. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private Main main;

    @Before
    public void startMain() throws Exception {
        AppTestSupport.installDatabase();
        main = AppTestSupport.start(Main.class, new Intent());
    }

    static String gridNames(GridView grid) {
        StringBuilder sb = new StringBuilder();
        // The null check sits in the loop condition, so a grid with no adapter gives an empty
        // string instead of throwing.
        for (int i = 0; grid.getAdapter() != null && i < grid.getAdapter().getCount(); i++) {
            sb.append(((TextView) cell(grid, i).findViewById(R.id.grid_item_name)).getText()).append(' ');
        }
        return sb.toString().trim();
    }

    /** The cell the grid's adapter makes for a position, as the grid shows it. */
    static View cell(GridView grid, int position) {
        return grid.getAdapter().getView(position, null, grid);
    }

    /**
     * Whatever fragment currently fills fragment_container; callers cast it to HeroFragment or
     * ItemFragment according to which tab was last chosen.
     */
    private Object screen() {
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private ExpandableListFragment heroPage(int index) {
        HeroFragment heroes = (HeroFragment) screen();
        // Index 0 to 3 picks the matching tab view; the assertion then proves the pager followed
        // the click.
        heroes.getView().findViewById(new int[] {R.id.tab_one, R.id.tab_two, R.id.tab_three, R.id.tab_four}[index])
                .performClick();
        AppTestSupport.settle();
        assertEquals(index, heroes.pager.getCurrentItem());
        return (ExpandableListFragment) heroes.fragments.get(index);
    }

    private static int arrow(ExpandableListView list, int group) {
        // getChildAt takes the group's flat position as a child index, which holds only while the
        // list is laid out from its first row.
        ImageView indicator = (ImageView) list.getChildAt(list.getFlatListPosition(
                ExpandableListView.getPackedPositionForGroup(group))).findViewById(R.id.indicator);
        return shadowOf(indicator.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void allTabShowsEveryHeroAndOpensOne() {
        assertTrue(screen() instanceof HeroFragment);
        GridView grid = ((HeroListFragment) ((HeroFragment) screen()).fragments.get(0)).gridView;
        assertEquals("岩盾卫士 风羽游侠 星辉术士 赤焰蛮王 影刺 冥潮巫女", gridNames(grid));
        grid.getChildAt(1).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(HeroActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, ((Item) next.getSerializableExtra("hero")).getSortOrder());
    }

    @Test
    public void attributeTabsGroupHeroesByCampAndGroupsToggle() {
        ExpandableListFragment agility = heroPage(2);
        ExpandableListView list = agility.expandableList;
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(2, list.getExpandableListAdapter().getGroupCount());
        // On the agility page group 0 opens with its heroes shown and group 1 starts collapsed, so
        // the text run goes straight from the first group's hero to the second header.
        assertTrue(AppTestSupport.texts(list).startsWith("天辉军团 | 风羽游侠 | 夜魇军团 | "));
        assertTrue(list.isGroupExpanded(0));
        assertFalse(list.isGroupExpanded(1));
        // Arrow icons follow the group state: drop_up on an expanded group, drop_down on a
        // collapsed one.
        assertEquals(R.drawable.drop_up_normal, arrow(list, 0));
        assertEquals(R.drawable.drop_down_normal, arrow(list, 1));

        list.performItemClick(list.getChildAt(0), 0, 0);
        AppTestSupport.settle();
        assertFalse(list.isGroupExpanded(0));
        assertEquals(R.drawable.drop_down_normal, arrow(list, 0));
        // Once group 0 is collapsed, group 1's header sits at flat position 1, so the position is
        // looked up after the collapse rather than fixed.
        int direRow = list.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(1));
        list.performItemClick(list.getChildAt(direRow), direRow, 1);
        AppTestSupport.settle();
        assertTrue(list.isGroupExpanded(1));
        assertEquals(R.drawable.drop_up_normal, arrow(list, 1));
        assertTrue(AppTestSupport.texts(list).endsWith("夜魇军团 | 影刺 | "));
    }

    @Test
    public void itemTabShowsEveryItemAndSlotsByCategory() {
        main.findViewById(R.id.itemTab).performClick();
        AppTestSupport.settle();
        ItemFragment items = (ItemFragment) screen();
        assertEquals("全  部", ((TextView) items.getView().findViewById(R.id.tab_one)).getText().toString());
        GridView grid = ((HeroListFragment) items.fragments.get(0)).gridView;
        assertEquals(12, grid.getAdapter().getCount());

        items.getView().findViewById(R.id.tab_two).performClick();
        AppTestSupport.settle();
        ExpandableListView basic = ((ExpandableListFragment) items.fragments.get(1)).expandableList;
        assertEquals(4, basic.getExpandableListAdapter().getGroupCount());
        // Only the first category group starts expanded, so its two items appear before the other
        // three headers.
        assertTrue(AppTestSupport.texts(basic).startsWith("消耗 | 回春露 | 清心茶 | 属性 | 军备 | 奥术 | "));
        View icon = basic.getChildAt(0).findViewById(R.id.icon);
        assertEquals(R.drawable.category_1, shadowOf(icon.getBackground()).getCreatedFromResId());

        items.getView().findViewById(R.id.tab_four).performClick();
        AppTestSupport.settle();
        ExpandableListView mystic = ((ExpandableListFragment) items.fragments.get(3)).expandableList;
        assertEquals("神秘 | 幽晶碎片 | ", AppTestSupport.texts(mystic));
    }

    @Test
    public void pagesLoadWhenTheyBecomeVisibleAndTheIndicatorSlides() {
        HeroFragment heroes = (HeroFragment) screen();
        ExpandableListFragment intelligence = (ExpandableListFragment) heroes.fragments.get(3);
        // The intelligence page has no rows until it is shown: selecting page 3 loads its two
        // heroes and moves currentPage to 3.
        assertEquals(0, intelligence.items.size());
        heroes.pager.setCurrentItem(3);
        AppTestSupport.settle();
        assertEquals(2, intelligence.items.size());
        assertEquals(3, heroes.currentPage);
        // getFillAfter keeps the indicator at the end of its slide once the animation stops.
        assertTrue(heroes.indicator.getAnimation().getFillAfter());
    }
}
