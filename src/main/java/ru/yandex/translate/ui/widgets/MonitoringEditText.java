/*
 * Source-text input that reacts to clipboard actions and keeps a surrounding scroll container from
 * taking its touches. After the platform pastes, handlePaste strips all spans, translates the
 * whole input with the current language pair and records the input event; after a copy, the length
 * of the copied text is reported. Both paths reach the translation screen by casting
 * clipboardListener to TranslationInputController and following its presenter chain, and they skip
 * the work when that listener or presenter is null. Creating the view also asks for the soft
 * keyboard, and the enter_to_translate preference decides whether the keyboard offers an enter
 * action.
 */
package ru.yandex.translate.ui.widgets;

import android.content.Context;
import android.text.Editable;
import android.text.style.CharacterStyle;
import android.text.style.ParagraphStyle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;

import androidx.core.widget.NestedScrollView;

import java.util.Locale;
import java.util.regex.Pattern;

import unnamed.ActionParams;
import unnamed.AppSettings2;
import androidx.appcompat.widget.AppCompatEditText;
import unnamed.ContributionEventReporter;
import unnamed.ClientIds;
import unnamed.TokenHolder;
import unnamed.Metrica;
import unnamed.OcrTranslatePresenter;
import unnamed.TextUtils3;
import unnamed.TranslateAnalytics;
import unnamed.TranslationFragment;
import unnamed.TranslationInputController;
import unnamed.TranslationRequest;

public class MonitoringEditText extends AppCompatEditText {
    /**
     * Set from outside; both clipboard paths cast it to TranslationInputController.
     */
    public ClipboardListener clipboardListener;


    public MonitoringEditText(Context context) {
        super(context);
        setupView(context);
    }


    public MonitoringEditText(Context c, AttributeSet a) {
        super(c, a);
        setupView(c);
    }

    public MonitoringEditText(Context c, AttributeSet a, int defStyle) {
        super(c, a, defStyle);
        setupView(c);
    }

    /**
     * Walks up the parent chain recursively and returns the nearest NestedScrollView, or null once
     * the root is passed without finding one.
     */
    public static ViewParent findNestedScrollView(ViewParent inputText) {
        if (inputText instanceof NestedScrollView)
            return (ViewParent) inputText;
        if (inputText == null) {
            return null;
        } else {
            return findNestedScrollView(inputText.getParent());
        }
    }

    /**
     * Runs after super has done the paste, so the editable already holds the pasted text. It works
     * on the controller's inputEdit rather than on this view.
     */
    public final void handlePaste() {
        ClipboardListener listener = this.clipboardListener;
        if (listener != null) {
            TranslationInputController controller = (TranslationInputController) listener;
            MonitoringEditText editText = controller.inputEdit;
            Editable editable = editText.getText();
            if (editable != null) {
                // pasted text loses all of its formatting
                CharacterStyle[] characterStyles = editable.getSpans(0, editable.length(), CharacterStyle.class);
                // Spans are removed over the whole text, not only over the pasted range.
                for (CharacterStyle style : characterStyles) {
                    editable.removeSpan(style);
                }
                ParagraphStyle[] paragraphStyles = editable.getSpans(0, editable.length(), ParagraphStyle.class);
                for (ParagraphStyle style : paragraphStyles) {
                    editable.removeSpan(style);
                }
            }
            TranslationFragment fragment = controller.presenter;
            if (fragment != null) {
                String inputText = editText.getInputText();
                OcrTranslatePresenter interactor = fragment.presenter.state;
                ActionParams langPair = interactor.languageDetector.getCurrent();
                // The whole input is translated, not just the pasted part.
                interactor.translate(TranslationRequest.of(inputText, langPair, 6));
                Pattern pattern = TextUtils3.WHITESPACE_PATTERN;
                int length = inputText.length();
                // With no language pair, the direction becomes the string "null", because
                // String.valueOf of a null object returns that text.
                Metrica.analytics.reportTextInput("PASTE".toLowerCase(Locale.US),
                        String.valueOf(langPair != null ? langPair.getDirection() : null), length, null);
            }
        }
    }


    public String getInputText() {
        CharSequence inputText = this.getText();
        return inputText != null ? inputText.toString() : "";
    }

    @Override
    public final InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection inputConnection = super.onCreateInputConnection(outAttrs);
        boolean enterToTranslate;
        AppSettings2 settings = AppSettings2.getInstance();
        // A missing preference counts as true.
        enterToTranslate = settings.prefs.getBoolean("enter_to_translate", true);

        if (enterToTranslate) {
            // clears IME_FLAG_NO_ENTER_ACTION
            outAttrs.imeOptions &= -1073741825;
        }

        return inputConnection;
    }

    @Override
    public final boolean onTextContextMenuItem(int id) {
        try {
            // The selection is read before super runs, so the reported text is the range that was
            // selected when the action was picked.
            int start = getSelectionStart();
            int end = getSelectionEnd();
            boolean result = super.onTextContextMenuItem(id);
            switch (id) {
                case android.R.id.copy:
                    // min and max handle a selection made backwards: start 7 and end 3 give
                    // substring(3, 7), which is four characters.
                    String text = getInputText().substring(Math.min(start, end), Math.max(start, end));
                    ClipboardListener listener = this.clipboardListener;
                    if (listener != null) {
                        TranslationFragment fragment = ((TranslationInputController) listener).presenter;
                        if (fragment != null) {
                            OcrTranslatePresenter interactor = fragment.presenter.state;
                            TokenHolder reporter = interactor.ocrRouter;
                            ActionParams langPair = interactor.languageDetector.getCurrent();
                            TranslateAnalytics analytics = ((ContributionEventReporter) reporter).session;
                            String langCode = langPair.getDirection();
                            analytics.reportSourceCopy(text.length(), langCode, ClientIds.getClientIdName(1));
                        }
                    }
                    break;
                case android.R.id.paste:
                    this.handlePaste();
                default:

            }

            return result;
        } catch (Exception e) {
            // Any exception, including one from the reporting after super has run, returns false
            // even though the menu action already took place.
            return false;
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Without a NestedScrollView ancestor, the event goes straight to the default handling.
        ViewParent scrollView = findNestedScrollView(getParent());
        if (scrollView == null) {
            return super.onTouchEvent(event);
        } else {
            // The nearest scroll view is told not to intercept, so the gesture stays with the
            // text, while the scroll view's own parent is allowed to intercept again.
            scrollView.requestDisallowInterceptTouchEvent(true);
            scrollView.getParent().requestDisallowInterceptTouchEvent(false);
            // On ACTION_UP the scroll view gets its interception back for later gestures.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                scrollView.requestDisallowInterceptTouchEvent(false);
            }
            return super.onTouchEvent(event);
        }
    }

    public void setClipboardListener(ClipboardListener clipboardListener) {
        this.clipboardListener = clipboardListener;
    }

    public void setupView(Context context) {

        // Skipped when isInEditMode is true, as in layout previews.
        if (isInEditMode()) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT is a non-forced request, so the input method may decline it.
        imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT);

    }
}
