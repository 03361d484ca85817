/*
 * Shows a passed text full screen. initViews reads the text and its language from the intent
 * extras, tidies the text, sets its direction and hands it to an auto-sizing view. The title bar
 * is removed, the fullscreen flags are set and the layout is attached only when the text is
 * non-empty. Tapping the background finishes the activity.
 */
package ru.yandex.translate.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import ru.yandex.common.core.LocaleUtils;
import ru.yandex.common.ui.AutoSizeTextViewExt;
import ru.yandex.translate.R;
import ru.yandex.translate.core.AppContext;

import unnamed.StatsLogger;
import unnamed.ViewUtils;

public class FullscreenActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    @Override
    public void finish() {
        super.finish();
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP) {
            overridePendingTransition(2131034147, 2131034129);
        }
    }

    void initViews() {
        RelativeLayout layout = (RelativeLayout) ((LayoutInflater) getSystemService(
                Context.LAYOUT_INFLATER_SERVICE)).inflate(
                2130968625, null);

        RelativeLayout backgroundView = (RelativeLayout) layout.findViewById(R.id.fullscreen_relative_layout);
        backgroundView.setOnClickListener(new FullscreenActivity$1(this));

        Bundle arguments = getIntent().getExtras();
        if (arguments != null) {
            String text = arguments.getString("fullscreen_text");

            if (!android.text.TextUtils.isEmpty(text)) {
                text = text.trim();
                // Trims first, then drops blank lines: the multiline pattern removes each line
                // holding only spaces or tabs, together with its line break, so "a\n \n\nb"
                // becomes "a\nb".
                text = text.replaceAll("(?m)^[ \t]*\r?\n", "");

                ScrollView scrollView = (ScrollView) layout.findViewById(R.id.fullscreen_scrollview);
                AutoSizeTextViewExt textView = (AutoSizeTextViewExt) layout.findViewById(R.id.fullscreen_text);

                String lang = arguments.getString("text_lang");
                // True is passed only when a language code is given and LocaleUtils reports it as
                // right-to-left; otherwise false is passed.
                ViewUtils.setTextDirection(textView, !android.text.TextUtils.isEmpty(lang) && LocaleUtils.isRtlLanguage(lang));
                textView.setScrollViewListener(new FullscreenActivity$2(this, scrollView));
                textView.setTextPermanent(text);
                // Logs the length after trimming and blank-line removal.
                StatsLogger.logFullscreen(AppContext.getInstance().getLangPair(), text.length());

                // Window features must be requested before setContentView, so this has to come
                // before it.
                requestWindowFeature(Window.FEATURE_NO_TITLE);
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);

                setContentView(layout);
            }
        }
    }
}
