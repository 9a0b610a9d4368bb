/*
 * Robolectric tests that run GameDao against the bundled database, copied into place before each
 * test. They pin down a mapping from columns to model fields that does not follow the getter
 * names: for a hero Item, getDetail holds the name, getTip the image path and getSortOrder the id,
 * while for an Equipment, getDescription is the name, getSlot the id and getName the price. Helper
 * methods join those names into one space-separated string, so that a whole result, order
 * included, is checked by a single assertion.
 */
package com.Mibetec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.Mibetec.database.GameDao;
import com.Mibetec.model.Category;
import com.Mibetec.model.Equipment;
import com.Mibetec.model.Item;
import com.Mibetec.model.Skill;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** GameDao's queries and column mapping, over the bundled database. */
@RunWith(RobolectricTestRunner.class)
public class GameDaoTest {
    private final GameDao dao = new GameDao();

    @Before
    public void installDatabase() throws Exception {
        AppTestSupport.installDatabase();
    }

    private static String heroNames(List heroes) {
        List<String> names = new ArrayList<>();
        for (Object hero : heroes) {
            names.add(((Item) hero).getDetail());
        }
        return String.join(" ", names);
    }

    private static String goodNames(List goods) {
        List<String> names = new ArrayList<>();
        for (Object good : goods) {
            names.add(((Equipment) good).getDescription());
        }
        return String.join(" ", names);
    }

    @Test
    public void heroByIdMapsEachColumnToItsField() {
        Item hero = dao.getHeroById(1);
        assertEquals(1, hero.getSortOrder());
        assertEquals("岩盾卫士", hero.getDetail());
        assertEquals("assets://images/hero_1.png", hero.getTip());
        assertEquals("radiant", hero.getName());
        assertEquals("str", hero.getDescription());
        assertEquals("STW", hero.getExtra());
        assertEquals("坦克 - 先手 - 控制", hero.getSource());
        assertEquals("Stoneward", hero.getIcon());
        assertTrue(hero.getEffect().contains("\"dname\":\"裂地冲撞\""));
        assertTrue(hero.getNote().contains("\"title\":\"出门装\""));
        // JSON columns are checked by a fragment only, matched exactly as stored, spelling
        // included.
        assertTrue(hero.getImage().contains("\"amror\":\"3.1\""));
        assertTrue(hero.getCost().contains("\"title\":\"主流加点\""));
        assertTrue(hero.getRemark().length() > 0);
        // An id with no row gives null rather than an exception.
        assertNull(dao.getHeroById(99));
    }

    @Test
    public void heroListsCarryIdNameAndIcon() {
        List heroes = dao.getAllHeroes();
        assertEquals("岩盾卫士 风羽游侠 星辉术士 赤焰蛮王 影刺 冥潮巫女", heroNames(heroes));
        Item last = (Item) heroes.get(5);
        assertEquals(6, last.getSortOrder());
        assertEquals("assets://images/hero_6.png", last.getTip());
        // List queries fill only the id, name and icon, so fields such as getDescription stay
        // null.
        assertNull(last.getDescription());
        // Main attribute and camp filter together, and only one hero matches both agi and dire.
        assertEquals("影刺", heroNames(dao.getHeroesByMainAndTeam("agi", "dire")));
    }

    @Test
    public void searchesWrapTheKeyInWildcards() {
        // The key is wrapped in % wildcards: st matches two heroes through a field other than
        // their shown names, while an empty key and a bare % each match all 6.
        assertEquals("岩盾卫士 星辉术士", heroNames(dao.searchHeroes("st")));
        assertEquals("风羽游侠", heroNames(dao.searchHeroes("风羽")));
        assertEquals(6, dao.searchHeroes("").size());
        assertEquals(6, dao.searchHeroes("%").size());
        // Each search covers only its own table: the key that names two goods finds no hero, and
        // st finds heroes but no goods.
        assertEquals(0, dao.searchHeroes("刃").size());
        List goods = dao.searchGoods("刃");
        assertEquals("青钢短刃 霜刃", goodNames(goods));
        // Search results keep their other columns; the second match's star is 1.
        assertEquals(1, ((Equipment) goods.get(1)).getStar());
        assertEquals(0, dao.searchGoods("st").size());
    }

