/*
 * Static lookup tables built once, when the class is first loaded. They hold display names and
 * icons for attribute groups, camp keys with their display names and icons, item category ids with
 * names and icons, the grouping of categories into slots, an icon lookup by string key, and the
 * database file path. GameDao reads campKeys, campDisplayNames, campIcons, slotGroups,
 * categoryNames and categoryIcons to label the groups it returns.
 */
package com.Mibetec.application;

import com.Mibetec.R;

import java.util.HashMap;
import java.util.Map;

/**
 * The maps are raw and use different key types. attrNamesByGroup, attrIconsByGroup, campKeys and
 * campIcons use Integer keys; categoryIds and slotGroups use String keys; categoryNames and
 * categoryIcons use Integer keys, so a lookup with the wrong key type returns null. databasePath
 * calls ApplicationEx.getInstance() during class initialization, so this class must not be loaded
 * before ApplicationEx.onCreate has run.
 */
public class GameTables {
	//下属属性名称表，根据英雄的属性ID对应到属性名
	public static Map attrNamesByGroup = new HashMap();
	//英雄属性小图标
	public static Map attrIconsByGroup = new HashMap();
	//阵营的系统英文名
	public static Map campKeys = new HashMap();
	//阵营的中文名
	public static Map campDisplayNames = new HashMap();
	//物品分类的小图标
	public static Map categoryIcons = new HashMap();
	//物品分级表
	public static Map categoryIds = new HashMap();
	//物品分级名称
	public static Map categoryNames = new HashMap();
	//阵营小图标
	public static Map campIcons = new HashMap();
	//物品分槽表，多个分级属于同一个分槽
	public static Map slotGroups = new HashMap(); 
	//数据库名称
	public static String databaseName = "dota2.db";
	//数据库存放路径
	public static String databasePath = "/MibeTec/" + ApplicationEx.getInstance().getPackageName() + "/" + databaseName;
    //图标资源
	public static Map iconResourceByKey = new HashMap();

    static {
		// Each label array has an icon array of the same length under the same group key, so a
		// label and its icon share an index.
		attrNamesByGroup.put(0, new String[] {"全  部", "力  量", "敏  捷", "智  力"});
		attrIconsByGroup.put(0, new int[] {2130837667, 2130837667, 2130837667, 2130837667});
		attrNamesByGroup.put(1, new String[] {"全  部", "基  础", "合  成", "神  秘"});
		attrIconsByGroup.put(1, new int[] {2130837667, 2130837667, 2130837667, 2130837667});
		campKeys.put(0, "radiant");
		campIcons.put(0, R.drawable.camp_radiant);
		campKeys.put(1, "dire");
        campIcons.put(1, R.drawable.camp_dire);
		// Keyed by the camp key strings, so campKeys must already be filled;
		// campDisplayNames.get("radiant") yields "天辉军团".
		campDisplayNames.put(campKeys.get(0), "天辉军团");
		campDisplayNames.put(campKeys.get(1), "夜魇军团");
        // Slot "1" holds categories 1 to 4, slot "2" holds 5 to 10, and slot "3" holds only
        // category 0. GameDao.getCategoriesBySlot boxes each int to look up categoryNames and
        // categoryIcons.
        slotGroups.put("1", new int[] {1,2,3,4});
		slotGroups.put("2", new int[] {5,6,7,8,9,10});
		slotGroups.put("3", new int[] {0});
		categoryIds.put("0", 0);
		// categoryIds.get("0") yields Integer 0, so names and icons end up keyed by Integer, which
		// matches the boxed ints from slotGroups.
		categoryNames.put(categoryIds.get("0"), "神秘");
		categoryIcons.put(categoryIds.get("0"), R.drawable.category_0);
		categoryIds.put("1", 1);
		categoryNames.put(categoryIds.get("1"), "消耗");
		categoryIcons.put(categoryIds.get("1"), R.drawable.category_1);
		categoryIds.put("2", 2);
		categoryNames.put(categoryIds.get("2"), "属性");
		categoryIcons.put(categoryIds.get("2"), R.drawable.category_2);
		categoryIds.put("3", 3);
		categoryNames.put(categoryIds.get("3"), "军备");
		categoryIcons.put(categoryIds.get("3"), R.drawable.category_3);
		categoryIds.put("4", 4);
		categoryNames.put(categoryIds.get("4"), "奥术");
        categoryIcons.put(categoryIds.get("4"), R.drawable.category_4);
		categoryIds.put("5", 5);
		categoryNames.put(categoryIds.get("5"), "普通");
		categoryIcons.put(categoryIds.get("5"), R.drawable.category_5);
		categoryIds.put("6", 6);
		categoryNames.put(categoryIds.get("6"), "辅助");
		categoryIcons.put(categoryIds.get("6"), R.drawable.category_6);
		categoryIds.put("7", 7);
		categoryNames.put(categoryIds.get("7"), "法器");
		categoryIcons.put(categoryIds.get("7"), R.drawable.category_7);
		categoryIds.put("8", 8);
		categoryNames.put(categoryIds.get("8"), "武器");
		categoryIcons.put(categoryIds.get("8"), R.drawable.category_8);
		categoryIds.put("9", 9);
		categoryNames.put(categoryIds.get("9"), "防具");
		categoryIcons.put(categoryIds.get("9"), R.drawable.category_9);
		categoryIds.put("10", 10);
		categoryNames.put(categoryIds.get("10"), "圣物");
		categoryIcons.put(categoryIds.get("10"), R.drawable.category_10);

		// The "radiant" and "dire" keys equal the campKeys values and map to the same drawables as
		// campIcons.
		iconResourceByKey.put("str", R.drawable.attr_strength);
        iconResourceByKey.put("agi", R.drawable.attr_agility);
        iconResourceByKey.put("int", R.drawable.attr_intelligence);
        iconResourceByKey.put("radiant", R.drawable.camp_radiant);
        iconResourceByKey.put("dire", R.drawable.camp_dire);
	}
}
