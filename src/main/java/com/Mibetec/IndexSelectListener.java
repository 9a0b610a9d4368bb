/*
 * Callback interface for reporting that an index was selected.
 */
package com.Mibetec;

public interface IndexSelectListener {  
		public void onIndexSelected(int index);  
	}