    @Test
    public void goodsMapEachColumnToTheirFields() {
        Equipment good = dao.getGoodsById(8);
        assertEquals(8, good.getSlot());
        assertEquals("霜刃", good.getDescription());
        assertEquals("assets://images/good_108.png", good.getTip());
        assertEquals(1, good.getStar());
        assertEquals("霜刃卷轴", good.getIcon());
        assertEquals("[102]", good.getExtra());
        assertEquals("[]", good.getSource());
        assertEquals("1950", good.getName());
        assertEquals("合成总价:1950（含卷轴1500）", good.getCost());
        assertEquals("0", good.getDetail());
        assertEquals("0", good.getRemark());
        assertTrue(good.getEffect().startsWith("[{\"title\":\"属性\""));
        assertNull(dao.getGoodsById(99));
        // Group ids and row ids are separate numbers: group 102 resolves to the good with id 2,
        // while 2 as a group id has no match.
        assertEquals(2, dao.getGoodsByGroupId(102).getSlot());
        assertNull(dao.getGoodsByGroupId(2));
        assertEquals(12, dao.getAllGoods().size());
        // Small class 1 holds two goods, returned in the order shown.
        assertEquals("回春露 清心茶", goodNames(dao.getGoodsBySmallClass("1")));
    }

    @Test
    public void tipsAreCountedAndReadById() {
        // Four tips in all; a missing id gives an empty string, not null.
        assertEquals(4, dao.countTips());
        assertTrue(dao.getTipText(1).length() > 0);
        assertEquals("", dao.getTipText(99));
    }

    @Test
    public void categoriesFollowTheSlotsSmallClasses() {
        // Slot 2 expands into six categories in a fixed order, one per small class. Each
        // category's level holds a drawable resource id, not a rank, and each holds one good here.
        List categories = dao.getCategoriesBySlot("2");
        assertEquals(6, categories.size());
        int[] icons = {R.drawable.category_5, R.drawable.category_6, R.drawable.category_7,
                R.drawable.category_8, R.drawable.category_9, R.drawable.category_10};
        String[] titles = {"普通", "辅助", "法器", "武器", "防具", "圣物"};
        for (int i = 0; i < 6; i++) {
            Category category = (Category) categories.get(i);
            assertEquals(titles[i], category.getTitle());
            assertEquals(icons[i], category.getLevel());
            assertEquals(1, category.getItems().size());
        }
        // Slot 3 has a single category.
        Category mystic = (Category) dao.getCategoriesBySlot("3").get(0);
        assertEquals("神秘", mystic.getTitle());
        assertEquals("幽晶碎片", goodNames(mystic.getItems()));
        try {
            // The test expects NullPointerException here and fails with an AssertionError if the
            // call returns normally.
            dao.getCategoriesBySlot("4");
            throw new AssertionError("an unknown slot was accepted");
        } catch (NullPointerException expected) {
            // slotGroups has no such key
        }
    }

    @Test
    public void heroCampsComeRadiantFirstThenDire() {
        // Each camp comes back as a Skill whose description is the camp title, whose level is the
        // camp icon's drawable id and whose entries are its heroes; for int, each camp holds one
        // hero.
        List camps = dao.getHeroCampsByMain("int");
        assertEquals(2, camps.size());
        Skill radiant = (Skill) camps.get(0);
        Skill dire = (Skill) camps.get(1);
        assertEquals("天辉军团", radiant.getDescription());
        assertEquals(R.drawable.camp_radiant, radiant.getLevel());
        assertEquals("星辉术士", heroNames(radiant.getEntries()));
        assertEquals("夜魇军团", dire.getDescription());
        assertEquals(R.drawable.camp_dire, dire.getLevel());
        assertEquals("冥潮巫女", heroNames(dire.getEntries()));
    }
}
