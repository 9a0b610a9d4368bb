/*
 * Checks the rules the screens compute from their data, calling adapters and listeners directly
 * instead of clicking through the app. Skill rows are built from a hand-made JSON array, attribute
 * lines from hero image JSON set on the hero, item tabs from a GoodActivity's star and source, and
 * the tab indicator from pager page changes. Each test either opens HeroActivity for sort order 1
 * or starts Main on the installed database.
 */
package com.Mibetec;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.Matrix;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.TextView;

import com.Mibetec.model.Item;

import java.util.Arrays;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules the screens rest on: skill texts, attribute lines, item tabs, indicator offsets. */
@RunWith(RobolectricTestRunner.class)
public class ScreenRulesTest {

    @Before
    public void installDatabase() throws Exception {
        AppTestSupport.installDatabase();
    }

    /**
     * Only the sort order is set on the Item, which is enough for HeroActivity to open the first
     * hero and build its three fragments.
     */
    private static HeroActivity hero() {
        Item item = new Item();
        item.setSortOrder(1);
        return AppTestSupport.start(HeroActivity.class, new Intent().putExtra("hero", item));
    }

    private static String text(View row, int id) {
        TextView view = (TextView) row.findViewById(id);
        // Hidden rows read as "(gone)", so one string covers both what a row shows and whether it
        // shows at all.
        return view.getVisibility() == View.VISIBLE ? view.getText().toString() : "(gone)";
    }

    /**
     * Builds one skill object; only cmb, affects, dmg, attrib and notes vary, the other fields are
     * blank.
     */
    private static String skill(String cmb, String affects, String dmg, String attrib, String notes) {
        return "{\"icon\":\"\",\"dname\":\"n\",\"cmb\":\"" + cmb + "\",\"desc\":\"\",\"affects\":\"" + affects
                + "\",\"dmg\":\"" + dmg + "\",\"attrib\":\"" + attrib + "\",\"notes\":\"" + notes + "\",\"lore\":\"\"}";
    }

    @Test
    public void skillTextsSplitManaAndCooldownAndTrimTheirLines() throws Exception {
        SkillFragment fragment = (SkillFragment) hero().fragments.get(1);
        fragment.skills = new JSONArray("[" + skill("魔法消耗:50", "类型:被动<br/>目标:自身<br/>", "伤害:100<br/>", "护甲:2<br/>", "")
                + "," + skill("", "", "", "", "注意") + "]");
        ItemAdapter adapter = new ItemAdapter(fragment);
        View first = adapter.getView(0, null, fragment.listView);
        assertEquals("魔法消耗:50", text(first, R.id.mp));
        // Mana and cooldown both come from cmb: "魔法消耗:50" has no cooldown part, so cd falls back
        // to the full-width-colon "冷却时间：0".
        assertEquals("冷却时间：0", text(first, R.id.cd));
        // The <br/> tags become line breaks and the trailing one is trimmed for affects and dmg,
        // whereas attrib is expected to keep its final "\n".
        assertEquals("类型:被动\n目标:自身", text(first, R.id.affects));
        assertEquals("伤害:100", text(first, R.id.dmg));
        assertEquals("护甲:2\n", text(first, R.id.attrib));
        assertEquals("(gone)", text(first, R.id.desc));
        assertEquals("(gone)", text(first, R.id.notes));
        assertEquals("(gone)", text(first, R.id.tip));
        assertEquals(View.GONE, first.findViewById(R.id.margin_bottom).getVisibility());

        View last = adapter.getView(1, null, fragment.listView);
        // An empty cmb gives zero for both mana and cooldown, and only the row that has notes
        // shows the tip and bottom margin.
        assertEquals("魔法消耗：0", text(last, R.id.mp));
        assertEquals("冷却时间：0", text(last, R.id.cd));
        assertEquals("(gone)", text(last, R.id.affects));
        assertEquals("注意", text(last, R.id.notes));
        assertEquals(View.VISIBLE, last.findViewById(R.id.tip).getVisibility());
        assertEquals(View.VISIBLE, last.findViewById(R.id.margin_bottom).getVisibility());
    }

