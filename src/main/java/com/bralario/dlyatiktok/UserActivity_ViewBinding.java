/*
 * Binds UserActivity's editText and rlAdview fields from the inflated view. It routes taps on the
 * login button to target.btnLogin through a DebouncingOnClickListener. The button view is kept in
 * btnLoginView so unbind can detach the listener. Unbind nulls the fields, and calling it a second
 * time throws IllegalStateException.
 */
package com.bralario.dlyatiktok;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class UserActivity_ViewBinding implements Unbinder {
    private UserActivity target;

    private View btnLoginView;

    public UserActivity_ViewBinding(final UserActivity target, View source) {
        this.target = target;

        View view;
        target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
        target.rlAdview = Utils.findRequiredViewAsType(source, R.id.rl_adview, "field 'rlAdview'", RelativeLayout.class);
        // The description string is what ButterKnife's error names if btnLogin is missing from the
        // layout.
        view = Utils.findRequiredView(source, R.id.btnLogin, "method 'btnLogin'");
        btnLoginView = view;
        // ButterKnife's debouncing listener ignores further clicks until the first one has been
        // handled, so a rapid double tap calls btnLogin once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.btnLogin(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        UserActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editText = null;
        target.rlAdview = null;

        // Removing the listener drops the anonymous class's reference to the activity being
        // unbound.
        btnLoginView.setOnClickListener(null);
        btnLoginView = null;
    }
}
