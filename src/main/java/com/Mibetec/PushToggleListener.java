/*
 * Checked-change handler for the right drawer's push toggle. Checking it enables the PushAgent and
 * unchecking disables it. Each change shows a short Chinese toast saying that push messages are
 * now on or off.
 */
package com.Mibetec;

import android.widget.CompoundButton;
import android.widget.Toast;

import com.umeng.message.PushAgent;

class PushToggleListener implements CompoundButton.OnCheckedChangeListener{
	
	final DrawerRightAdapter adapter;
	PushToggleListener(DrawerRightAdapter adapter){
		this.adapter = adapter;
	}


	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		PushAgent mPushAgent = PushAgent.getInstance(adapter.fragment.getActivity());
		if(isChecked == true)
	    {
			mPushAgent.enable();
			Toast.makeText(adapter.fragment.getActivity(), "推送消息已开启！", Toast.LENGTH_SHORT).show();
	    }
	    else
	    {
	    	mPushAgent.disable();
	    	Toast.makeText(adapter.fragment.getActivity(), "推送消息已关闭！", Toast.LENGTH_SHORT).show();
	    }
	}

}
