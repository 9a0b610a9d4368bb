/*
 * Opens Main from Welcome and then finishes Welcome, so Welcome is gone from the back stack once
 * Main starts.
 */
package com.Mibetec;

import android.content.Intent;

class LaunchMainRunnable implements Runnable {
	final Welcome welcomeActivity;

	LaunchMainRunnable(Welcome welcomeActivity) {
		this.welcomeActivity = welcomeActivity;
	}

	@Override
	public void run() {
		Intent i = new Intent(welcomeActivity, Main.class);
		welcomeActivity.startActivity(i);
		welcomeActivity.finish();
	}

}
