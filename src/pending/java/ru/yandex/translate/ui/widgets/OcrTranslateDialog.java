/*
 * Bottom dialog that shows recognized text, has OcrTranslatePresenter translate it, and renders
 * what the presenter reports back: progress, network errors, dictionary results, favorite state,
 * speaker states and snackbars. onClick turns view clicks into presenter calls. Translations,
 * saved records and the dialog's stop are forwarded to the listener. Views are bound in
 * createContentView. dismissAndReset releases the presenter and unhooks listeners, so the dialog
 * cannot translate again afterwards.
 */
package ru.yandex.translate.ui.widgets;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.TextView;

import ru.yandex.common.json.JsonYandexDictNew;
import ru.yandex.common.models.YaError;
import ru.yandex.mt.speech_synthesizer.SpeechSynthesizer;
import ru.yandex.common.models.LangPair;
import ru.yandex.mt.ui.MtUiBottomDialog;
import ru.yandex.translate.R;
import ru.yandex.translate.core.tts.models.ControlTtsState;
import ru.yandex.translate.core.tts.models.TtsStatus;
import ru.yandex.translate.presenters.OcrTranslatePresenter;
import ru.yandex.translate.presenters.OcrTranslatePresenter$IOcrTranslatePresenterListener;
import ru.yandex.translate.storage.db.models.CollectionItem;
import ru.yandex.translate.storage.db.models.CollectionRecord;
import ru.yandex.translate.ui.viewholder.CollectionItemViewHolder;
import ru.yandex.translate.utils.FontUtils;
import ru.yandex.translate.utils.SnackbarHelper;
import ru.yandex.translate.utils.UiUtils;

