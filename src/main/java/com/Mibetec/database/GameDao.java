/*
 * Reads heroes, goods (items) and tips from the SQLite database supplied by DatabaseHelper and
 * maps each row into the model classes. Every public method runs the same cycle: open through the
 * helper, run one query, walk the cursor, close the cursor, then close the database, so no
 * connection stays open between calls. The two grouping methods call other public methods, each of
 * which reopens and closes the shared handle itself. They then label the results with entries from
 * GameTables.
 */
package com.Mibetec.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.Mibetec.application.GameTables;
import com.Mibetec.model.Category;
import com.Mibetec.model.Equipment;
import com.Mibetec.model.Item;
import com.Mibetec.model.Skill;

import java.util.ArrayList;
import java.util.List;

public class GameDao {

	/**
	 * Holds the handle from the most recent openDatabase call. The helper caches the same object,
	 * so closing it here makes the helper reopen it on its next call.
	 */
	private SQLiteDatabase database;
	private DatabaseHelper dbHelper = new DatabaseHelper();
	
	//打开数据库
	private void openDatabase() {
		// Returns the helper's cached handle, or a freshly reopened one if an earlier method
		// closed it.
		database = dbHelper.getDatabase();
	}
	
	//关闭数据库
	private void closeDatabase() {
		// The isOpen check turns a second close into a no-op. The grouping methods reach this
		// point after their nested calls have already closed the handle.
		if (database != null && database.isOpen()) {
			database.close();
		}
	}
	//获取英雄详细信息
	public Item getHeroById(int id) {
		// Stays null when no row has this id; if several rows match, the loop overwrites the Item,
		// so the last row wins.
		Item item=null;
		openDatabase();
		String sql = "select * from T_heros where id=" + id;
		Cursor cursor = database.rawQuery(sql, null);
		while(cursor.moveToNext()) {
			item=new Item();
			// The setters do not follow the column names. id goes to sortOrder, hid to quality,
			// name to detail, icon to tip, team to name, main to description, and key to icon, so
			// callers must read an Item by this mapping; searchHeroes repeats it exactly.
			item.setSortOrder(cursor.getInt(cursor.getColumnIndex("id")));
			item.setQuality(cursor.getInt(cursor.getColumnIndex("hid")));
			item.setDetail(cursor.getString(cursor.getColumnIndex("name")));
			item.setTip(cursor.getString(cursor.getColumnIndex("icon")));
			item.setName(cursor.getString(cursor.getColumnIndex("team")));
			item.setDescription(cursor.getString(cursor.getColumnIndex("main")));
			item.setExtra(cursor.getString(cursor.getColumnIndex("alias")));
			item.setSource(cursor.getString(cursor.getColumnIndex("specialty")));
			item.setEffect(cursor.getString(cursor.getColumnIndex("heroskill")));
			item.setNote(cursor.getString(cursor.getColumnIndex("itemorder")));
			item.setImage(cursor.getString(cursor.getColumnIndex("stat")));
			item.setRemark(cursor.getString(cursor.getColumnIndex("summary")));
			item.setCost(cursor.getString(cursor.getColumnIndex("skillorder")));
			item.setIcon(cursor.getString(cursor.getColumnIndex("key")));
		}
		cursor.close();		
		closeDatabase();
		return item;
	}
	//获取所有英雄列表
	public List getAllHeroes() {
		openDatabase();
		List list = new ArrayList();
		// Only id, name and icon are fetched, so the returned Items carry just sortOrder, detail
		// and tip; all other fields stay at their defaults.
		String sql = "select id,name,icon from T_heros";
		Cursor cursor = database.rawQuery(sql, null);
		while(cursor.moveToNext()) {
			Item item = new Item();
			item.setSortOrder(cursor.getInt(cursor.getColumnIndex("id")));
			item.setDetail(cursor.getString(cursor.getColumnIndex("name")));
			item.setTip(cursor.getString(cursor.getColumnIndex("icon")));
			list.add(item);
		}
		cursor.close();
		closeDatabase();
		return list;			
	}

