/*
 * Android view layer of the account profile screen. It binds two alternative panels (signed in,
 * signed out), an email label, a name label and an avatar image from an inflated layout. Clicks go
 * to a ProfilePresenter that it creates itself, and the presenter calls back into updateAccount,
 * showSignedOut or showSignOutDialog. The owning fragment must forward onActivityResult and call
 * onDestroyView, which releases the view bindings.
 */
package ru.yandex.translate.core.favsync.auth.profile;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v7.content.res.AppCompatResources;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import ru.yandex.mt.android.utils.StringUtils;
import ru.yandex.translate.R;
import ru.yandex.translate.core.favsync.auth.am.AccountModel;
import ru.yandex.translate.ui.widgets.YaAlertDialog;
import ru.yandex.translate.utils.CircleTransform;
import ru.yandex.translate.utils.DialogHelper;

public class ProfileView {

    @BindView(R.id.rl_account_not_sign_in)
    RelativeLayout rlAccountNotSignIn;
    @BindView(R.id.rl_account_sign_out)
    RelativeLayout rlAccountSignOut;
    @BindView(R.id.account_email)
    TextView accountEmail;
    @BindView(R.id.account_user_name)
    TextView accountUserName;
    @BindView(R.id.account_user_avatar)
    ImageView accountUserAvatar;

    private final Context context;
    private final Fragment fragment;
    private YaAlertDialog signOutDialog;
    private Unbinder unbinder;

    final ProfilePresenter presenter;

    /**
     * Binding comes first so the widget fields are set before the presenter exists and can call
     * back into this view.
     */
    public ProfileView(Fragment fragment, View initView) {
        this.unbinder = ButterKnife.bind(this, initView);

        this.fragment = fragment;
        this.context = initView.getContext();

        this.presenter = new ProfilePresenter(this);
    }

    /**
     * Routes the click to the presenter with the owning fragment, which the sign-in flow uses to
     * start its screen.
     */
    @OnClick
    void onClickSingIn() {
        presenter.onSignInClick(fragment);
    }

    @OnClick
    void onClickSignOut() {
        presenter.onSignOutClick();
    }

    /**
     * Switches to the signed-in panel, then fills it in. A blank display name clears both the name
     * label and the avatar's content description.
     */
    private void showAccount(AccountModel model) {
        showSignOutPanel();

        accountEmail.setText(model.getEmail());

        boolean isAccountUsernameUndefined = StringUtils.isBlank((CharSequence) model.getDisplayName());
        if (isAccountUsernameUndefined) {
            accountUserName.setText("");
        } else {
            // Safe for highlightFirstChar because a non-blank name has at least one character.
            accountUserName.setText(highlightFirstChar(model.getDisplayName()));
        }
        accountUserAvatar.setContentDescription(isAccountUsernameUndefined ? "" : model.getDisplayName());
        Drawable placeHolder = AppCompatResources.getDrawable(context, R.drawable.user_photo_default);
        // The avatar is cropped by CircleTransform. The default user photo is shown while the
        // image loads.
        RequestCreator rc = Picasso.get().load(model.getAvatarUrl())
                .transform(new CircleTransform())
                .placeholder(placeHolder);
        // The default photo is used as the error image too, but only when it could be loaded;
        // otherwise a failed load keeps no error drawable.
        if (placeHolder != null) {
            rc.error(placeHolder);
        }
        rc.into(accountUserAvatar);
    }

    public void updateAccount(AccountModel model) {
        if (model == null) {
            showSignedOut();
        } else {
            showAccount(model);
        }
    }

    public void showSignedOut() {
        showSignInPanel();
    }

    /**
     * Colours only the first character red, e.g. "Anna" gets a red "A". The string must have at
     * least one character, or setting the span over 0..1 fails.
     */
    private static Spannable highlightFirstChar(String string) {
        Spannable spannable = new SpannableString(string);

        ForegroundColorSpan fcSpan = new ForegroundColorSpan(Color.RED);

        spannable.setSpan(
                fcSpan, 0, 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        return spannable;
    }

    /**
     * The two panels are always toggled together, so exactly one of them is visible.
     */
    private void showSignInPanel() {
        rlAccountNotSignIn.setVisibility(View.VISIBLE);
        rlAccountSignOut.setVisibility(View.GONE);
    }

    private void showSignOutPanel() {
        rlAccountNotSignIn.setVisibility(View.GONE);
        rlAccountSignOut.setVisibility(View.VISIBLE);
    }

    /**
     * After unbinding, the widget fields are null, so no view update may come after this call.
     */
    public void onDestroyView() {
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    public void showSignOutDialog() {
        // Guards against stacking a second dialog when the button is tapped again while one is
        // open.
        if (signOutDialog != null && signOutDialog.isShowing()) {
            return;
        }
        signOutDialog = DialogHelper.createSecondYesNoDialog(context, new YaAlertDialog.DialogYNHandler() {
            @Override
            public void onPrimaryClick() {
                // Only the primary button signs out; the secondary one just closes the dialog.
                presenter.onSignOutConfirmed();
            }

            @Override
            public void onSecondaryClick(YaAlertDialog alertDialog) {
                // do nothing
            }
        });
        signOutDialog.show();
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return presenter.onActivityResult(requestCode, resultCode, data);
    }

    public void refresh() {
        presenter.refresh();
    }
}