public class OcrTranslateDialog extends MtUiBottomDialog
        implements View.OnClickListener, OcrTranslatePresenter$IOcrTranslatePresenterListener {

    /**
     * May be null; every forward to it is null-checked.
     */
    private OcrTranslateDialog$IOcrTranslateDialogListener listener;

    /**
     * Created in the constructor and set to null by dismissAndReset, after which showWithText and
     * onClick must not be called.
     */
    OcrTranslatePresenter presenter;

    private View contentView;
    private View sheetView;
    private View resultContainer;
    private View translateButton;
    private View resultFooter;

    private TextView sourceTextView;
    private DictView dictView;
    private YaFavView favView;
    private TextView translationTextView;
    private TrErrorView errorView;
    private YaTtsSpeakerView sourceSpeakerView;
    private YaTtsSpeakerView targetSpeakerView;
    private NestedScrollView scrollView;
    private ProgressBarLayout progressLayout;
    private MaxHeightNestedScrollView maxHeightScrollView;
    /**
     * Shared by the snackbars this dialog creates, so their action clicks reach the presenter; it
     * is cleared on reset.
     */
    private SnackbarHelper.SnackbarListener snackbarListener;

    public OcrTranslateDialog(Context context,
                              SpeechSynthesizer synthesizer,
                              OcrTranslateDialog$IOcrTranslateDialogListener listener) {
        super(context, 2131820788);

        // Does nothing until both behavior and maxHeightScrollView exist; being public, it can be
        // called again later.
        updateMaxHeight();
        this.listener = listener;
        presenter = new OcrTranslatePresenter(synthesizer, this);

        snackbarListener = new SnackbarHelper.SnackbarListener() {
            @Override
            public void onActionClick() {
                // Guards snackbar actions that arrive after dismissAndReset has released the
                // presenter.
                if (presenter != null) {
                    presenter.onSnackbarAction();
                }
            }

            @Override
            public void onShown() {
            }

            @Override
            public void onDismissed(boolean byUser) {
            }
        };
    }

    public void showWithText(String text, LangPair langPair, boolean isTengwar) {
        // Shows the dialog, resets the source text and scroll, picks the typeface, then starts the
        // translation; results come back through the presenter callbacks below.
        show();
        sourceTextView.setText(text);
        maxHeightScrollView.scrollTo(0, 0);

        Typeface typeface = null;
        // Without Tengwar the typeface stays null, which returns the translation text to the
        // default font.
        if (isTengwar) {
            typeface = FontUtils.getTengwarTypeface(getContext());
        }

        translationTextView.setTypeface(typeface);
        presenter.translate(text, langPair);
    }

    @Override
    public void onStop() {
        super.onStop();
        // The presenter is only paused, not released, so the dialog can be shown again.
        presenter.pause();

        if (listener != null) {
            listener.onDialogStopped();
        }
    }
    
    @Override
    public void dismissAndReset() {
        // Releases the presenter and unhooks click, retry and snackbar listeners so the views stop
        // reaching this dialog; dictView is also destroyed and dropped.
        super.dismissAndReset();

        presenter.release();
        presenter = null;

        translateButton.setOnClickListener(null);

        if (dictView != null) {
            dictView.destroy();
            dictView = null;
        }

        favView.setOnClickListener(null);
        sourceSpeakerView.setOnClickListener(null);
        snackbarListener = null;
        errorView.setRetryListener(null);
        targetSpeakerView.setOnClickListener(null);
    }

    // region View.OnClickListener

    @Override
    public void onClick(View view) {
        // Speaker clicks pass that speaker's current sound state and last TTS state to the
        // presenter. Ids not listed here are ignored.
        switch (view.getId()) {
            case R.id.ta_ocr_hide_translation:
                presenter.hideTranslation();
                break;
            case R.id.ta_ocr_stop_playing:
                presenter.stopSpeech();
                break;
            case R.id.ta_ocr_stop_sound:
                presenter.onTargetSpeakerClick(targetSpeakerView.getSoundState(),
                        targetSpeakerView.getLastTtsState());
                break;
            case R.id.ta_ocr_request_translation:
                presenter.onSourceSpeakerClick(sourceSpeakerView.getSoundState(),
                        sourceSpeakerView.getLastTtsState());
                break;
            case R.id.ta_screen_fav:
                presenter.onFavClick(
                        favView.isFavEnabled(),
                        favView.isFavSelected()
                );
                break;
        }
    }
    // endregion

    // region Presenter callbacks

    @Override
    public void showMessage(int messageResId) {
        // Anchored on the window content view found in createContentView.
        SnackbarHelper.createSnackbar(contentView, messageResId).f();
    }

    @Override
    public void onTranslateStarted() {
        // Uses snackbarListener, so the snackbar's action reaches presenter.onSnackbarAction.
        SnackbarHelper.createListenerSnackbar(contentView, snackbarListener).f();
    }

    @Override
    public void hideSnackbar() {
        SnackbarHelper.dismissSnackbar(contentView);
    }

    @Override
    public void showNetworkError() {
        // Shows a network error and ends the loading state; the result panes stay as showProgress
        // left them.
        errorView.setError(YaError.NETWORK_ERROR, true);
        progressLayout.setLoadingState(false);
    }

    @Override
    public void showProgress() {
        // Clears any error and hides the result and footer until onDictionaryResult shows them
        // again.
        errorView.hideError();

        UiUtils.setVisible(resultContainer, false);
        UiUtils.setVisible(resultFooter, false);

        progressLayout.setLoadingState(true);
    }

    @Override
    public void onDictionaryResult(String translation, JsonYandexDictNew dict) {
        // The dictionary, translation text and panes are updated together, then scrolled to the
        // top and loading turned off.
        if (dictView != null) {
            dictView.setDict(dict);
        }
        translationTextView.setText(translation);

        UiUtils.setVisible(resultContainer, true);
        UiUtils.setVisible(resultFooter, true);

        scrollView.scrollTo(0, 0);
        progressLayout.setLoadingState(false);
    }

    @Override
    public void onTranslationResult(String translation, LangPair pair) {
        // The translation is not displayed here; it only goes to the listener with its pair.
        if (listener != null) {
            listener.onTranslateRequested(translation, pair);
        }
    }

    @Override
    public void onFavStateChanged(boolean enabled, boolean selected) {
        favView.setFavEnabled(enabled);
        favView.setFavSelected(selected);
    }

    @Override
    public void onItemSaved(CollectionItem item) {
        // The snackbar text is the item's title as built by CollectionItemViewHolder.
        String title = CollectionItemViewHolder.getTitle(getContext(), item);
        SnackbarHelper.createFormattedSnackbar(contentView, title, snackbarListener).f();
    }

    public void showCustomSnackbar() {
        SnackbarHelper.createSecondaryListenerSnackbar(contentView, snackbarListener).f();
    }

    @Override
    public void onRecordSaved(CollectionRecord record) {
        if (listener != null) {
            listener.onRecordSaved(record);
        }
    }

    @Override
    public void onControlStateChanged(ControlTtsState ttsState) {
        // onControlStateChanged and onTtsStatusChanged update the source speaker, while
        // onControlStateUpdated and onTtsPlayStatus update the target speaker.
        sourceSpeakerView.setControlState(ttsState);
    }

    @Override
    public void onControlStateUpdated(ControlTtsState ttsState) {
        targetSpeakerView.setControlState(ttsState);
    }

    @Override
    public void onTtsStatusChanged(TtsStatus status) {
        sourceSpeakerView.setSoundState(status);
    }

    @Override
    public void onTtsPlayStatus(TtsStatus status) {
        targetSpeakerView.setSoundState(status);
    }

    // endregion

    public void updateMaxHeight() {
        if (behavior == null || maxHeightScrollView == null) {
            return;
        }

        int height = getHalfScreenHeight();
        // Minimum sheet height, peek height and scroll max height all equal half the screen, so
        // the sheet opens at half height and longer content scrolls inside it.
        sheetView.setMinimumHeight(height);

        behavior.setPeekHeight(0);
        behavior.setPeekHeight(height);
        maxHeightScrollView.setMaxHeight(height);
    }

    // region Protected

    private int getHalfScreenHeight() {
        // Display height in pixels; integer division, so 1921 gives 960.
        int height = getContext().getResources().getDisplayMetrics().heightPixels;
        return height / 2;
    }

    @Override
    protected View createContentView() {
        View view = super.createContentView();

        // The window's content root, not the sheet, anchors every snackbar.
        contentView = findViewById(android.R.id.content);
        sourceTextView = (TextView) view.findViewById(R.id.ta_source_text);
        sheetView = view;
        resultContainer = view.findViewById(R.id.ta_result_container);

        // The view with id ta_ocr_stop_playing is stored as translateButton, and its clicks call
        // presenter.stopSpeech.
        translateButton = view.findViewById(R.id.ta_ocr_stop_playing);
        translateButton.setOnClickListener(this);

        resultFooter = view.findViewById(R.id.ta_result_footer);

        dictView = (DictView) view.findViewById(R.id.ta_dict_view);
        dictView.setExpandable(false);

        favView = (YaFavView) view.findViewById(R.id.ta_screen_fav);
        favView.setOnClickListener(this);

        translationTextView = (TextView) view.findViewById(R.id.ta_translation_text);

        maxHeightScrollView =
                (MaxHeightNestedScrollView) view.findViewById(R.id.ta_ocr_max_height_scroll);

        sourceSpeakerView = (YaTtsSpeakerView) view.findViewById(R.id.ta_ocr_request_translation);
        sourceSpeakerView.setOnClickListener(this);

        errorView = (TrErrorView) view.findViewById(R.id.ta_error_message);
        errorView.setRetryListener(this);

        targetSpeakerView = (YaTtsSpeakerView) view.findViewById(R.id.ta_ocr_stop_sound);
        targetSpeakerView.setOnClickListener(this);

        // scrollView returns to the top on each dictionary result, while maxHeightScrollView
        // returns to the top on each showWithText and is capped by updateMaxHeight.
        scrollView = (NestedScrollView) view.findViewById(R.id.ta_ocr_transl_scroll);
        progressLayout = (ProgressBarLayout) view.findViewById(R.id.ta_progress_layout);
        return view;
    }

    @Override
    protected int getLayoutResId() {
        return 2131558479;
    }

    // endregion
}