	//搜索英雄
	public List searchHeroes(String key) {
		openDatabase();
		List list = new ArrayList();
		String sql = "select * from T_heros where alias like ? or name like ?";
		// Matches the key anywhere in alias or name; for example, "mag" becomes "%mag%". An empty
		// key gives "%%", which matches every non-null value, and a null key becomes the literal
		// "%null%". The pattern is passed as a bound argument, but any % or _ inside the key still
		// acts as a wildcard.
		String pattern = "%" + key + "%";
		Cursor cursor = database.rawQuery(sql, new String[] { pattern, pattern });
		while(cursor.moveToNext()) {
			Item item = new Item();
			item.setSortOrder(cursor.getInt(cursor.getColumnIndex("id")));
			item.setQuality(cursor.getInt(cursor.getColumnIndex("hid")));
			item.setDetail(cursor.getString(cursor.getColumnIndex("name")));
			item.setTip(cursor.getString(cursor.getColumnIndex("icon")));
			item.setName(cursor.getString(cursor.getColumnIndex("team")));
			item.setDescription(cursor.getString(cursor.getColumnIndex("main")));
			item.setExtra(cursor.getString(cursor.getColumnIndex("alias")));
			item.setSource(cursor.getString(cursor.getColumnIndex("specialty")));
			item.setEffect(cursor.getString(cursor.getColumnIndex("heroskill")));
			item.setNote(cursor.getString(cursor.getColumnIndex("itemorder")));
			item.setImage(cursor.getString(cursor.getColumnIndex("stat")));
			item.setRemark(cursor.getString(cursor.getColumnIndex("summary")));
			item.setCost(cursor.getString(cursor.getColumnIndex("skillorder")));
			item.setIcon(cursor.getString(cursor.getColumnIndex("key")));
			list.add(item);
		}
		cursor.close();
		closeDatabase();
		return list;
	}
		
	//获取指定主属性和阵营的英雄列表
	public List getHeroesByMainAndTeam(String main, String camp) {
		openDatabase();
		List list = new ArrayList();
		// Both filters are exact equality on main and team; getHeroCampsByMain passes "radiant" or
		// "dire" from GameTables.campKeys as the team.
		Cursor cursor = database.query("T_heros", new String[] {
				"id", "name", "icon" }, "main=? and team=?", new String[] { main, camp }, null, null, null);
		while(cursor.moveToNext()) {
			Item item = new Item();
			item.setSortOrder(cursor.getInt(cursor.getColumnIndex("id")));
			item.setDetail(cursor.getString(cursor.getColumnIndex("name")));
			item.setTip(cursor.getString(cursor.getColumnIndex("icon")));
			list.add(item);
		}
		cursor.close();	
		closeDatabase();
		return list;
	}
	
	//获取编号为id的物品详细信息
	public Equipment getGoodsById(int goodsId) {
		// Null when no item has this id; if several rows match, the last one wins.
		Equipment equipment = null;
		openDatabase();
		String sql = "select * from T_goods where id=" + goodsId;
		Cursor cursor = database.rawQuery(sql, null);
		while(cursor.moveToNext()) {
			equipment = new Equipment();
			// Columns again map to setters with different names. id goes to slot, g_id to grade,
			// name to description, icon to tip, desc to effect, iscompose to star, price to name,
			// cd to detail, and smallclass to image. searchGoods and getGoodsByGroupId use this
			// same mapping.
			equipment.setSlot(cursor.getInt(cursor.getColumnIndex("id")));
			equipment.setGrade(cursor.getInt(cursor.getColumnIndex("g_id")));
			equipment.setDescription(cursor.getString(cursor.getColumnIndex("name")));
			equipment.setTip(cursor.getString(cursor.getColumnIndex("icon")));
			equipment.setEffect(cursor.getString(cursor.getColumnIndex("desc")));
			equipment.setStar(cursor.getInt(cursor.getColumnIndex("iscompose")));;
			equipment.setIcon(cursor.getString(cursor.getColumnIndex("reel")));
			equipment.setExtra(cursor.getString(cursor.getColumnIndex("needitem")));
			equipment.setSource(cursor.getString(cursor.getColumnIndex("othercompose")));
			equipment.setName(cursor.getString(cursor.getColumnIndex("price")));
			equipment.setCost(cursor.getString(cursor.getColumnIndex("content")));
			equipment.setDetail(cursor.getString(cursor.getColumnIndex("cd")));
			equipment.setRemark(cursor.getString(cursor.getColumnIndex("mp")));
			equipment.setNote(cursor.getString(cursor.getColumnIndex("bigclass")));
			equipment.setImage(cursor.getString(cursor.getColumnIndex("smallclass")));
		}
		cursor.close();		
		closeDatabase();
		return equipment;
	}
	
