/*
 * Shows a compact translation window whose QuickTrPresenter receives the launching intent, drives
 * translation and calls back through the TranslationListener and QuickTrView methods, which mostly
 * update views inside runOnUiThread. Two ListPopupWindow pickers are anchored to spinnerFrom and
 * spinnerTo and backed by adapters built from the presenter's language list. A picked row's
 * position goes to the presenter, which later resolves it through getSourceLangAt or
 * getTargetLangAt. The control and dismiss buttons either return the translation as an
 * EXTRA_PROCESS_TEXT result or pass the text and direction to MainActivity. initViews must run
 * before anything touches bound views, adapters or popups.
 */
package ru.yandex.translate.activities;

import android.text.TextUtils;
import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.ListPopupWindow;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import ru.yandex.common.core.DictionaryResult;
import ru.yandex.common.core.Language;
import ru.yandex.common.core.LanguageDirection;
import ru.yandex.common.core.LocaleUtils;
import ru.yandex.common.core.TranslationListener;
import ru.yandex.common.receiver.ConnectionMonitor;
import ru.yandex.translate.core.AppContext;
import ru.yandex.translate.ui.DictionaryView;

import ru.yandex.translate.utils.FontUtils;
import unnamed.LangSpinnerAdapter;
import unnamed.Logger;
import unnamed.QuickTrPresenter;
import unnamed.QuickTrView;
import unnamed.UsageReporter;
import unnamed.ViewUtils;

public class QuickTrActivity extends BaseIntentActivity implements TranslationListener, QuickTrView {

    @BindView
    LinearLayout activityRoot;
    @BindView
    TextView spinnerFrom;
    @BindView
    ProgressBar pbLoadTr;
    @BindView
    TextView spinnerTo;
    @BindView
    TextView controlBtn;
    @BindView
    TextView btnDismiss;
    @BindView
    TextView tvOfflineMode;
    @BindView
    TextView tvSourceText;
    @BindView
    TextView tvTranslation;
    @BindView
    FrameLayout flSpinnerFromContainer;
    @BindView
    FrameLayout flSpinnerToContainer;

    ArrayAdapter<Language> adapterFrom;
    ArrayAdapter<Language> adapterTo;

    ListPopupWindow popupTo;
    ListPopupWindow popupFrom;
    DictionaryView dictionaryView;
    /**
     * Built during field initialisation with this activity as both arguments, so it exists before
     * onCreate and every lifecycle callback can forward to it.
     */
    final QuickTrPresenter presenter = new QuickTrPresenter(this, this);
    /**
     * Created in onCreate after initViews, then registered in onResume and unregistered in
     * onPause, so connectivity broadcasts arrive only while the activity is resumed.
     */
    private ConnectionMonitor connectionMonitor;

