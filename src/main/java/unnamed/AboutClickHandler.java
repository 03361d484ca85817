/*
 * Handles every tap on the about screen with one listener class, and the action byte fixed at
 * construction picks the behavior in onClick. Actions 0 to 3 first read the activity's presenter
 * and, if it is null, report that and stop. Action 0 copies the title from the presenter's
 * secondary object to the clipboard, actions 1 and 3 open a URL from string resources, and action
 * 2 tries a chain of store links. Action 4 closes the activity, and any other value counts taps
 * toward turning on debug mode in the activity's preferences.
 */
package unnamed;

import androidx.collection.ArrayMap;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import ru.yandex.translate.core.TranslateApp;
import ru.yandex.translate.ui.activities.AboutActivity;

public final class AboutClickHandler implements View.OnClickListener {
    public final AboutActivity activity;
    /**
     * Picks the branch in onClick: 0 copies, 1 and 3 open a resource URL, 2 navigates to a store,
     * 4 finishes, and any other value runs the debug tap counter.
     */
    public final byte action;

    public AboutClickHandler(AboutActivity activity, byte action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ClipData clip;
        ClipboardManager manager;
        byte action = this.action;
        AboutActivity activity = this.activity;
        switch (action) {
            case 0: {
                int defaultZero = AboutActivity.DEFAULT_ZERO;
                AboutPresenter presenter = activity.presenter;
                if (presenter == null) {
                    ErrorReporter.throwUninitialized("Presenter is not initialized!");
                    return;
                }
                String str = ((Labeled) presenter.secondary).getTitle();
                // A null or empty title ends the tap with no clipboard change and no message.
                if (TextUtils3.isNullOrEmpty(str)) return;
                // An exception while copying is only reported to metrics, and the flow still goes
                // on to the confirmation message below.
                try {
                    clip = ClipData.newPlainText("text", str);
                    manager = activity.getSystemService(ClipboardManager.class);
                    // getSystemService can return null, in which case nothing is copied, but the
                    // message is still shown if a helper exists.
                    if (manager != null) {
                        manager.setPrimaryClip(clip);
                    }
                } catch (Exception e) {
                    Metrica.reportError(null, e);
                }
                // The confirmation text is read from the resources of the helper's own context,
                // not the activity's.
                AboutHelper helper = presenter.primary.helper;
                if (helper != null) {
                    Context context = helper.context;
                    String copiedMsg = context.getResources().getString(2131952024);
                    helper.show(copiedMsg);
                }
                return;
            }
            case 1: {
                int defaultZero = AboutActivity.DEFAULT_ZERO;
                AboutPresenter presenter = activity.presenter;
                if (presenter == null) {
                    ErrorReporter.throwUninitialized("Presenter is not initialized!");
                    return;
                }
                Context context = (AboutActivity) presenter.primary;
                // A null package lets any app that handles the URL open it.
                UrlOpener.openUrl(context, context.getString(2131953418), null);
                return;
            }
            case 2: {
                int defaultZero = AboutActivity.DEFAULT_ZERO;
                AboutPresenter presenter = activity.presenter;
                if (presenter == null) {
                    ErrorReporter.throwUninitialized("Presenter is not initialized!");
                    return;
                }
                String url = "https://play.google.com/store/apps/dev?id=DEVELOPER_ID_PLACEHOLDER";
                TranslateAnalytics tracker = Metrica.analytics;
                // The navigation event carries the user id from the tracker and the app's session
                // id. It is reported before any link is tried, so it is logged even when every
                // link fails.
                ArrayMap eventMap = Analytics.newParams(tracker, 0);
                eventMap.put("ucid", tracker.ucidProvider.getUcid());
                Analytics.putAndReport(eventMap, "sid", TranslateApp.sessionId, "about_yapps_navigate", eventMap);
                // Try the Play Store, then the Huawei AppGallery, then any browser.
                if (!UrlOpener.openUrl(activity, url, "com.android.vending")) {
                    String url2 = "hiapp://com.huawei.appmarket?activityName=activityUri|appdetail.activity&params={\"params\":[{\"name\":\"uri\",\"type\":\"String\",\"value\":\"waplinkdetail|APP_ID_PLACEHOLDER\"}]}";
                    if (!UrlOpener.openUrl(activity, url2, "com.huawei.appmarket")) {
                        if (!UrlOpener.openUrl(activity, url, null)) {
                            // This point is reached only when all three attempts return false, and
                            // the missing-store message then appears only if the activity has a
                            // helper.
                            AboutActivity aboutActivity = (AboutActivity) presenter.primary;
                            AboutHelper helper = aboutActivity.helper;
                            if (helper != null) {
                                Context context = (AboutActivity) presenter.primary;
                                ErrorCode errorCode = ErrorCode.PLAY_MARKET_NOT_INSTALLED;
                                String errorMsg = errorCode.getMessage(context);
                                helper.show(errorMsg);
                            }
                        }
                    }
                }
                return;
            }
            case 3: {
                int defaultZero = AboutActivity.DEFAULT_ZERO;
                AboutPresenter presenter = activity.presenter;
                if (presenter == null) {
                    ErrorReporter.throwUninitialized("Presenter is not initialized!");
                    return;
                }
                Context context = (AboutActivity) presenter.primary;
                UrlOpener.openUrl(context, context.getString(2131953415), null);
                return;
            }
            case 4: {
                int defaultZero = AboutActivity.DEFAULT_ZERO;
                activity.finish();
                return;
            }
            // Every action value other than 0 to 4 lands here.
            default: {
                int defaultZero = AboutActivity.DEFAULT_ZERO;
                // Once debug mode is on, later taps are ignored and the counter stops changing.
                if (!((AppSettings2) activity.preferences).prefs.getBoolean("is_debug_mode", false)) {
                    // The counter is decremented before the check, so with a threshold of 3 the
                    // third tap brings it to 0 and switches debug mode on.
                    if (--activity.threshold <= 0) {
                        ((AppSettings2) activity.preferences).setBoolean("is_debug_mode", true);
                        AboutHelper helper = activity.helper;
                        if (helper != null) {
                            String debugMsg = activity.getString(2131952694);
                            helper.show(debugMsg);
                        }
                    }
                }
            }
        }
    }
}
