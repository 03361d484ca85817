/*
 * Completes an e-mail address while it is typed by appending a highlighted domain suggestion.
 * After each edit, afterTextChanged strips the old suggestion, found as the first
 * ForegroundColorSpan, adds an '@' if none exists, appends a known domain matching the typed
 * domain prefix or else the first known domain, and marks the added tail with the span.
 * onSpanChanged uses the same span to keep the cursor before the suggestion. Two flags keep each
 * handler from reacting to its own edits.
 */
package com.yandex.passport.internal.ui.login;

import android.text.Editable;
import android.text.Selection;
import android.text.SpanWatcher;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;

import com.yandex.passport.internal.ui.social.mail.MailDomains;

public final class EmailDomainAutocompleter implements TextWatcher, SpanWatcher {

    /**
     * Set while afterTextChanged edits the text, so the nested callbacks its own edits trigger
     * return at once.
     */
    public boolean isUpdating = false;
    /**
     * Set while onSpanChanged moves the selection, so the span change that move causes is ignored.
     */
    public boolean isSelectionActive = false;

    public final int highlightColor;

    public EmailDomainAutocompleter(int highlightColor, String[] domains) {
        this.highlightColor = highlightColor;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (isUpdating) {
            return;
        }
        isUpdating = true;
        int spanStart;
        ForegroundColorSpan[] spans = editable.getSpans(0, editable.length(), ForegroundColorSpan.class);
        if (spans != null && spans.length > 0) {
            spanStart = editable.getSpanStart(spans[0]);
        } else {
            spanStart = editable.length();
        }
        // Nothing was typed before the suggestion, so the whole text is suggestion and is wiped
        // rather than completed again.
        if (spanStart == 0) {
            if (editable.length() > 0) {
                editable.clear();
            }
            isUpdating = false;
            return;
        }
        editable.delete(spanStart, editable.length());
        // When no '@' exists one is appended at the old end, so domainBeginIndex is spanStart plus
        // one and the else branch appends the first domain; typing "ivan" yields "ivan@" plus
        // domains[0], highlighted from index 4.
        int at = TextUtils.indexOf(editable, "@");
        if (at < 0) {
            editable.append("@");
            at = editable.length() - 1;
        }
        int domainBeginIndex = at + 1;

        String[] domains = MailDomains.DOMAINS;
        if (domainBeginIndex > 0 && spanStart > domainBeginIndex) {
            // The typed domain prefix, e.g. "g" in "ivan@g"; the first of the six domains starting
            // with it replaces it whole, while the span still starts at 6, so only the completed
            // tail is highlighted.
            String mailboxDomain = TextUtils.substring(editable, domainBeginIndex, spanStart);
            String selectedDomain = null;
            // only the first six known domains are offered as completions
            for (int i = 0; i < 6; i++) {
                String domain = domains[i];
                if (domain.startsWith(mailboxDomain)) {
                    selectedDomain = domain;
                    break;
                }
            }
            if (selectedDomain != null) {
                editable.replace(domainBeginIndex, editable.length(), selectedDomain);
            }
        } else {
            editable.append(domains[0]);
        }
        ForegroundColorSpan[] hint = editable.getSpans(0, editable.length(), ForegroundColorSpan.class);
        editable.setSpan(
            hint != null && hint.length > 0 ? hint[0] : new ForegroundColorSpan(highlightColor),
            spanStart,
            editable.length(),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        isUpdating = false;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) { }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) { }

    @Override
    public void onSpanAdded(Spannable text, Object what, int start, int end) { }

    @Override
    public void onSpanChanged(Spannable text, Object what, int ostart, int ostart2, int nstart, int nend) {
        if (isSelectionActive) {
            return;
        }
        isSelectionActive = what == Selection.SELECTION_START || what == Selection.SELECTION_END;
        if (isSelectionActive) {
            // keep the cursor out of the suggested domain part
            int domainPartStart;
            ForegroundColorSpan[] hint = text.getSpans(0, text.length(), ForegroundColorSpan.class);
            if (hint != null && hint.length > 0) {
                domainPartStart = text.getSpanStart(hint[0]);
            } else {
                domainPartStart = text.length();
            }
            // A caret moved past the start of the suggestion is pulled back to that start.
            if (domainPartStart < nstart) {
                text.setSpan(what, domainPartStart, domainPartStart, Spanned.SPAN_POINT_POINT);
            }
            isSelectionActive = false;
        }
    }

    @Override
    public void onSpanRemoved(Spannable text, Object what, int start, int end) { }
}
