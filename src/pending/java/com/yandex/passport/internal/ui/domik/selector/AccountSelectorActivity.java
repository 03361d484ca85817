/*
 * Runs the account selection step of sign-in. onCreate reads the login properties, the master
 * account list and the frozen experiments from the launching intent, sets a theme, and then either
 * starts DomikActivity directly (empty list) or shows an AccountSelectorDialog built from the same
 * data. launchDomik, part of the selector callback, starts DomikActivity for a result, and
 * onActivityResult passes any non-zero result on to the caller and closes. The stateful reporter's
 * session is saved in onSaveInstanceState and restored in onCreate under the shared key
 * "reporter_session_hash".
 */
package com.yandex.passport.internal.ui.domik.selector;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import bundles.BundleFactory;
import pairs.Pair;

import com.yandex.passport.R;
import com.yandex.passport.api.BundleExtensions;
import com.yandex.passport.api.Theme;
import com.yandex.passport.internal.account.MasterAccount;
import com.yandex.passport.internal.analytics.DomikStatefulReporter;
import com.yandex.passport.internal.analytics.LifecycleObserverEventReporter;
import com.yandex.passport.internal.di.ComponentHolder;
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent;
import com.yandex.passport.internal.flags.FlagRepository;
import com.yandex.passport.internal.flags.experiments.FrozenExperiments;
import com.yandex.passport.internal.properties.LoginProperties;
import com.yandex.passport.internal.ui.BaseActivity;
import com.yandex.passport.internal.ui.bouncer.model.middleware.TrackFactory;
import com.yandex.passport.internal.ui.domik.DomikActivity;

import java.util.ArrayList;

public class AccountSelectorActivity extends BaseActivity implements AccountSelectorCallback {

    /**
     * Has the same value as Activity.RESULT_CANCELED; onActivityResult treats it as "no answer
     * yet" instead of forwarding it.
     */
    public static final int RESULT_NONE = 0;

    public FlagRepository flagRepository;
    public FrozenExperiments frozenExperiments;
    public LoginProperties loginProperties;
    public ArrayList masterAccounts;
    public DomikStatefulReporter statefulReporter;

    public final void launchDomik(MasterAccount account, boolean relogin) {
        // Passes the stored properties, the whole account list, the chosen account (null for a
        // fresh sign-in) and the relogin flag. Request code 1 is never checked in
        // onActivityResult.
        startActivityForResult(DomikActivity.createIntent(this, this.loginProperties, null, this.masterAccounts, null, account, relogin, false, false, this.frozenExperiments, null).putExtra("extra_force_native", false), 1);
        overridePendingTransition(R.anim.passport_slide_right_in, R.anim.passport_slide_right_out);
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Example: the user backs out of DomikActivity with code 0. If the fragment manager call
        // with the dialog tag returns non-null, the activity stays open so another account can be
        // picked. Otherwise it finishes without setting a result.
        if (i2 == RESULT_NONE) {
            if (getSupportFragmentManager().C(BaseAccountSelectorDialog.FRAGMENT_TAG) == null) {
                finish();
            }
            return;
        }
        // Any other code, such as -1 with its data, is handed to the caller unchanged.
        setResult(i2, intent);
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        Bundle extras = getIntent().getExtras();
        // Login properties are required, so a missing extra fails at once instead of failing
        // later.
        LoginProperties properties = (LoginProperties) BundleExtensions.getParcelableCompat(extras, "passport-login-properties");
        if (properties == null) {
            throw new IllegalStateException("Bundle has no " + LoginProperties.class.getSimpleName());
        }
        this.loginProperties = properties;
        ArrayList parcelableArrayList = getIntent().getExtras().getParcelableArrayList("master-accounts");
        if (parcelableArrayList != null) {
            this.masterAccounts = parcelableArrayList;
            this.frozenExperiments = (FrozenExperiments) getIntent().getExtras().getParcelable("frozen_experiments");
            Theme theme = this.loginProperties.theme;
            // The theme is chosen and set before super.onCreate and setContentView, so the layout
            // is built with it.
            setTheme(this.frozenExperiments.alternativeTheme ? com.yandex.metrica.i_2.s1(this, theme) : com.yandex.metrica.i_2.t1(this, theme));
            PassportProcessGlobalComponent component = ComponentHolder.getComponent();
            this.statefulReporter = component.getStatefulReporter();
            this.flagRepository = component.getFlagRepository();
            super.onCreate(bundle);
            setContentView(R.layout.passport_activity_account_selector);
            // A null bundle means a fresh start. On recreation only the reporter session is
            // restored, which keeps a second dialog or a second DomikActivity from being launched.
            if (bundle == null) {
                final ArrayList arrayList = this.masterAccounts;
                if (arrayList.isEmpty()) {
                    // No accounts to choose from: go straight to sign-in.
                    launchDomik(null, false);
                } else {
                    FragmentManager supportFragmentManager = getSupportFragmentManager();
                    // Guards against stacking a second selector dialog under the same tag.
                    if (supportFragmentManager.C(BaseAccountSelectorDialog.FRAGMENT_TAG) == null) {
                        LoginProperties selectorProperties = this.loginProperties;
                        FrozenExperiments experiments = this.frozenExperiments;
                        AccountSelectorDialog dialog = new AccountSelectorDialog();
                        Bundle bundle2 = new Bundle();
                        bundle2.putAll(TrackFactory.create(selectorProperties, null).toBundle());
                        // The dialog receives its own copy of the list, so it does not share this
                        // activity's list instance.
                        bundle2.putAll(BundleFactory.bundleOf(new Pair("master-accounts", new ArrayList(arrayList))));
                        Bundle bundle3 = new Bundle();
                        bundle3.putParcelable("frozen_experiments", experiments);
                        bundle2.putAll(bundle3);
                        dialog.J0(bundle2);
                        dialog.U0(getSupportFragmentManager(), BaseAccountSelectorDialog.FRAGMENT_TAG);
                    }
                }
            } else {
                Bundle bundle4 = bundle.getBundle("reporter_session_hash");
                this.statefulReporter.restoreSession(bundle4);
            }
            // Registered on every create, both fresh and restored, because the observer lives only
            // as long as this lifecycle instance.
            getLifecycle().a(new LifecycleObserverEventReporter(component.getAnalyticsTrackerWrapper(), this.loginProperties.analyticsParams, this.frozenExperiments));
            return;
        }
        // Reached only when the intent has no "master-accounts" list.
        throw new IllegalStateException("can't get required parcelable array list master-accounts".toString());
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Written under the same key that onCreate reads back when it is recreated.
        bundle.putBundle("reporter_session_hash", this.statefulReporter.saveSession());
    }
}