	//获取所有物品列表
	public List getAllGoods() {
		openDatabase();
		List list = new ArrayList();
		String sql = "select id,name,icon from T_goods";
		Cursor cursor = database.rawQuery(sql, null);
		while(cursor.moveToNext()) {
			Equipment equipment = new Equipment();
			// Only slot, description and tip are filled, from id, name and icon.
			equipment.setSlot(cursor.getInt(cursor.getColumnIndex("id")));     
			equipment.setDescription(cursor.getString(cursor.getColumnIndex("name")));
			equipment.setTip(cursor.getString(cursor.getColumnIndex("icon")));
			list.add(equipment);
		}
		cursor.close();
		closeDatabase();
		return list;			
	}

    //搜索物品
	public List searchGoods(String key) {
		openDatabase();
		String sql = "select * from T_goods where name like ?";
		// Only the name column is searched, unlike searchHeroes, which also checks alias.
		Cursor cursor = database.rawQuery(sql, new String[] { "%" + key + "%" });
		List list = new ArrayList();
		while(cursor.moveToNext()) {
			Equipment equipment = new Equipment();
			equipment.setSlot(cursor.getInt(cursor.getColumnIndex("id")));
			equipment.setGrade(cursor.getInt(cursor.getColumnIndex("g_id")));
			equipment.setDescription(cursor.getString(cursor.getColumnIndex("name")));
			equipment.setTip(cursor.getString(cursor.getColumnIndex("icon")));
			equipment.setEffect(cursor.getString(cursor.getColumnIndex("desc")));
			equipment.setStar(cursor.getInt(cursor.getColumnIndex("iscompose")));
			equipment.setIcon(cursor.getString(cursor.getColumnIndex("reel")));
			equipment.setExtra(cursor.getString(cursor.getColumnIndex("needitem")));
			equipment.setSource(cursor.getString(cursor.getColumnIndex("othercompose")));
			equipment.setName(cursor.getString(cursor.getColumnIndex("price")));
			equipment.setCost(cursor.getString(cursor.getColumnIndex("content")));
			equipment.setDetail(cursor.getString(cursor.getColumnIndex("cd")));
			equipment.setRemark(cursor.getString(cursor.getColumnIndex("mp")));
			equipment.setNote(cursor.getString(cursor.getColumnIndex("bigclass")));
			equipment.setImage(cursor.getString(cursor.getColumnIndex("smallclass")));
			list.add(equipment);
		}
		cursor.close();
		closeDatabase();
		return list;
	}
	
	//计算出Tips共有多少条目
	public int countTips() {
		openDatabase();
		int count = 0;
		// count(1) returns exactly one row, so count ends up as the number of rows in T_tips, or 0
		// for an empty table.
		String sql = "select count(1) as total from T_tips";
		Cursor cursor = database.rawQuery(sql, null);
		while(cursor.moveToNext()) {
			count = cursor.getInt(cursor.getColumnIndex("total"));
		}
		cursor.close();
		closeDatabase();
		return count;
	}
	
	//获取分级为groupId的物品信息
	public Equipment getGoodsByGroupId(int groupId) {
		Equipment equipment = null;
		openDatabase();
		// Several goods may share a g_id. The loop keeps only the last row read, and null is
		// returned when the group is empty.
		String sql = "select * from T_goods where g_id=" + groupId;
		Cursor cursor = database.rawQuery(sql, null);
		while(cursor.moveToNext()) {
			equipment = new Equipment();
			equipment.setSlot(cursor.getInt(cursor.getColumnIndex("id")));
			equipment.setGrade(cursor.getInt(cursor.getColumnIndex("g_id")));
			equipment.setDescription(cursor.getString(cursor.getColumnIndex("name")));
			equipment.setTip(cursor.getString(cursor.getColumnIndex("icon")));
			equipment.setEffect(cursor.getString(cursor.getColumnIndex("desc")));
			equipment.setStar(cursor.getInt(cursor.getColumnIndex("iscompose")));;
			equipment.setIcon(cursor.getString(cursor.getColumnIndex("reel")));
			equipment.setExtra(cursor.getString(cursor.getColumnIndex("needitem")));
			equipment.setSource(cursor.getString(cursor.getColumnIndex("othercompose")));
			equipment.setName(cursor.getString(cursor.getColumnIndex("price")));
			equipment.setCost(cursor.getString(cursor.getColumnIndex("content")));
			equipment.setDetail(cursor.getString(cursor.getColumnIndex("cd")));
			equipment.setRemark(cursor.getString(cursor.getColumnIndex("mp")));
			equipment.setNote(cursor.getString(cursor.getColumnIndex("bigclass")));
			equipment.setImage(cursor.getString(cursor.getColumnIndex("smallclass")));
		}
		cursor.close();		
		closeDatabase();
		return equipment;
	}
	
