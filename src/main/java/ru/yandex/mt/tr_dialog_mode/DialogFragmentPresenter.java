package ru.yandex.mt.tr_dialog_mode;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import ru.yandex.mt.tr_dialog_mode.lang.LangItem;
import ru.yandex.translate.R;

/**
 * The presenter of the older dialogue screen (DialogFragment, which made it as DialogPresenterImpl;
 * the DialogPresenterImpl in the tree is the presenter of another version). It runs a conversation
 * between two languages, one microphone each: a tap on a microphone adds a phrase on that side and
 * recognizes speech into it in that side's language; the finished phrase is translated into the
 * other side's language and, with autoplay on, spoken. The recognizer, translator, synthesizer and
 * stored history are the model's (DialogModelImpl), made in attach from the screen's configuration.
 *
 * The fragment hands its events to the presenter under the interface's names; each method says
 * which event it is (from the fragment's calls), and calls the view by what the fragment's methods
 * do. GUESS: the whole of this class; the first commit holds none of it.
 */
public class DialogFragmentPresenter implements DialogPresenter {

    /** The id the screen's recognizer, translator and synthesizer requests carry (the loggers' "dialog" client). */
    private static final int REQUEST_ID = 3;
    private static final int PERMISSION_REQUEST_CODE = 3;

    /** Phrase types: the row's side (DialogViewHolder: 0 is the left layout). */
    private static final int TYPE_LEFT = 0;
    private static final int TYPE_RIGHT = 1;

    private final DialogView view;

    private DialogModel model;
    private Context context;
    private Fragment fragment;
    private int maxItems;

    private LangItem leftLang;
    private LangItem rightLang;

    public DialogFragmentPresenter(DialogView view) {
        this.view = view;
    }

    /**
     * The fragment's view was made: the model gets the configuration's engines, the stored history
     * is loaded and the microphones get their languages. GUESS: the left side speaks the user's
     * language when the list has it (else Russian), the right side English (Russian for an English
     * user).
     */
    @Override
    public void attach(Context context, Fragment container, DialogConfigProvider configProvider) {
        this.context = context.getApplicationContext();
        this.fragment = container;
        this.maxItems = configProvider.getMaxItems();

        if (model == null) {
            DialogModelImpl model = new DialogModelImpl(this);
            model.setTextTranslator(configProvider.getTextTranslator());
            model.setVoiceRecognizer(configProvider.getVoiceRecognizer());
            model.setSpeechSynthesizer(configProvider.getSpeechSynthesizer());
            model.setLogger(configProvider.getDialogLogger());
            model.setLangValidator(configProvider.getLangValidator());
            model.setLangsRepository(configProvider.getLangsRepository());
            model.setRequestId(REQUEST_ID);
            model.initDataBase(this.context);
            this.model = model;
        }
        model.loadHistory();

        if (leftLang == null || rightLang == null) {
            Locale locale = view.getLocale();
            LangItem own = locale == null ? null : model.findLang(locale.getLanguage());
            if (!model.isLangSupported(own)) {
                own = LangItem.RUSSIAN;
            }
            leftLang = own;
            rightLang = LangItem.ENGLISH.equals(own) ? LangItem.RUSSIAN : LangItem.ENGLISH;
        }
        view.setLanguagePair(leftLang, rightLang);
    }

    /**
     * The model's stored history came: the newest maxItems phrases are shown. The store keeps no
     * translation state, so a phrase stored without its translation comes back failed, with its
     * retry button, instead of waiting for a translation no one asks for. GUESS: failed, not
     * translated again.
     */
    @Override
    public void onHistoryLoaded(List<DialogItem> items) {
        for (DialogItem item : items) {
            if (TextUtils.isEmpty(item.translation)) {
                item.canTranslate = false;
                item.cannotTranslate = true;
            }
        }
        view.setItems(lastItems(items));
    }

    /**
     * A microphone was tapped (sourceLang is its side's language, translationLang the other's). A
     * tap while a phrase is being recognized ends it; otherwise a new phrase on that side starts.
     * Without the microphone permission the permission is asked for instead.
     */
    @Override
    public void showPair(String sourceLang, String translationLang, boolean isLeft) {
        if (model == null) {
            return;
        }
        if (view.isRecording() || view.isEditing()) {
            model.stopRecognition();
            return;
        }
        if (!hasMicPermission()) {
            requestMicPermission();
            return;
        }
        model.stopSpeaking();
        DialogItem item = new DialogItem(0, isLeft ? TYPE_LEFT : TYPE_RIGHT, "", null, sourceLang, translationLang);
        view.removeItemObject(item);
        view.setEditable(isLeft);
        model.logVoiceStart();
        model.startRecognition(sourceLang);
    }

    /** Recognized text (partial or final) for the phrase being spoken, the newest one. */
    @Override
    public void onTextRecognized(String text) {
        DialogItem item = view.getSelectedItem();
        if (item == null) {
            return;
        }
        item.text = text;
        view.appendItem(item);
    }

