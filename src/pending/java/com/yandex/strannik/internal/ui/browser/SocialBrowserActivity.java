/*
 * Opens the URI it was started with in a Custom Tab and passes the redirect back as this
 * activity's result. The tab is launched only on first creation. The redirect arrives through
 * onNewIntent as a "uri" extra and finishes the activity with RESULT_OK. onResume posts a callback
 * that cancels and finishes, and onPause removes it, so the activity closes with a cancelled
 * result if the user comes back here without a redirect.
 */
package com.yandex.strannik.internal.ui.browser;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.customtabs.CustomTabsIntent;
import android.text.TextUtils;

import com.yandex.strannik.internal.util.UidConverter;

public class SocialBrowserActivity extends Activity {

    private final Handler handler = new Handler();
    // Cancels the flow if the user comes back here without a result
    private final Runnable delayedCallback = () -> {
        setResult(0);
        finish();
    };

    /**
     * Picks the package for the tab. It prefers the default handler of an http view intent if that
     * package is a SocialBrowser entry. Otherwise it takes the installed entry with the lowest
     * ordinal, or null if none is found.
     */
    private String findBrowserPackage() {
        Uri parse = Uri.parse("http://");
        Intent intent = new Intent("android.intent.action.VIEW", parse);
        int flag;
        // 65536 is PackageManager.MATCH_DEFAULT_ONLY. From API 23 it is combined with MATCH_ALL
        // (131072) so that all handlers are considered.
        if (Build.VERSION.SDK_INT >= 23) {
            flag = 131072 | 65536;
        } else {
            flag = 65536;
        }
        ResolveInfo resolveActivity = getPackageManager().resolveActivity(intent, flag);
        if (resolveActivity != null) {
            String packageName = resolveActivity.activityInfo.packageName;
            for (SocialBrowserActivity$SocialBrowser socialBrowser : SocialBrowserActivity$SocialBrowser.values()) {
                if (TextUtils.equals(packageName, socialBrowser.packageName)) {
                    return packageName;
                }
            }
        }
        SocialBrowserActivity$SocialBrowser value = null;
        for (ResolveInfo resolveInfo : getPackageManager().queryIntentActivities(intent, flag)) {
            for (SocialBrowserActivity$SocialBrowser socialBrowser2 : SocialBrowserActivity$SocialBrowser.values()) {
                if (resolveInfo.activityInfo.packageName.equals(socialBrowser2.packageName)) {
                    // Keeping the lowest ordinal means the enum's declaration order sets the
                    // preference among installed browsers.
                    if (value == null || value.ordinal() > socialBrowser2.ordinal()) {
                        value = socialBrowser2;
                    }
                }
            }
        }
        if (value != null) {
            return value.packageName;
        }
        // A null package leaves the Custom Tab to the system's choice of browser.
        return null;
    }

    public static Intent createIntent(Context context, Uri uri) {
        Intent intent = new Intent(context, SocialBrowserActivity.class);
        intent.setData(uri);
        return intent;
    }

    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A recreated activity does not open a second tab. It only waits for the redirect or the
        // cancel callback.
        if (bundle == null) {
            if (getIntent().getData() == null) {
                finish();
                return;
            }
            // The URI is converted by UidConverter before launch, so the tab opens the converted
            // URI rather than the raw intent data.
            Uri uri = UidConverter.convert(getIntent().getData());
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            CustomTabsIntent customTabsIntent = builder.build();
            customTabsIntent.intent.setPackage(findBrowserPackage());
            customTabsIntent.launchUrl(this, uri);
        }
    }

    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The redirect is read from the "uri" extra, not from the new intent's data.
        Uri uri = (Uri) intent.getParcelableExtra("uri");
        if (uri == null) {
            // 0 is RESULT_CANCELED and -1 is RESULT_OK. With no extra, the caller gets a
            // cancellation without data.
            setResult(0);
        } else {
            intent = new Intent();
            intent.setData(uri);
            setResult(-1, intent);
        }
        finish();
    }

    protected void onPause() {
        // Removing the callback here stops the cancel from firing once the Custom Tab comes to the
        // front.
        this.handler.removeCallbacks(this.delayedCallback);
        super.onPause();
    }

    protected void onResume() {
        super.onResume();
        this.handler.post(this.delayedCallback);
    }
}
