/*
 * Full-screen bottom dialog showing recognized text, its translation, dictionary entries and
 * examples, plus favorite and speech buttons. The dialog builds an OcrTranslatePresenterImpl with
 * itself as the presenter's listener. Button clicks go to the presenter, and the presenter calls
 * back methods that update views or forward to the IOcrTranslateDialogListener. Views are looked
 * up in createView and are null before it, so most view methods check for null first. open() shows
 * the dialog, resets text and dictionary, then starts a presenter session; destroy() drops the
 * presenter, after which every call that needs it throws.
 */
package ru.yandex.mt.translate.ocr;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.widget.NestedScrollView;

import ru.yandex.mt.speech_synthesizer.SpeechSynthesizer;
import ru.yandex.mt.text.StringUtils;
import ru.yandex.mt.text_translator.TextTranslator;
import ru.yandex.mt.translate.collections.CollectionItem;
import ru.yandex.translate.storage.db.models.CollectionRecord;
import ru.yandex.mt.translate.collections.CollectionsController;
import ru.yandex.mt.translate.collections.ui.CollectionItemViewHolder;
import ru.yandex.common.models.LangPair;
import ru.yandex.mt.translate.common.providers.TranslateMessageProvider;
import ru.yandex.mt.translate.common.providers.TranslateSettingsProvider;
import ru.yandex.mt.translate.ocr.impl.R;
import ru.yandex.mt.ui.MtUiBottomDialog;
import ru.yandex.mt.ui.MtUiControlView;
import ru.yandex.mt.ui.MtUiErrorView;
import ru.yandex.mt.ui.MtUiFontHelper;
import ru.yandex.mt.ui.MtUiInfoPopup;
import ru.yandex.mt.ui.MtUiMaxHeightNestedScrollView;
import ru.yandex.mt.ui.MtUiProgressBarLayout;
import ru.yandex.mt.ui.MtUiSnackbarHelper;
import ru.yandex.mt.ui.dict.MtUiDictView;
import unnamed.ViewUtils;
import ru.yandex.mt.word_dictionary.WordDictionary;
import ru.yandex.mt.word_dictionary.WordDictionaryResult;
import ru.yandex.mt.word_examples.WordExamples;
import ru.yandex.mt.word_examples.WordExamplesResult;