	//获取小分类为classId的物品列表
	public List getGoodsBySmallClass(String classId) {
		openDatabase();
		List list = new ArrayList();
		// classId is matched as a bound string against smallclass; getCategoriesBySlot passes
		// category ids as strings, such as "1".
		Cursor cursor = database.query("T_goods", new String[] {
				"id", "name", "icon" }, "smallclass=?", new String[] {classId}, null, null, null);
		while(cursor.moveToNext()) {
			Equipment equipment = new Equipment();
			equipment.setSlot(cursor.getInt(cursor.getColumnIndex("id")));
			equipment.setDescription(cursor.getString(cursor.getColumnIndex("name")));
			equipment.setTip(cursor.getString(cursor.getColumnIndex("icon")));
			list.add(equipment);
		}
		cursor.close();	
		closeDatabase();
		return list;
	}
	
	//获取编号为id的tips
	public String getTipText(int id) {
		openDatabase();
		Cursor cursor = database.query("T_tips", new String[] {
				"tip_Zn" }, "id=?", new String[] {"" + id}, null, null, null);
		String s="";
		while(cursor.moveToNext()) {
			s = cursor.getString(cursor.getColumnIndex("tip_Zn"));
		}
		cursor.close();
		closeDatabase();
		return s;
	}
	
	//获取分槽内的所有物品信息，同时也包含了分级信息
	public List getCategoriesBySlot(String slotName) {
		// The first nested getGoodsBySmallClass call closes this handle, and each later call
		// reopens it through the helper. The final closeDatabase then finds the handle already
		// closed and does nothing.
		openDatabase();
		List list = new ArrayList();
		// An unknown slotName makes slotGroups return null, so groups.length throws
		// NullPointerException. For slot "1", the loop builds four Category objects for categories
		// 1 to 4. Each Category gets its items from getGoodsBySmallClass, its title from
		// categoryNames (for example, 1 gives "消耗") and its level from the categoryIcons drawable.
		int[] groups = (int[])GameTables.slotGroups.get(slotName);
		for (int i = 0; i < groups.length; i++) {
			Category category = new Category();
			category.setItems(getGoodsBySmallClass("" + groups[i]));
			category.setTitle((String)GameTables.categoryNames.get(groups[i]));
			category.setLevel((Integer)GameTables.categoryIcons.get(groups[i]));
			list.add(category);
		}
		closeDatabase();
		return list;
	}
	
	//按主属性获取天辉和夜魇两个阵营的英雄分组
	public List getHeroCampsByMain(String main) {
		openDatabase();
		List list = new ArrayList();
		// Each call opens and closes the database on its own, so the handle opened above is
		// already closed by the time closeDatabase runs.
		List radiantList = getHeroesByMainAndTeam(main, (String)GameTables.campKeys.get(0));
		List direList = getHeroesByMainAndTeam(main, (String)GameTables.campKeys.get(1));
		// Both camps are built the same way: the name is the camp key, the description is its
		// display name from campDisplayNames, and the level is its drawable from campIcons.
		// Radiant is added to the list first, then dire.
		Skill radiantCamp = new Skill();
		radiantCamp.setEntries(radiantList);
		radiantCamp.setName((String)GameTables.campKeys.get(0));
		radiantCamp.setDescription((String)GameTables.campDisplayNames.get(GameTables.campKeys.get(0)));
		radiantCamp.setLevel((Integer)GameTables.campIcons.get(0));
		Skill direCamp = new Skill();
		direCamp.setEntries(direList);
		direCamp.setName((String)GameTables.campKeys.get(1));
		direCamp.setDescription((String)GameTables.campDisplayNames.get(GameTables.campKeys.get(1)));
		direCamp.setLevel((Integer)GameTables.campIcons.get(1));
		list.add(radiantCamp);
		list.add(direCamp);
		closeDatabase();
		return list;
	}
}
