/*
 * Static helpers for legacy views: tinting progress bars, converting dp to pixels, setting a top
 * margin, showing the soft keyboard, and building simple HTML snippets and terms URLs. The two
 * EULA getters prefer a URL from PassportProperties, passed through normalizeUrl, and otherwise
 * fall back to a bundled string resource.
 */
package com.yandex.passport.legacy;

import android.content.Context;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.yandex.passport.R;
import com.yandex.passport.internal.properties.PassportProperties;

import java.util.Locale;

import unnamed.Analytics;
import unnamed.CommonHelpers;

public abstract class LegacyViewUtils {
    public static void setProgressTint(Context context, ProgressBar progressBar, int colorRes) {
        progressBar.setIndeterminateTintList(ColorStateList.valueOf(context.getColor(colorRes)));
    }

    public static int dpToPx(Context context, int dp) {
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, and the float result is truncated. For example,
        // 10 dp at density 2.625 gives 26.25, which becomes 26.
        return (int) TypedValue.applyDimension(1, dp, context.getResources().getDisplayMetrics());
    }

    public static String getEulaUserAgreementUrl(Context context, PassportProperties passportProperties, boolean keepEncodedQuery) {
        String url = passportProperties.eulaUserAgreementUrl;
        // A null or empty configured URL falls back to the resource string, which is returned
        // without normalization.
        if (url != null && !TextUtils.isEmpty(url)) {
            return normalizeUrl(url, keepEncodedQuery);
        }
        return context.getString(R.string.passport_eula_user_agreement_url);
    }

    public static String getEulaPrivacyPolicyUrl(Context context, PassportProperties passportProperties, boolean keepEncodedQuery) {
        String url = passportProperties.eulaPrivacyPolicyUrl;
        // Same rule as the user-agreement URL: a configured value wins and is normalized,
        // otherwise the bundled privacy-policy string is used.
        if (url != null && !TextUtils.isEmpty(url)) {
            return normalizeUrl(url, keepEncodedQuery);
        }
        return context.getString(R.string.passport_eula_privacy_policy_url);
    }

    public static String bold(String text) {
        return Analytics.concat("<b>", text, "</b>");
    }

    public static String link(String url, String text) {
        return CommonHelpers.concatFourStrings("<a href='", url, "'>", text, "</a>");
    }

    public static String normalizeUrl(String url, boolean keepEncodedQuery) {
        Uri uri = Uri.parse(url.toLowerCase(Locale.US));
        Uri.Builder builder = new Uri.Builder().scheme(uri.getScheme()).authority(uri.getAuthority()).path(TextUtils.isEmpty(uri.getPath()) ? "/" : uri.getPath()).fragment(uri.getFragment());
        // With keepEncodedQuery the query is copied in its encoded form. Otherwise the decoded
        // query is handed to the builder, which encodes it again.
        if (keepEncodedQuery) {
            builder.encodedQuery(uri.getEncodedQuery());
        } else {
            builder.query(uri.getQuery());
        }
        return builder.build().toString();
    }

    public static void tintProgressBars(View view, int colorRes) {
        // Walks the view tree depth-first and tints every ProgressBar found; other views are left
        // unchanged.
        if (view instanceof ProgressBar) {
            setProgressTint(view.getContext(), (ProgressBar) view, colorRes);
        } else if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                tintProgressBars(viewGroup.getChildAt(i), colorRes);
            }
        }
    }

    public static void setTopMargin(TextView textView, int dp) {
        // The view's layout params must be MarginLayoutParams, or this cast throws
        // ClassCastException.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) textView.getLayoutParams();
        marginLayoutParams.topMargin = dpToPx(textView.getContext(), dp);
        textView.setLayoutParams(marginLayoutParams);
    }

    public static void showKeyboard(View view, TextView textView) {
        Context context = view.getContext();
        if (context != null) {
            KeyboardResultReceiver keyboardResultReceiver = new KeyboardResultReceiver(new Handler(Looper.getMainLooper()), textView, view);
            // The string input_method is Context.INPUT_METHOD_SERVICE. If no manager is returned,
            // showing the keyboard is skipped, but focus has still been requested.
            InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService("input_method");
            // Focus is requested before asking for the keyboard, because showSoftInput acts on the
            // view that has focus.
            view.requestFocus();
            if (inputMethodManager != null) {
                inputMethodManager.showSoftInput(view, 0, keyboardResultReceiver);
            }
        }
    }
}