public class OcrTranslateDialog extends MtUiBottomDialog implements View.OnClickListener,
        MtUiDictView.DictViewListener, OcrTranslatePresenterListener {

    /**
     * Created in the constructor and nulled in destroy; always read through getPresenter, which
     * throws once it is gone.
     */
    @Nullable
    private OcrTranslatePresenter presenter;
    @Nullable
    private IOcrTranslateDialogListener listener;

    @Nullable
    private MtUiErrorView errorView;

    /**
     * Built in createView; before that, showSnackbar and the action snackbars do nothing.
     */
    @Nullable
    private MtUiSnackbarHelper snackbarHelper;
    /**
     * Shared by all action snackbars; its action click asks the presenter to add a record. destroy
     * nulls it, which turns showSnackbarAction and showCollectionItem into no-ops.
     */
    @Nullable
    private MtUiSnackbarHelper.SnackbarListener snackbarListener;

    @Nullable
    private MtUiMaxHeightNestedScrollView textWrapper;
    @Nullable
    private NestedScrollView translationWrapper;

    @Nullable
    private View pasteButton;
    @Nullable
    private View rootView;
    @Nullable
    private View resultView;
    @Nullable
    private View controlsView;

    @Nullable
    private TextView sourceTextView;
    @Nullable
    private TextView translationTextView;
    @Nullable
    private MtUiProgressBarLayout progressBarLayout;
    @Nullable
    private MtUiDictView dictView;
    @Nullable
    private MtUiControlView favButton;
    @Nullable
    private MtUiControlView textSpeakerButton;
    @Nullable
    private MtUiControlView translationSpeakerButton;

    @NonNull
    private final MtUiFontHelper fontHelper;
    @NonNull
    private final MtUiInfoPopup infoPopup;

    public OcrTranslateDialog(final int instanceId, final int requestId, @NonNull final Context context,
        @NonNull final OcrLogger logger, @NonNull final WordExamples wordExamples,
        @NonNull final TextTranslator translator, @NonNull final WordDictionary wordDictionary,
        @NonNull final SpeechSynthesizer speechSynthesizer,
        @NonNull final TranslateSettingsProvider settingsProvider,
        @NonNull final CollectionsController collectionsController,
        @NonNull final TranslateMessageProvider messageProvider,
        @NonNull final IOcrTranslateDialogListener listener) {
        super(context, R.style.MtUiBottomDialogStyle_Fullscreen);
        updateHeight();

        infoPopup = new MtUiInfoPopup(context);
        fontHelper = new MtUiFontHelper(context);

        this.listener = listener;
        presenter = new OcrTranslatePresenterImpl(instanceId, requestId, logger, wordExamples,
                translator, wordDictionary, speechSynthesizer, settingsProvider,
                collectionsController, messageProvider, this);

        snackbarListener = new MtUiSnackbarHelper.SnackbarListener() {
            @Override
            public void onDismiss(final boolean retried) {
            }

            @Override
            public void onActionClick() {
                getPresenter().addRecord();
            }

            @Override
            public void onShown() {
            }
        };
    }

    /**
     * Half the display height in pixels, rounded down by integer division; for example 1920 gives
     * 960.
     */
    private int getHalfScreenHeight() {
        int height = getContext().getResources().getDisplayMetrics().heightPixels;
        return height / 2;
    }

    /**
     * Sends two flags from the button state: the first is true unless the state is 3, the second
     * only when it is 2. For example, state 1 sends (true, false).
     */
    private void toggleFavorite() {
        if (favButton == null) {
            return;
        }

        final int state = favButton.getState();
        getPresenter().onRecognitionFlags(state != 3, state == 2);
    }

    /**
     * Target of the error view's retry action, which hands off to the presenter's onLoaded.
     */
    private void retry() {
        getPresenter().onLoaded();
    }

    /**
     * Sends state == 2, state != 3 and the tag last stored by showSpeechState; a button without an
     * Integer tag sends 0.
     */
    private void toggleTextSpeaker() {
        if (textSpeakerButton == null) {
            return;
        }

        final int state = textSpeakerButton.getState();
        getPresenter().requestSpeechAndStore(
                state == 2,
                state != 3,
                getViewTag(textSpeakerButton));
    }

    /**
     * Same derivation as for the text speaker, with the tag stored by updateSpeechState.
     */
    private void toggleTranslationSpeaker() {
        if (translationSpeakerButton == null) {
            return;
        }

        final int state = translationSpeakerButton.getState();
        getPresenter().requestSpeech(
            state == 2,
            state != 3,
            getViewTag(translationSpeakerButton));
    }

    private OcrTranslatePresenter getPresenter() {
        if (presenter == null) {
            throw new IllegalStateException("Presenter is not initialized!");
        }

        return presenter;
    }

    /**
     * showFavorited and showCollectionChanged offer the same change action, whose click reaches
     * snackbarListener and from there addRecord.
     */
    @Override
    public void showFavorited() {
        showSnackbarAction(R.string.mt_error_favorites_max_count_msg,
            R.string.mt_common_action_change);
    }

    @Override
    public void showUnfavorited() {
        showSnackbar(R.string.mt_collections_message_text_limit);
    }

    public void showCollectionChanged() {
        showSnackbarAction(R.string.mt_collections_message_changed,
                R.string.mt_common_action_change);
    }

    @Override
    public void setRecording(final boolean recording) {
        getPresenter().setRecording(recording);
    }

    @Override
    public void onTextRecognized(final String text) {
        getPresenter().onTextRecognized(text);
    }

    /**
     * The presenter is destroyed and nulled first; the button and retry listeners are then removed
     * because each of them calls getPresenter, which would now throw.
     */
    @Override
    public void destroy() {
        super.destroy();

        getPresenter().destroy();
        presenter = null;

        if (pasteButton != null) {
            pasteButton.setOnClickListener(null);
        }

        if (dictView != null) {
            dictView.destroy();
            dictView = null;
        }

        if (favButton != null) {
            favButton.setOnClickListener(null);
        }

        if (textSpeakerButton != null) {
            textSpeakerButton.setOnClickListener(null);
        }

        // Nulling the listener before dismissing makes any later action snackbar request a no-op.
        snackbarListener = null;
        if (snackbarHelper != null) {
            snackbarHelper.dismiss();
        }

        if (errorView != null) {
            errorView.setRetryListener(null);
        }

        if (translationSpeakerButton != null) {
            translationSpeakerButton.setOnClickListener(null);
        }
    }

    /**
     * Sets the text speaker button to 2 with records or 1 without, unless the button is busy, in
     * which case it keeps its current state.
     */
    @Override
    public void setSaveButton(final boolean hasRecords) {
        if (textSpeakerButton != null && !textSpeakerButton.isBusy()) {
            textSpeakerButton.setState(hasRecords ? 2 : 1);
        }
    }

    /**
     * Looks up each child view once and attaches click, retry and dictionary listeners; the layout
     * must contain every id used here, since the results are used without null checks.
     */
    @Override
    protected View createView() {
        View dialog = super.createView();

        sourceTextView = dialog.findViewById(R.id.text);

        rootView = dialog;
        resultView = dialog.findViewById(R.id.result);

        pasteButton = dialog.findViewById(R.id.pasteButton);
        pasteButton.setOnClickListener(this);

        controlsView = dialog.findViewById(R.id.controls);

        snackbarHelper = new MtUiSnackbarHelper(dialog);

        dictView = dialog.findViewById(R.id.dictionary);
        dictView.setDictListener(this);

        favButton = dialog.findViewById(R.id.favButton);
        favButton.setOnClickListener(this);

        translationTextView = dialog.findViewById(R.id.translation);
        textWrapper = dialog.findViewById(R.id.textWrapper);

        textSpeakerButton = dialog.findViewById(R.id.textSpeaker);
        textSpeakerButton.setOnClickListener(this);

        progressBarLayout = dialog.findViewById(R.id.progressBarLayout);
        errorView = dialog.findViewById(R.id.error);
        errorView.setRetryListener(() -> retry());

        translationSpeakerButton = dialog.findViewById(R.id.translationSpeaker);
        translationSpeakerButton.setOnClickListener(this);

        translationWrapper = dialog.findViewById(R.id.translationWrapper);

        return dialog;
    }

    /**
     * Does nothing until the root and text wrapper exist. Afterwards it sets the peek height, the
     * root's minimum height and the text wrapper's maximum height to half the screen, for example
     * 960 px on a 1920 px display.
     */
    public void updateHeight() {
        if (rootView == null || textWrapper == null) {
            return;
        }

        int height = getHalfScreenHeight();

        setPeekHeight(height);
        rootView.setMinimumHeight(height);
        textWrapper.setMaxHeight(height);
    }

    /**
     * Single click handler for the four buttons registered in createView, chosen by view id; other
     * ids are ignored.
     */
    @Override
    public void onClick(@NonNull final View view) {
        final int id = view.getId();
        if (id == R.id.favButton) {
            toggleFavorite();
        } else if (id == R.id.textSpeaker) {
            toggleTextSpeaker();
        } else if (id == R.id.pasteButton) {
            getPresenter().onPasteClicked();
        } else if (id == R.id.translationSpeaker) {
            toggleTranslationSpeaker();
        }
    }

    /**
     * The presenter is told before the outer listener; after destroy this throws, because
     * getPresenter does.
     */
    @Override
    public void onStop() {
        super.onStop();

        getPresenter().onStop();

        if (listener != null) {
            listener.onDialogStopped();
        }
    }

    /**
     * Scrolls back to the top so new text is not shown at the previous scroll offset.
     */
    private void setSourceText(@Nullable final String text) {
        if (sourceTextView != null && textWrapper != null) {
            sourceTextView.setText(text);

            textWrapper.scrollTo(0, 0);
        }
    }

    /**
     * Shows the dialog first, then fills the source text, clears the old dictionary and picks the
     * font; only then does it start the presenter session for this text and pair.
     */
    public void open(@NonNull final String text, @NonNull final LangPair langPair,
        final boolean ocrResult) {
        show();

        setSourceText(text);

        if (dictView != null) {
            dictView.clear();
        }

        setTranslationFont(ocrResult);
        getPresenter().startSession(text, langPair);
    }

    @Override
    public void setFavorite(final boolean state) {
        ViewUtils.setVisible(favButton, state);
    }

    @Override
    public void showRecognized(@NonNull final String text) {
        infoPopup.showInfo(text, dictView);
    }

    @Override
    public void setRecognitionActive(final boolean active) {
        getPresenter().setRecognitionActive(active);
    }

    /**
     * OCR results use the helper's typeface; any other text resets to the default by passing null.
     */
    private void setTranslationFont(final boolean ocrResult) {
        if (translationTextView != null) {
            translationTextView.setTypeface(ocrResult ? fontHelper.getTypeface() : null);
        }
    }

    /**
     * Sets the translation speaker button to 2 with records or 1 without, unless the button is
     * busy.
     */
    @Override
    public void setFavoriteButton(final boolean hasRecords) {
        if (translationSpeakerButton != null && !translationSpeakerButton.isBusy()) {
            translationSpeakerButton.setState(hasRecords ? 2 : 1);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mt_ocr_translate_dialog;
    }

    private void showSnackbar(@StringRes final int messageId) {
        if (snackbarHelper != null) {
            snackbarHelper.showMessage(messageId);
        }
    }

    private void setLoading(final boolean loading) {
        if (progressBarLayout != null) {
            progressBarLayout.setLoadingState(loading);
        }
    }

    /**
     * The code is used directly as a string resource id for a plain snackbar message.
     */
    @Override
    public void showErrorCode(final int errorCode) {
        showSnackbar(errorCode);
    }

    /**
     * Stores the tag read by the next toggleTranslationSpeaker call and sets state 1 when active,
     * 3 otherwise.
     */
    @Override
    public void updateSpeechState(final boolean active, final int tag) {
        if (translationSpeakerButton != null) {
            translationSpeakerButton.setTag(tag);
            translationSpeakerButton.setState(active ? 1 : 3);
        }
    }

    private void showSnackbarAction(@StringRes final int messageId, @StringRes final int actionId) {
        if (snackbarHelper != null && snackbarListener != null) {
            snackbarHelper.showAction(messageId, actionId, snackbarListener);
        }
    }

    @Override
    public void showDictionary(@NonNull final WordDictionaryResult result) {
        if (dictView != null) {
            dictView.setDict(result);
        }
    }

    /**
     * Needs both the snackbar helper and its listener; it returns silently when the item yields an
     * empty title, otherwise it shows the formatted added-to message with the change action.
     */
    @Override
    public void showCollectionItem(@NonNull final CollectionItem cItem) {
        if (snackbarHelper == null || snackbarListener == null) {
            return;
        }

        final Context context = getContext();
        String title = CollectionItemViewHolder.getTitle(context, cItem);
        if (StringUtils.isEmpty(title)) {
            return;
        }

        snackbarHelper.showAction(
            context.getString(R.string.mt_collections_added_to, title),
            context.getString(R.string.mt_common_action_change),
            snackbarListener
        );
    }

    @Override
    public void saveRecord(@NonNull final CollectionRecord record) {
        if (listener != null) {
            listener.onSaveRecord(record);
        }
    }

    /**
     * Returns 0 for a null view or for a tag that is not an Integer.
     */
    private static int getViewTag(@Nullable final View view) {
        if (view == null) {
            return 0;
        }

        final Object tag = view.getTag();
        return tag instanceof Integer ? (Integer) tag : 0;
    }

    @Override
    public void showExamples(@NonNull final WordExamplesResult result) {
        if (dictView != null) {
            dictView.setExamples(result);
        }
    }

    @Override
    public void onMessage(@Nullable final String message, final boolean retriable) {
    }

    /**
     * Hides the error, results and controls while loading; showTranslation shows results and
     * controls again, whereas showError only stops the progress.
     */
    @Override
    public void showLoading() {
        setLoading(true);
        if (errorView != null) {
            errorView.hide();
        }
        ViewUtils.setVisible(resultView, false);
        ViewUtils.setVisible(controlsView, false);
    }

    @Override
    public void showTranslation(@NonNull final String text) {
        setLoading(false);
        setTranslationText(text);

        ViewUtils.setVisible(resultView, true);

        ViewUtils.setVisible(controlsView, true);
    }

    @Override
    public void showSpeechState(final boolean active, final int tag) {
        if (textSpeakerButton != null) {
            textSpeakerButton.setTag(tag);
            textSpeakerButton.setState(active ? 1 : 3);
        }
    }

    /**
     * Results and controls stay hidden as showLoading left them; the error view's retry action
     * reaches retry().
     */
    @Override
    public void showError() {
        setLoading(false);
        if (errorView != null) {
            final Context context = getContext();
            errorView.show(context.getString(R.string.mt_error_connection_failed_title),
                    context.getString(R.string.mt_error_connection_failed_msg),
                    true);
        }
    }

    private void setTranslationText(@Nullable final String text) {
        if (translationTextView != null && translationWrapper != null) {
            translationTextView.setText(text);

            translationWrapper.scrollTo(0, 0);
        }
    }

    @Override
    public void openTranslation(@NonNull final String text, @NonNull final LangPair langPair) {
        if (listener != null) {
            listener.onOpenTranslation(text, langPair);
        }
    }

    /**
     * Recording takes precedence over favorite: (false, true) and (true, true) give 2, (true,
     * false) gives 1, and (false, false) gives 3.
     */
    @Override
    public void showFlags(final boolean favorite, final boolean recording) {
        if (favButton == null) {
            return;
        }

        final int state;
        if (recording) {
            state = 2;
        } else if (favorite) {
            state = 1;
        } else {
            state = 3;
        }

        favButton.setState(state);
    }

    @Override
    public void setLoggingEnabled(final boolean active) {
        getPresenter().setLoggingEnabled(active);
    }

    /**
     * Outer callbacks: opening the translation elsewhere, the dialog stopping (sent from onStop
     * after the presenter is told), and saving a collection record.
     */
    public interface IOcrTranslateDialogListener {
        void onOpenTranslation(@NonNull String sourceText, @NonNull LangPair langPair);

        void onDialogStopped();

        void onSaveRecord(@NonNull CollectionRecord record);
    }
}
