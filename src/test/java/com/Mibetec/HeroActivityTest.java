/*
 * Drives the hero detail screen under Robolectric: each test starts Main on an installed database,
 * opens a hero by clicking its cell in the first hero grid, and takes the HeroActivity that click
 * started from AppTestSupport.startNext. The tests then walk the intro, skill and build tabs, step
 * between neighbouring heroes, open item and video pages, and close the screen. They reach into
 * fragment and adapter fields directly, so renaming those fields on the screens breaks these
 * tests.
 */
package com.Mibetec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.Mibetec.model.Equipment;
import com.Mibetec.model.Section;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/** Jobs 6 to 9 and the hero screen's part of 13. */
@RunWith(RobolectricTestRunner.class)
public class HeroActivityTest {
    private Main main;

    @Before
    public void startMain() throws Exception {
        AppTestSupport.installDatabase();
        main = AppTestSupport.start(Main.class, new Intent());
    }

    /**
     * Position counts cells in the first hero page's grid, whose first six cells hold the six
     * heroes; the click only records a pending start, which startNext turns into a running
     * activity.
     */
    private HeroActivity openHero(int position) {
        HeroFragment heroes = (HeroFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        MainScreenTest.cell(((HeroListFragment) heroes.fragments.get(0)).gridView, position).performClick();
        return (HeroActivity) AppTestSupport.startNext(main);
    }

    private static String text(HeroActivity hero, int id) {
        return ((TextView) hero.findViewById(id)).getText().toString();
    }

    /**
     * Compares backgrounds by the drawable resource they were inflated from, so a state drawable
     * or tinted copy would not match the id the assertions expect.
     */
    private static int background(View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    @Test
    public void detailShowsTheHeroAndItsThreeTabs() {
        HeroActivity hero = openHero(0);
        assertEquals("岩盾卫士( Stoneward )", text(hero, R.id.toptitle));
        assertEquals("别名:STW", text(hero, R.id.heroAlias));
        assertEquals("定位:坦克 - 先手 - 控制", text(hero, R.id.heroLine));
        assertEquals(R.drawable.attr_strength, background(hero.findViewById(R.id.imageView5)));
        assertEquals(R.drawable.camp_radiant, background(hero.findViewById(R.id.imageView6)));
        ImageView portrait = (ImageView) hero.findViewById(R.id.imageView1);
        // The portrait image arrives after layout, so the test idles until the ImageView has a
        // drawable rather than asserting at once.
        AppTestSupport.idleUntil(() -> portrait.getDrawable() != null);

        IntroFragment intro = (IntroFragment) hero.fragments.get(0);
        // The intro shows six values joined by spaces: armor 3.1, mana 295, then strength, agility
        // and intelligence each with a per-level gain, and attack 52.
        assertEquals("3.1 295 25 + 3.0 12 + 1.4 16 + 1.5 52", intro.armorView.getText() + " " + intro.manaView.getText()
                + " " + intro.strengthView.getText() + " " + intro.agilityView.getText() + " "
                + intro.intelligenceView.getText() + " " + intro.attackView.getText());
        // Group 1's child view is built by hand because the test never lays out the expandable
        // list, and building it is what fills the background text.
        intro.expandList.getExpandableListAdapter().getChildView(1, 0, true, null, intro.expandList);
        assertTrue(intro.backgroundView.getText().toString().trim().length() > 0);

        hero.findViewById(R.id.tab2).performClick();
        AppTestSupport.settle();
        // Selecting a tab gives it the lbg3 background and puts lbg1 on the others; tab1 is
        // checked here as the deselected case.
        assertEquals(R.drawable.phone_mine_tabbar_lbg3, background(hero.findViewById(R.id.tab2)));
        assertEquals(R.drawable.phone_mine_tabbar_lbg1, background(hero.findViewById(R.id.tab1)));
        ListView skills = ((SkillFragment) hero.fragments.get(1)).listView;
        assertEquals(3, skills.getAdapter().getCount());
        View skill = skills.getAdapter().getView(0, null, skills);
        assertEquals("裂地冲撞", ((TextView) skill.findViewById(R.id.name)).getText().toString());
        assertEquals("魔法消耗:90/100/110/120", ((TextView) skill.findViewById(R.id.mp)).getText().toString());
        assertEquals("冷却时间:14/13/12/11", ((TextView) skill.findViewById(R.id.cd)).getText().toString());

        hero.findViewById(R.id.tab3).performClick();
        AppTestSupport.settle();
        RaidersFragment raiders = (RaidersFragment) hero.fragments.get(2);
        assertEquals(2, ((ViewPager) hero.findViewById(R.id.viewpager)).getCurrentItem());
        assertEquals("推荐加点", ((Section) raiders.sections.get(0)).getName());
        assertEquals("推荐出装", ((Section) raiders.sections.get(1)).getName());
        assertTrue(raiders.expandableList.isGroupExpanded(0) && raiders.expandableList.isGroupExpanded(1));
        // The first group's single child holds a ListView whose SectionAdapter makes one row per
        // build; section() digs that adapter out.
        View points = section(raiders, 0).getView(0, null, raiders.expandableList);
        assertEquals("主流加点：", ((TextView) points.findViewById(R.id.title)).getText().toString());
        GridView pointGrid = (GridView) points.findViewById(R.id.item_grid);
        assertEquals(11, pointGrid.getAdapter().getCount());
        // Position 9 of the 11 point cells shows "0" yet still gets an icon, so cells with no
        // points are drawn rather than left empty.
        View unused = pointGrid.getAdapter().getView(9, null, pointGrid);
        assertEquals("0", ((TextView) unused.findViewById(R.id.skill_name)).getText().toString());
        assertNotNull(((ImageView) unused.findViewById(R.id.item_icon)).getDrawable());
    }

    private static SectionAdapter section(RaidersFragment raiders, int group) {
        View child = raiders.adapter.getChildView(group, 0, true, null, raiders.expandableList);
        return (SectionAdapter) ((ListView) child.findViewById(R.id.listview)).getAdapter();
    }

    @Test
    public void anItemIconInTheBuildOpensThatItem() {
        HeroActivity hero = openHero(0);
        hero.findViewById(R.id.tab3).performClick();
        AppTestSupport.settle();
        RaidersFragment raiders = (RaidersFragment) hero.fragments.get(2);
        View build = section(raiders, 1).getView(0, null, raiders.expandableList);
        GridView icons = (GridView) build.findViewById(R.id.item_grid);
        assertEquals(2, icons.getAdapter().getCount());
        // Clicking the second icon of the first item build launches the item page with that
        // Equipment passed as the "good" extra.
        icons.getAdapter().getView(1, null, icons).findViewById(R.id.item_icon).performClick();
        Intent next = shadowOf(hero).getNextStartedActivity();
        assertEquals(GoodActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("铁臂环", ((Equipment) next.getSerializableExtra("good")).getDescription());
    }

    @Test
    public void previousAndNextStepThroughTheHeroes() {
        HeroActivity first = openHero(0);
        // Grid position 0 holds sort order 1, so its previous button has no listener and next
        // leads to sort order 2.
        assertFalse(first.findViewById(R.id.preHero).hasOnClickListeners());
        first.findViewById(R.id.nextHero).performClick();
        // Moving to a neighbour finishes the current screen before the new one starts, so back
        // never returns to it.
        assertTrue(first.isFinishing());
        HeroActivity second = (HeroActivity) AppTestSupport.startNext(first);
        assertEquals(2, second.hero.getSortOrder());
        assertTrue(second.findViewById(R.id.preHero).hasOnClickListeners());
        second.findViewById(R.id.preHero).performClick();
        assertEquals(1, ((HeroActivity) AppTestSupport.startNext(second)).hero.getSortOrder());

        // Position 5 is the last of the six heroes: next has no listener, and previous lands on
        // sort order 5.
        HeroActivity last = openHero(5);
        assertFalse(last.findViewById(R.id.nextHero).hasOnClickListeners());
        last.findViewById(R.id.preHero).performClick();
        assertEquals(5, ((HeroActivity) AppTestSupport.startNext(last)).hero.getSortOrder());
    }

    @Test
    public void videoSearchOpensTheWebPageWhoseBackStepsBackOrCloses() {
        HeroActivity hero = openHero(1);
        hero.findViewById(R.id.toggleButton).performClick();
        WebviewActivity web = (WebviewActivity) AppTestSupport.startNext(hero);
        ShadowWebView page = shadowOf(web.webView);
        // The search URL joins the hero's name to "+Dota2"; grid position 1 is the second hero.
        assertEquals("http://www.soku.com/search_video/q_风羽游侠+Dota2", page.getLastLoadedUrl());

        page.setCanGoBack(true);
        web.findViewById(R.id.backButton).performClick();
        web.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // With history present, both the back button and the back key call goBack, two calls in
        // all, and the page stays open.
        assertEquals(2, page.getGoBackInvocations());
        assertFalse(web.isFinishing());
        // Keys other than back are not consumed: onKeyDown returns false.
        assertFalse(web.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        assertFalse(web.isFinishing());
        page.setCanGoBack(false);
        web.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(web.isFinishing());
        // A second page, started directly with a "uri" extra and no history, closes from the back
        // button alone.
        WebviewActivity again = (WebviewActivity) AppTestSupport.start(WebviewActivity.class,
                new Intent().putExtra("uri", "http://localhost/"));
        again.findViewById(R.id.backButton).performClick();
        assertTrue(again.isFinishing());
    }

    @Test
    public void closeButtonAndBackKeyCloseTheHeroScreen() {
        HeroActivity hero = openHero(2);
        hero.findViewById(R.id.iconButton).performClick();
        assertTrue(hero.isFinishing());
        HeroActivity other = openHero(3);
        other.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(other.isFinishing());
    }
}
