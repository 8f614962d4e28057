/*
 * ButterKnife binding that assigns five ViewTagActivity fields (two buttons, two text views and
 * the ad container) from the inflated view. Each lookup fails with an error naming the field if
 * its id is missing or has the wrong type. unbind nulls all five, and a second call throws
 * IllegalStateException.
 */
package com.bralario.dlyatiktok;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ViewTagActivity_ViewBinding implements Unbinder {
    private ViewTagActivity target;

    public ViewTagActivity_ViewBinding(ViewTagActivity target, View source) {
        this.target = target;

        target.btnRestartProcess = Utils.findRequiredViewAsType(source, R.id.btnRestartProcess, "field 'btnRestartProcess'", Button.class);
        target.btnHashtags = Utils.findRequiredViewAsType(source, R.id.btnHashtags, "field 'btnHashtags'", Button.class);
        target.txtCountdownLabel = Utils.findRequiredViewAsType(source, R.id.txtCountdownLabel, "field 'txtCountdownLabel'", TextView.class);
        target.txtCountdown = Utils.findRequiredViewAsType(source, R.id.txtCountdown, "field 'txtCountdown'", TextView.class);
        target.rlAdview = Utils.findRequiredViewAsType(source, R.id.rl_adview, "field 'rlAdview'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ViewTagActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields are nulled, so any later unbind hits the check
        // above.
        this.target = null;

        target.btnRestartProcess = null;
        target.btnHashtags = null;
        target.txtCountdownLabel = null;
        target.txtCountdown = null;
        target.rlAdview = null;
    }
}
