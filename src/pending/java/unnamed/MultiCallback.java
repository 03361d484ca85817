/*
 * One callback class serving three roles, and each role reads target and flag its own way. a
 * handles the account lookup while a social account is bound on a SocialBindActivity, and on
 * success it opens the social login screen. invoke sets the enabled state of an option or of a
 * setting editor, with kind choosing which. onComplete ends a review prompt flow and, when flag is
 * false, records and reports that the prompt was shown.
 */
package unnamed;

import androidx.core.os.BundleKt;

import androidx.collection.ArrayMap;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.yandex.passport.R;
import com.yandex.passport.internal.ui.SocialBindActivity;

import ru.yandex.translate.core.TranslateApp;

public final class MultiCallback implements ByteConsumer, OnCompleteListener, com.yandex.passport.legacy.lx.a, Consumer2 {

    public final byte kind;
    public final Object target;
    public final boolean flag;

    public MultiCallback(Object object, boolean v, byte b) {
        this.kind = b;
        this.target = object;
        this.flag = v;
    }

    /**
     * Any nonzero int becomes true and 0 becomes false.
     */
    public MultiCallback(Object object, int i, byte b) {
        this.kind = b;
        this.target = object;
        boolean value = true;
        if(i == 0) {
            value = false;
        }

        this.flag = value;
    }

    @Override
    public void a(Object object) {
        SocialBindActivity activity = (SocialBindActivity) this.target;
        com.yandex.passport.common.core.h account = (com.yandex.passport.common.core.h) object;
        int bindFlag = SocialBindActivity.p;
        // A null account is logged and reported as a NullPointerException, and the activity then
        // finishes with result 0, RESULT_CANCELED.
        if(account == null) {
            com.yandex.passport.legacy.a.b("Error getting master token on binding social to passport account (account is null)");
            NullPointerException error = new NullPointerException("Error getting master token on binding social to passport account (account is null)");
            activity.n.k0(com.yandex.passport.internal.v.a(activity.l.d), error);
            activity.setResult(0);
            activity.finish();
            return;
        }

        // Copies fields a, b and c of activity.l into a fresh builder, and the result of that
        // builder supplies the base Bundle of fragment arguments.
        com.yandex.passport.internal.properties.k builder = new com.yandex.passport.internal.properties.k();
        builder.b(activity.l.a);
        com.yandex.passport.internal.properties.d0 properties = activity.l;
        builder.f = properties.b;
        builder.h = properties.c;
        com.yandex.passport.internal.properties.l loginProperties = com.yandex.passport.common.util.d.i(builder.a());
        com.yandex.passport.internal.x socialConfig = com.yandex.passport.internal.v.a(activity.l.d);
        ScreenPart fragment = new com.yandex.passport.internal.ui.social.i();
        Bundle args = loginProperties.Q();
        args.putParcelable("social-type", socialConfig);
        // flag goes to the fragment as use-native, and the account goes in as master-account.
        args.putBoolean("use-native", this.flag);
        args.putAll(BundleKt.bundleOf(new Pair2("master-account", account)));
        fragment.setArgs(args);
        ScreenManager manager = activity.getSupportFragmentManager();
        ScreenTransaction transaction = new ScreenTransaction(manager);
        // Replaces whatever is in R.id.container and tags the new fragment with its class name.
        transaction.replace(R.id.container, fragment, "com.yandex.passport.internal.ui.social.i");
        transaction.commit(true);
    }

    @Override
    public void invoke(Object object) {
        byte kind = this.kind;
        // flag becomes 1 or 0 for setEnabled.
        int value = this.flag ? 1 : 0;
        Object target = this.target;
        switch(kind) {
            case 0: {
                OptionsHolder holder = (OptionsHolder) target;
                OptionA option = (OptionA) object;
                OptionSet options = holder.options;
                option.setEnabled(value);
                return;
            }
            // Every kind other than 0 takes this branch.
            default: {
                SettingsHolder holder = (SettingsHolder) target;
                SettingEditor editor = (SettingEditor) object;
                SettingsSource settings = holder.settings;
                editor.setEnabled(value);
                return;
            }
        }
    }

    @Override
    public void onComplete(Task task) {
        ReviewFlow reviewFlow = (ReviewFlow) this.target;
        // The finish callback runs at most once, because it is cleared right after.
        Runnable onFinished = reviewFlow.onFinished;
        if(onFinished != null) {
            onFinished.run();
        }

        reviewFlow.onFinished = null;
        // Only when flag is false: stores the attempt time in milliseconds and a fixed version
        // number, then sends a store_review_show event with ucid and sid.
        if(!this.flag) {
            SharedPreferences prefs = reviewFlow.storage.prefs;
            prefs.edit().putLong("ReviewStorage_lastShowAttempt", System.currentTimeMillis()).apply();
            prefs.edit().putInt("ReviewStorage_showedVersion", 31220200).apply();
            ReportSession session = ((ContributionEventReporter) reviewFlow.reporter).session;
            ArrayMap params = Analytics.newParams(session, 0);
            params.put("ucid", session.identity.getUcid());
            Analytics.putAndReport(params, "sid", TranslateApp.sessionId, "store_review_show", params);
        }
    }
}
