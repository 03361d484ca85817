/*
 * Immutable holder for a form's title, subtitle, hint and action label, plus its analytics source,
 * a TextView and a FormAction. It only stores what the constructor is given.
 */
package com.yandex.passport.legacy;

import android.widget.TextView;

import com.yandex.passport.api.FormAction;
import com.yandex.passport.internal.analytics.FormSource;

public final class FormViewData {
    public final String title;
    public final FormSource source;
    public final String subtitle;
    public final String hint;
    public final String actionText;
    public final TextView textView;
    public final FormAction action;

    public FormViewData(String title, FormSource source, String subtitle, String hint, String actionText,
            TextView textView, FormAction action) {
        this.title = title;
        this.source = source;
        this.subtitle = subtitle;
        this.hint = hint;
        this.actionText = actionText;
        this.textView = textView;
        this.action = action;
    }
}
