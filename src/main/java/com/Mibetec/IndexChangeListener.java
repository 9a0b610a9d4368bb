/*
 * Callback interface for being told that an index has changed.
 */
package com.Mibetec;

public interface IndexChangeListener {
    public void onIndexChanged(int index); 
}