    @Override
    protected void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        registerConnectivityReceiver(connectionMonitor);
        presenter.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterConnectivityReceiver(connectionMonitor);
    }

    @Override
    public void onStop() {
        // The null checks cover the window before initViews has created the popups; each existing
        // popup gets i() before the activity stops.
        if (popupTo != null)
            popupTo.i();

        if (popupFrom != null)
            popupFrom.i();

        super.onStop();
    }

    /**
     * Both helpers synchronize on the activity instance, so a register and an unregister never
     * interleave.
     */
    private synchronized void registerConnectivityReceiver(BroadcastReceiver broadcastReceiver) {
        registerReceiver(broadcastReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    private synchronized void unregisterConnectivityReceiver(BroadcastReceiver broadcastReceiver) {
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered; catching it makes a repeated or unmatched unregister harmless.
        try {
            unregisterReceiver(broadcastReceiver);
        } catch (IllegalArgumentException e) {
            // receiver was not registered
        }
    }

    void initViews() {
        // Window features must be requested before setContentView, so both the framework and
        // support variants ask for no title first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(2130968657);

        // Binding must follow setContentView so the @BindView fields find their views; both
        // adapters then share one language list and differ only in the boolean flag.
        ButterKnife.bind(this);
        List<Language> ll = presenter.getLanguages();
        adapterFrom = new LangSpinnerAdapter(this, ll, true);
        adapterTo = new LangSpinnerAdapter(this, ll, false);

        tvTranslation.setText("");
        pbLoadTr.setVisibility(View.GONE);

        // Popups are created only after binding, because createPopup anchors them to spinnerFrom
        // and spinnerTo.
        popupFrom = createPopup(adapterFrom, true);
        popupTo = createPopup(adapterTo, false);

        getWindow().setLayout(ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Plays a 10 ms fade-in on the tapped row, then routes to the source or target handler
     * according to which popup fired.
     */
    private void selectItem(View v, int position, boolean isFrom) {
        Animation anim = AnimationUtils.loadAnimation(QuickTrActivity.this, android.R.anim.fade_in);
        anim.setDuration(10);
        v.startAnimation(anim);
        if (isFrom) {
            selectFrom(v, position);
        } else {
            selectTo(v, position);
        }
    }

    private void selectTo(View v, int position) {
        // Copies the row's label into the target spinner, passes the position to the popup and the
        // presenter, then calls i() on the popup; the same position later indexes adapterTo in
        // getTargetLangAt.
        String item = ((TextView) v).getText().toString();
        spinnerTo.setText(item);
        popupTo.i(position);
        presenter.selectTargetLang(position);
        popupTo.i();
    }

    private void selectFrom(View v, int position) {
        // Mirrors selectTo for the source side, with the position indexing adapterFrom.
        String item = ((TextView) v).getText().toString();
        spinnerFrom.setText(item);
        popupFrom.i(position);
        presenter.selectSourceLang(position);
        popupFrom.i();
    }

    /**
     * Sets up a popup with a white background, the given adapter and the matching spinner as
     * anchor. The width is measured from the adapter's rows by ViewUtils.measureContentWidth, and
     * isFrom is captured so a click reaches the right handler.
     */
    private ListPopupWindow createPopup(ArrayAdapter<?> adapter, final boolean isFrom) {
        ListPopupWindow popup = new ListPopupWindow(this);
        popup.e(ListPopupWindow.WRAP_CONTENT);
        popup.g(ListPopupWindow.WRAP_CONTENT);
        popup.a(new ColorDrawable(Color.WHITE));
        popup.a(adapter);
        popup.h(ListPopupWindow.INPUT_METHOD_NOT_NEEDED);
        popup.b(true);
        if (isFrom) {
            popup.a(spinnerFrom);
        } else {
            popup.a(spinnerTo);
        }
        popup.f(ViewUtils.measureContentWidth(this, adapter));
        popup.a(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent,
                                    View v,
                                    int position,
                                    long id) {
                selectItem(v, position, isFrom);
            }
        });
        return popup;
    }

    @Override
    public void setSourceTextSize(float ts) {
        tvSourceText.setTextSize(ts);
    }

    @Override
    public void setSourceText(CharSequence text) {
        tvSourceText.setText(text);
    }

    @Override
    public void setTranslationTextSize(float ts) {
        tvTranslation.setTextSize(ts);
    }

    void setControlText(CharSequence text) {
        controlBtn.setText(text);
    }

    void setDismissText(CharSequence text) {
        btnDismiss.setText(text);
    }

    @Override
    public void updateButtons(boolean canReplace) {
        // canReplace picks one of two string resources for each button, so both labels always
        // switch together.
        setControlText(canReplace ? getString(2131427527) : getString(2131427529));
        setDismissText(canReplace ? getString(2131427427) : getString(2131427663));
    }

    @OnClick
    public void onClickSpinnerTo() {
        // Toggles the picker: when k() is true it calls i(), otherwise c().
        if (popupTo.k()) {
            popupTo.i();
        } else {
            popupTo.c();
        }
    }

    @OnClick
    public void onClickSpinnerFrom() {
        if (popupFrom.k()) {
            popupFrom.i();
        } else {
            popupFrom.c();
        }
    }

    @Override
    public Language getSourceLangAt(int position) {
        // The position here is the same one passed earlier to presenter.selectSourceLang.
        return adapterFrom.getItem(position);
    }

    @Override
    public Language getTargetLangAt(int position) {
        return adapterTo.getItem(position);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        connectionMonitor = new ConnectionMonitor(this);

        // Only a fresh start hands the launching intent to the presenter; after restoring saved
        // state it receives null, so that intent is not processed a second time.
        Intent intent = null;
        if (savedInstanceState == null) {
            intent = getIntent();
        }
        presenter.handleIntent(intent);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // An intent delivered to the running instance goes through the same presenter path as the
        // first one.
        presenter.handleIntent(intent);
    }

    @Override
    public void openFullTranslation(String srcText) {
        Language from = presenter.getSourceLang();
        Language to = presenter.getTargetLang();
        LanguageDirection dir = new LanguageDirection(from, to);
        // Usage is reported only for non-empty text, for example length 5 for "hello", but
        // MainActivity opens either way.
        if (!TextUtils.isEmpty(srcText)) {
            UsageReporter.reportOpenFullTranslation(srcText.length(), dir);
        }
        openMainActivity(srcText, dir);
    }

    private void openMainActivity(String srcText, LanguageDirection dir) {
        // Starts MainActivity with NEW_TASK and CLEAR_TOP, carrying the source text and the
        // direction's string form as extras under a custom action with type text/plain.
        Intent mainIntent = new Intent(this, MainActivity.class);

        mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        mainIntent.putExtra("intent_source_text", srcText);
        mainIntent.putExtra("intent_dir", dir.toString());
        mainIntent.setAction("ru.yandex.translate.TR_INTENT_MENU");
        mainIntent.setType("text/plain");

        startActivity(mainIntent);
    }

    @OnClick
    public void onTapDismiss() {
        // In read-only mode dismiss just closes the window; otherwise it opens the full
        // translation for the current source text.
        if (presenter.isReadOnly()) {
            finish();
        } else {
            openFullTranslation(getSourceText());
        }
    }

    @Override
    public String getSourceText() {
        return tvSourceText.getText().toString();
    }

    private String getTranslationText() {
        return tvTranslation.getText().toString();
    }

    @TargetApi(Build.VERSION_CODES.M)
    @OnClick
    public void onTapReplaceBtn() {
        // Read-only mode opens the full translation, below API 23 the window just closes, and
        // otherwise the translation is returned to the caller.
        if (presenter.isReadOnly()) {
            openFullTranslation(getSourceText());
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // ACTION_PROCESS_TEXT is not available below API 23
            super.finish();
        } else {
            String text = getTranslationText();

            // An empty translation sets no result; a non-empty one is reported and returned as
            // EXTRA_PROCESS_TEXT added to the launching intent.
            if (!TextUtils.isEmpty(text)) {
                UsageReporter.reportReplaceText(text.length(), AppContext.getInstance().getDirection());
                Intent returnIntent = getIntent();
                returnIntent.putExtra(Intent.EXTRA_PROCESS_TEXT, text);
                setResult(RESULT_OK, returnIntent);
            }
            super.finish();
        }
    }

    public void showProgress() {
        // Posting through runOnUiThread lets the presenter call this from any thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                pbLoadTr.setVisibility(View.VISIBLE);
            }
        });
    }

    public void hideProgress() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                pbLoadTr.setVisibility(View.GONE);
            }
        });
    }

    private void showDictionary(final DictionaryResult dict) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The DictionaryView is created on the first dictionary result and reused after
                // that.
                if (dictionaryView == null) {
                    dictionaryView = new DictionaryView(QuickTrActivity.this);
                }

                dictionaryView.show(dict.format(getApplicationContext()));
            }
        });
    }

    private void updateSourceFont(Language language) {
        // Both font helpers reset to sans-serif when no custom font is needed, so a font set for
        // an earlier language does not stay.
        if (AppContext.needsCustomFont(language.getCode())) {
            FontUtils.setTengwarFont(tvSourceText);
        } else {
            tvSourceText.setTypeface(Typeface.SANS_SERIF);
        }
    }

    private void updateTranslationFont(String language) {
        if (AppContext.needsCustomFont(language)) {
            FontUtils.setTengwarFont(tvTranslation);
        } else {
            tvTranslation.setTypeface(Typeface.SANS_SERIF);
        }
    }

    public void updateDirection(final LanguageDirection direction) {
        // A null direction is ignored; only the source font changes here, while the translation
        // font follows each result in onTranslationResult.
        if (direction != null) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    spinnerFrom.setText(direction.getSource().getDisplayName());
                    spinnerTo.setText(direction.getTarget().getDisplayName());

                    updateSourceFont(direction.getSource());
                }
            });
        }
    }

    @Override
    public void onDirectionChanged(LanguageDirection direction) {
        // The direction must be non-null here, since toString is called on it before
        // updateDirection's own null check.
        Logger.e("TR DIR CHANGED " + direction.toString());
        updateDirection(direction);
        applyTextDirection(direction);
    }

    private void applyTextDirection(final LanguageDirection direction) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Source and translation get separate settings, so a right-to-left source paired
                // with a left-to-right target shows each field in its own direction.
                boolean isRTL = LocaleUtils.isRtl(direction.getSourceCode());
                ViewUtils.setTextDirection(tvSourceText, isRTL);

                isRTL = LocaleUtils.isRtl(direction.getTargetCode());
                ViewUtils.setTextDirection(tvTranslation, isRTL);
            }
        });
    }

    @Override
    public void onLoadingStarted() {
        showProgress();
    }

    @Override
    public void onTranslationResult(final boolean isOffline, final String result, final String fontLanguage) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A null result clears the translation and disables the control button, leaving
                // the offline label as it was.
                if (result == null) {
                    showTranslation("");
                } else {
                    // A real result shows or hides the offline label, applies the font for
                    // fontLanguage and refreshes the target adapter.
                    tvOfflineMode.setVisibility(isOffline ? View.VISIBLE : View.GONE);
                    updateTranslationFont(fontLanguage);
                    showTranslation(result);
                    adapterTo.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void onTargetLangChanged() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Language toLang = presenter.getTargetLang();
                spinnerTo.setText(toLang.getDisplayName());
            }
        });
    }

    @Override
    public void onDictionaryResult(final DictionaryResult dict) {
        // A non-null dictionary is shown in the DictionaryView while the plain translation and
        // offline label are cleared, which also disables the control button.
        if (dict != null) {
            showDictionary(dict);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showTranslation("");
                    tvOfflineMode.setVisibility(View.GONE);
                }
            });
        }
    }

    @Override
    public void onLoadingFinished() {
        hideProgress();
    }

    /**
     * Shows the translation in the main field and enables
     * the control button only when the text is not empty.
     *
     * @param tText text to show
     */
    private void showTranslation(String tText) {
        boolean isTextEmpty = TextUtils.isEmpty(tText);
        tvTranslation.setText(tText);
        controlBtn.setTextColor(android.support.v4.content.a.c(this,
                isTextEmpty ? 2131820756 : 2131820755));
        controlBtn.setEnabled(!isTextEmpty);
    }

    @Override
    public void onFinishing(boolean isFinishingNow) {
        // Forwards the finishing flag to the presenter together with the source text currently
        // shown.
        presenter.onFinishing(isFinishingNow, getSourceText());
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Normal dispatch runs first. Then, on ACTION_DOWN, each popup whose spinner container
        // lies outside the touch gets i(), while a touch inside a container leaves its popup to
        // the spinner's own click handling.
        boolean result = super.dispatchTouchEvent(ev);
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (flSpinnerToContainer != null) {
                if (!ViewUtils.isTouchInside(ev, flSpinnerToContainer)) {
                    popupTo.i();
                }
            }

            if (flSpinnerFromContainer != null) {
                if (!ViewUtils.isTouchInside(ev, flSpinnerFromContainer)) {
                    popupFrom.i();
                }
            }
        }

        return result;
    }
}