    @Override
    public void onSoundLevelChanged(float soundLevel) {
        view.setFontScale(soundLevel);
    }

    /**
     * The recognition ended: the microphones stop, and the phrase is translated, or dropped when
     * nothing was recognized.
     */
    @Override
    public void onRecognitionFinished() {
        view.showKeyboard();
        if (model == null) {
            return;
        }
        model.logVoiceStop();
        DialogItem item = view.getSelectedItem();
        if (item == null) {
            return;
        }
        if (TextUtils.isEmpty(item.text)) {
            view.startPlayback();
            return;
        }
        model.logTranslationStart(item.recognitionLang);
        model.translateItem(item);
    }

    /**
     * A failed recognition: the recognizer stops its session right after the error, and that
     * stop's status (onRecognitionFinished) ends the phrase. GUESS: the error code is not shown.
     */
    @Override
    public void onRecognitionError(int error) {
    }

    /** Every phrase still waiting for this text's translation gets it; autoplay speaks it. */
    @Override
    public void onTranslated(String text, String sourceLang, String targetLang, String translation) {
        List<DialogItem> items = view.getItems();
        if (items == null || model == null) {
            return;
        }
        for (int i = 0; i < items.size(); i++) {
            DialogItem item = items.get(i);
            if (isWaitingFor(item, text, sourceLang, targetLang)) {
                item.translation = translation;
                view.replaceItemAt(i, item);
                model.logTranslateEvent(sourceLang + "-" + targetLang, text.length(), translation.length() - text.length());
                model.autoSpeakItem(item);
            }
        }
    }

    /**
     * Every phrase still waiting for this text's translation is marked as not translated (the
     * newer version's presenter does the same, with the same message).
     */
    @Override
    public void onTranslationFailed(String text, String sourceLang, String targetLang) {
        view.showErrorMessage(R.string.mt_error_words_cannot_be_translated);
        List<DialogItem> items = view.getItems();
        if (items == null) {
            return;
        }
        for (int i = 0; i < items.size(); i++) {
            DialogItem item = items.get(i);
            if (isWaitingFor(item, text, sourceLang, targetLang)) {
                item.cannotTranslate = true;
                item.canTranslate = false;
                view.replaceItemAt(i, item);
            }
        }
    }

    /** A phrase's play button: its translation is spoken (a second tap stops it). */
    @Override
    public void removeItemObject(DialogItem item) {
        if (model == null) {
            return;
        }
        model.logSpeechEvent(item.translationLang, false);
        model.speakItem(item);
    }

    /** A phrase's edit button: the editor opens with its text. */
    @Override
    public void addItem(DialogItem item) {
        if (model != null) {
            model.stopRecognition();
        }
        view.showText(item.text);
    }

    /**
     * The editor's done button for the phrase at position: the editor closes; an emptied phrase is
     * removed, a changed one translated again.
     */
    @Override
    public void updateItemText(DialogItem item, String text, int position) {
        view.clearSelection();
        if (TextUtils.isEmpty(text)) {
            view.removeItemAt(position);
            return;
        }
        if (TextUtils.equals(text, item.text) && !item.cannotTranslate) {
            return;
        }
        item.text = text;
        item.translation = null;
        item.canTranslate = true;
        item.cannotTranslate = false;
        view.replaceItemAt(position, item);
        if (model != null) {
            model.logInput(text);
            model.translateItem(item);
        }
    }

    /** A phrase's retry button: its translation is asked for again. */
    @Override
    public void moveItem(DialogItem item, int position) {
        item.translation = null;
        item.canTranslate = true;
        item.cannotTranslate = false;
        view.replaceItemAt(position, item);
        if (model != null) {
            model.translateItem(item);
        }
    }

    /** A phrase's delete button. */
    @Override
    public void replaceItemAt(int position, DialogItem item) {
        view.removeItemAt(position);
    }

    /** A row started to swipe (to its buttons). GUESS: the phrase being spoken stops. */
    @Override
    public void reset() {
        if (model != null) {
            model.stopSpeaking();
        }
    }

    /** The list was scrolled: rows swiped open close. */
    @Override
    public void hideProgress() {
        view.hideProgress();
    }

    /** A microphone's language was tapped, before the language chooser opens: recognition stops. */
    @Override
    public void onLangsLongClicked(String leftLang, String rightLang) {
        if (model != null) {
            model.stopRecognition();
        }
    }

    /** The language chooser's result: the new pair, when the list has both languages. */
    @Override
    public void saveTranslation(String leftCode, String rightCode) {
        if (model == null) {
            return;
        }
        LangItem left = model.findLang(leftCode);
        LangItem right = model.findLang(rightCode);
        if (!model.isLangSupported(left) || !model.isLangSupported(right)) {
            return;
        }
        model.logLanguageSwitch(leftLang == null ? null : leftLang.getCode(), leftCode + "-" + rightCode);
        leftLang = left;
        rightLang = right;
        view.setLanguagePair(left, right);
    }

