/*
 * Binds SignInActivity's sign-up button field and its four click handlers to views in its layout,
 * and clears them again in unbind. The sign-up button is both assigned to mSignUpButton and given
 * a listener, while the Facebook, Google and Plume ID buttons only get listeners. Every button
 * view is also kept in a field so that unbind can remove its listener.
 */
package com.fenrolia.air.activity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrolia.air.R;

public class SignInActivity_ViewBinding implements Unbinder {
    private SignInActivity target;

    private View view7f0a006b;
    private View view7f0a005d;
    private View view7f0a0060;
    private View view7f0a0064;

    public SignInActivity_ViewBinding(SignInActivity target) {
        // Searches the window's decor view, so the activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public SignInActivity_ViewBinding(final SignInActivity target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the click handler; castView checks that the view is
        // a Button before assigning it.
        view = Utils.findRequiredView(source, R.id.buttonSignUp, "field 'mSignUpButton' and method 'signUpWithPlumeID'");
        target.mSignUpButton = Utils.castView(view, R.id.buttonSignUp, "field 'mSignUpButton'", Button.class);
        view7f0a006b = view;
        // Each debounced listener forwards to the matching activity method. logInWithFacebook and
        // logInWithGoogle reach the BaseAuthActivity behaviour through SignInActivity's overrides.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.signUpWithPlumeID();
            }
        });
        view = Utils.findRequiredView(source, R.id.buttonFacebook, "method 'logInWithFacebook'");
        view7f0a005d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.logInWithFacebook();
            }
        });
        view = Utils.findRequiredView(source, R.id.buttonGoogle, "method 'logInWithGoogle'");
        view7f0a0060 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.logInWithGoogle();
            }
        });
        view = Utils.findRequiredView(source, R.id.buttonPlumeID, "method 'signInWithPlumeID'");
        view7f0a0064 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.signInWithPlumeID();
            }
        });
    }

    @Override
    public void unbind() {
        SignInActivity target = this.target;
        // Throws if the bindings were already cleared; nulling target below is what marks them
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSignUpButton = null;

        // Removing each listener drops the view's reference back to the activity.
        view7f0a006b.setOnClickListener(null);
        view7f0a006b = null;
        view7f0a005d.setOnClickListener(null);
        view7f0a005d = null;
        view7f0a0060.setOnClickListener(null);
        view7f0a0060 = null;
        view7f0a0064.setOnClickListener(null);
        view7f0a0064 = null;
    }
}
