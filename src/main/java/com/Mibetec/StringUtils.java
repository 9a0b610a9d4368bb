/*
 * Treats null, and any string that is empty after trim(), as blank; " abc " is not blank.
 */
package com.Mibetec;

public class StringUtils {

	public static boolean isBlank(String string){
		boolean result = false;
		if(string == null)
			return true;
		else
			result = string.trim().equals("");
		return result;
	}
}