    /** The toolbar's settings button: the settings sheet opens with the autoplay state. */
    @Override
    public void showError() {
        if (model != null) {
            view.setLoading(model.isAutoSpeakEnabled());
        }
        view.showRetry();
    }

    /** The settings sheet was shown. GUESS: nothing more to do (the model has no event for it). */
    @Override
    public void hideError() {
    }

    /** The settings' autoplay switch. */
    @Override
    public void setLoading(boolean autoplay) {
        if (model != null) {
            model.setAutoSpeak(autoplay);
        }
    }

    /** The settings' delete action: the conversation is cleared and the sheet closes. */
    @Override
    public void scrollToEnd() {
        if (model != null) {
            model.stopRecognition();
            model.stopSpeaking();
        }
        view.hideEmptyState();
        view.hideRetry();
    }

    /** The toolbar's back button: the screen closes. */
    @Override
    public void stopRecognition() {
        if (model != null) {
            model.stopRecognition();
            model.stopSpeaking();
        }
        view.clearItems();
    }

    /**
     * The fragment resumed. GUESS: without the microphone permission the permission panel shows;
     * the microphones stay enabled, so a tap asks for the permission again.
     */
    @Override
    public void openSettings() {
        if (fragment != null && !hasMicPermission()) {
            view.stopPlaybackView();
        }
    }

    /** The permission request's result; the same check as on resume. */
    @Override
    public void refresh() {
        openSettings();
    }

    /** The fragment paused: the shown phrases (the newest maxItems) and the autoplay state are stored. */
    @Override
    public void setItems(List<DialogItem> dialogItems) {
        if (model != null && dialogItems != null) {
            model.setHistory(lastItems(dialogItems));
        }
    }

    /** The fragment is destroyed: the model lets its engines and database go. */
    @Override
    public void clearItems() {
        if (model != null) {
            model.destroy();
            model = null;
        }
        fragment = null;
    }

    /** The screen was shown. */
    @Override
    public void stopPlayback() {
        if (model != null) {
            model.logShown();
        }
    }

    /** The screen was hidden: recognition and speech stop. */
    @Override
    public void startRecognition() {
        if (model != null) {
            model.stopRecognition();
            model.stopSpeaking();
        }
    }

    @Override
    public void onReady() {
    }

    @Override
    public void onSpeechFinished(boolean hasError) {
    }

    // No caller in the tree calls the rest; each does what its name says with the view and model.

    @Override
    public void setFontScale(float fontScale) {
        view.setFontScale(fontScale);
    }

    @Override
    public void showText(String text) {
        view.showText(text);
    }

    @Override
    public void showTranslation(String text, String translation) {
        showFullPhrase(null, null, text, translation);
    }

    @Override
    public void showPhrase(String text, String translation, String uuid) {
        showFullPhrase(uuid, null, text, translation);
    }

    /** A finished phrase of the left side, in the current pair. */
    @Override
    public void showFullPhrase(String sourceUUID, String translationUUID, String text, String tr) {
        if (leftLang == null || rightLang == null) {
            return;
        }
        view.removeItemObject(new DialogItem(0, TYPE_LEFT, text, tr, leftLang.getCode(), rightLang.getCode()));
    }

    @Override
    public void setAutoPlay(boolean autoPlay) {
        setLoading(autoPlay);
    }

    @Override
    public void appendItems(List<DialogItem> items) {
        List<DialogItem> all = new ArrayList<>();
        List<DialogItem> shown = view.getItems();
        if (shown != null) {
            all.addAll(shown);
        }
        all.addAll(items);
        view.setItems(lastItems(all));
    }

    @Override
    public void removeItemAt(int position) {
        view.removeItemAt(position);
    }

    @Override
    public void closeSettings() {
        view.hideRetry();
    }

    @Override
    public void dismiss() {
        stopRecognition();
    }

    private static boolean isWaitingFor(DialogItem item, String text, String sourceLang, String targetLang) {
        return item.canTranslate
                && TextUtils.isEmpty(item.translation)
                && TextUtils.equals(text, item.text)
                && TextUtils.equals(sourceLang, item.recognitionLang)
                && TextUtils.equals(targetLang, item.translationLang);
    }

    /** The newest maxItems phrases (all of them when maxItems is not positive). */
    private List<DialogItem> lastItems(List<DialogItem> items) {
        if (maxItems <= 0 || items.size() <= maxItems) {
            return new ArrayList<>(items);
        }
        return new ArrayList<>(items.subList(items.size() - maxItems, items.size()));
    }

    private boolean hasMicPermission() {
        return context != null
                && ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
    }

    private void requestMicPermission() {
        if (fragment != null) {
            fragment.requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, PERMISSION_REQUEST_CODE);
        }
    }
}
