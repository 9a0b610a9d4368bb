/*
 * Timer task that clears Main's static exitPending flag when it runs.
 */
package com.Mibetec;

import java.util.TimerTask;

class ResetFlagTask extends TimerTask{
	final Main activity;
	ResetFlagTask(Main act){
		activity = act;
	}
	@Override
	public void run() {
		Main.exitPending=false;
	}
}
