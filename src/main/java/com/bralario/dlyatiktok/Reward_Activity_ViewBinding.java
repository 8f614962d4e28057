/*
 * ButterKnife binding that sets Reward_Activity.txtCoins from the inflated view in its constructor
 * and clears it in unbind. Because target is nulled on the first unbind, a second call throws
 * IllegalStateException.
 */
package com.bralario.dlyatiktok;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Reward_Activity_ViewBinding implements Unbinder {
    private Reward_Activity target;

    public Reward_Activity_ViewBinding(Reward_Activity target, View source) {
        this.target = target;

        target.txtCoins = Utils.findRequiredViewAsType(source, R.id.txtCoins, "field 'txtCoins'", TextView.class);
    }

    @Override
    public void unbind() {
        Reward_Activity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtCoins = null;
    }
}