    @Test
    public void attributeLinesTakeTheAttackBeforeTheSlashAndStopAtAMissingKey() {
        HeroActivity activity = hero();
        IntroFragment intro = (IntroFragment) activity.fragments.get(0);
        IntroExpandableAdapter adapter = new IntroExpandableAdapter(intro);
        // The key "amror" is the one the adapter reads for armor; the attack shown is the part
        // before the slash, so "46/52" gives 46.
        activity.hero.setImage("{\"amror\":\"1\",\"ms\":\"300\",\"str\":\"20\",\"agi\":\"21\",\"int\":\"22\","
                + "\"other\":\"攻击力:46/52<br>攻击距离:150\"}");
        adapter.getChildView(0, 0, true, null, intro.expandList);
        assertEquals("46", intro.attackView.getText().toString());
        assertEquals("攻击力:46/52\n攻击距离:150", intro.descriptionView.getText().toString());
        assertEquals("1 300 20 21 22", intro.armorView.getText() + " " + intro.manaView.getText() + " "
                + intro.strengthView.getText() + " " + intro.agilityView.getText() + " " + intro.intelligenceView.getText());

        // With "ms" missing, armor (read before it) is still set while strength (read after it)
        // stays empty, so filling stops at the first absent key.
        activity.hero.setImage("{\"amror\":\"1\",\"str\":\"20\"}");
        adapter.getChildView(0, 0, true, null, intro.expandList);
        assertEquals("1", intro.armorView.getText().toString());
        assertEquals("", intro.strengthView.getText().toString());
    }

    @Test
    public void itemTabsFollowTheFormulaAndUpgrades() {
        GoodActivity activity = GoodActivityTest.open(1);
        activity.good.setStar(1);
        activity.good.setSource("[101]");
        activity.tabItems.clear();
        activity.buildTabs();
        // Star 1 with a JSON-array source yields all three tabs; star 0 with an unparsable source
        // leaves only the intro tab. tabItems is cleared first because buildTabs adds to it.
        assertEquals(Arrays.asList("物品介绍", "合成公式", "物品进阶"), activity.tabItems);
        activity.good.setStar(0);
        activity.good.setSource("not json");
        activity.tabItems.clear();
        activity.buildTabs();
        assertEquals(Arrays.asList("物品介绍"), activity.tabItems);
    }

    /**
     * Runs the animation by hand and reads the x translation at 0 ms and at 300 ms, the test
     * taking the later sample as where the slide ends.
     */
    private static float[] slide(Animation animation) {
        animation.initialize(1, 1, 1, 1);
        animation.setStartTime(0);
        float[] ends = new float[2];
        float[] values = new float[9];
        for (int i = 0; i < 2; i++) {
            Transformation t = new Transformation();
            animation.getTransformation(i * 300, t);
            t.getMatrix().getValues(values);
            ends[i] = values[Matrix.MTRANS_X];
        }
        return ends;
    }

    @Test
    public void indicatorSlidesFromTheOldTabToTheNewOne() {
        Main main = AppTestSupport.start(Main.class, new Intent());
        HeroFragment heroes = (HeroFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        ViewPager.OnPageChangeListener heroAdapter = (ViewPager.OnPageChangeListener) heroes.pager.getAdapter();
        int quarter = heroes.screenWidth / 4;
        // All 12 ordered pairs of distinct tabs are tried; from 3 to 1 with a 480-pixel width the
        // indicator would move from 360 to 120.
        for (int from = 0; from < 4; from++) {
            for (int to = 0; to < 4; to++) {
                if (from != to) {
                    heroes.currentPage = from;
                    heroAdapter.onPageSelected(to);
                    assertEquals(to, heroes.currentPage);
                    float[] ends = slide(heroes.indicator.getAnimation());
                    assertEquals(from + "->" + to, from * quarter, ends[0], 0.01);
                    assertEquals(from + "->" + to, to * quarter, ends[1], 0.01);
                }
            }
        }
        main.findViewById(R.id.itemTab).performClick();
        AppTestSupport.settle();
        ItemFragment items = (ItemFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The item screen uses the same quarter widths, so going from page 3 to page 1 slides from
        // 3 quarters back to 1.
        items.currentPage = 3;
        ((ViewPager.OnPageChangeListener) items.pager.getAdapter()).onPageSelected(1);
        float[] ends = slide(items.indicator.getAnimation());
        assertEquals(3 * quarter, ends[0], 0.01);
        assertEquals(quarter, ends[1], 0.01);
    }
}
