/*
 * Connects ProfileView's fields and click handlers to views in the source layout, and undoes this
 * on unbind. Each lookup is required, so a missing id or a wrong view type fails at construction.
 * The try_edit view is wired to sign-in and the delete view to sign-out, through ButterKnife's
 * debouncing click listener.
 */
package ru.yandex.translate.core.favsync.auth.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.yandex.translate.R;

public class ProfileView_ViewBinding implements Unbinder {
    private ProfileView target;

    /**
     * The clicked views are kept so unbind can remove their listeners.
     */
    private View signInView;
    private View signOutView;

    /**
     * Fills the target's widget fields, then attaches the two click listeners that call back into
     * the target.
     */
    public ProfileView_ViewBinding(final ProfileView target, View source) {
        this.target = target;

        View view;
        target.rlAccountNotSignIn = Utils.findRequiredViewAsType(source, R.id.rl_account_not_sign_in, "field 'rlAccountNotSignIn'", RelativeLayout.class);
        target.rlAccountSignOut = Utils.findRequiredViewAsType(source, R.id.rl_account_sign_out, "field 'rlAccountSignOut'", RelativeLayout.class);
        target.accountEmail = Utils.findRequiredViewAsType(source, R.id.account_email, "field 'accountEmail'", TextView.class);
        target.accountUserName = Utils.findRequiredViewAsType(source, R.id.account_user_name, "field 'accountUserName'", TextView.class);
        target.accountUserAvatar = Utils.findRequiredViewAsType(source, R.id.account_user_avatar, "field 'accountUserAvatar'", ImageView.class);
        // The required lookup fails with an error naming the onClickSingIn method if try_edit is
        // missing from the layout.
        view = Utils.findRequiredView(source, R.id.try_edit, "method 'onClickSingIn'");
        signInView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickSingIn();
            }
        });
        view = Utils.findRequiredView(source, R.id.delete, "method 'onClickSignOut'");
        signOutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickSignOut();
            }
        });
    }

    @Override
    public void unbind() {
        // A null target marks bindings that were already cleared, so a second unbind throws
        // IllegalStateException instead of failing silently.
        ProfileView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing the fields and listeners drops the references between the layout views and the
        // target.
        target.rlAccountNotSignIn = null;
        target.rlAccountSignOut = null;
        target.accountEmail = null;
        target.accountUserName = null;
        target.accountUserAvatar = null;

        signInView.setOnClickListener(null);
        signInView = null;
        signOutView.setOnClickListener(null);
        signOutView = null;
    }
}
