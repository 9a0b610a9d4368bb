/*
 * Opens GoodActivity for one entry of the activity's goods list when clicked. The position is
 * fixed at construction, so each row gets its own listener.
 */
package com.Mibetec;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;

import com.Mibetec.model.Equipment;

/**
 * Hero Click Listener
 */
class HeroClickListener implements OnClickListener
{
    final IconAdapter owner;
    private final int position;

    HeroClickListener(final IconAdapter owner, final int position)
    {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(final View v)
    {
        Intent i = new Intent();
        Bundle bundle = new Bundle();
        i.setClass(owner.parent.parent.fragment.activity, GoodActivity.class);
        // The element at position is cast to Equipment and sent as the serializable extra "good".
        // A position outside goods throws.
        Equipment good = (Equipment) owner.parent.parent.fragment.activity.goods
                .get(position);
        bundle.putSerializable("good", good);
        i.putExtras(bundle);
        owner.parent.parent.fragment.startActivity(i);
    }
}
