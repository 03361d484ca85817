/*
 * Presents a quick-translation screen. Text that is typed or handed in by intent is translated by
 * QuickTrModel, which calls back here with responses and errors; speech and connectivity events
 * arrive through the other implemented interfaces. Icepick saves and restores the @State fields,
 * and restoreState rebuilds a TrResponse from them so the last result reappears without a new
 * request. mTextState steers behavior: 0 and 2 get special handling in translateInput and
 * onSpeakClick, voice input sets 2, and it starts at 1. stopConnectivity unregisters the receiver
 * that startConnectivity registered.
 */
package ru.yandex.translate.presenters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import icepick.Icepick;
import icepick.State;

import java.util.List;

import ru.yandex.common.json.JsonParser;
import ru.yandex.common.models.TypeSoundTts;
import ru.yandex.common.models.YaError;
import ru.yandex.common.receiver.IConnectivityListener;
import ru.yandex.mt.android.utils.StringUtils;
import ru.yandex.common.models.Lang;
import ru.yandex.common.models.LangPair;
import ru.yandex.translate.core.stats.LoggerHelper;
import ru.yandex.translate.core.translate.models.TrResponse;
import ru.yandex.translate.core.tts.NativeTtsInitializerListener;
import ru.yandex.translate.core.tts.TtsManager$ITtsManagerListener;
import ru.yandex.translate.core.tts.models.ControlTtsState;
import ru.yandex.translate.core.tts.models.TtsHolder;
import ru.yandex.translate.core.tts.models.TtsStatus;
import ru.yandex.translate.core.tts.models.ViewState;
import ru.yandex.translate.models.QuickTrModel;
import ru.yandex.translate.models.QuickTrModel.IQuickTrListener;
import ru.yandex.translate.receiver.ConnectivityReceiverWrapper;
import ru.yandex.translate.receiver.IReceiver;
import ru.yandex.translate.views.IQuickTrView;

public class QuickTrPresenter  implements IConnectivityListener, NativeTtsInitializerListener, TtsManager$ITtsManagerListener, IQuickTrListener {

    private final IQuickTrView view;
    private final QuickTrModel model;
    /**
     * Icepick saves and restores this field and the four below it, which is why they are not
     * private.
     */
    @State
    String mSourceText;
    @State
    String mDict;
    @State
    String mTranslation;
    @State
    int mTextState = 1;
    @State
    boolean isTrOffline = false;
    /**
     * Set only between startConnectivity and stopConnectivity; null otherwise.
     */
    private IReceiver receiver;

    public QuickTrPresenter(IQuickTrView view) {
        this.view = view;
        // The presenter is passed three times to the model, filling each listener role it takes.
        this.model = new QuickTrModel(this, this, this);
    }

    public void saveState(Bundle outState) {
        Icepick.saveInstanceState(this, outState);
    }

    public void restoreState(Bundle savedInstanceState) {
        Icepick.restoreInstanceState(this, savedInstanceState);
        // With no saved source text nothing is redrawn, so a fresh screen stays empty.
        if (StringUtils.isBlank(mSourceText)) {
            return;
        }
        view.showTextAtIndex(mSourceText, mTextState);

        // The response is rebuilt from the saved fields and the model's current pair instead of
        // being requested again.
        TrResponse response = new TrResponse.TrResponseBuilder(mSourceText, mTranslation)
                .withDict(JsonParser.parseDict(mDict))
                .withForced(isTrOffline)
                .withLangPair(model.getLangPair())
                .build();
        showResponse(response);
        onLangPairChanged(model.getLangPair());
    }

    public void startConnectivity(Context context) {
        receiver = new ConnectivityReceiverWrapper(context, this);
        receiver.register();
        // Pushes the current pair to the view and starts input speech as soon as listening begins.
        onLangPairChanged(model.getLangPair());
    }

    public void stopConnectivity() {
        // With no receiver held this returns at once, so a second call does nothing.
        if (receiver == null) return;
        receiver.unregister();
        receiver = null;
    }

    public void translateInput() {
        // States 0 and 2 only hide suggestions; any other state shows the current source text as
        // dictionary text.
        if (mTextState != 0 && mTextState != 2) {
            showTranslation(view.getSourceText());
        } else {
            view.hideSuggestions();
        }
    }

    private void showTranslation(String text) {
        LangPair langPair = model.getLangPair();
        if (!StringUtils.isBlank(text)) {
            LoggerHelper.logTranslateAgain(text.length(), langPair);
        }
        view.showDictionaryText(text, langPair);
    }

    public void clearView() {
        view.hideKeyboard();
    }

    public void setTextState(int stateIndex, CharSequence stateText) {
        view.showTextAt(stateIndex, stateText);
        // The index is stored before the text is translated as input.
        mTextState = stateIndex;

        translateText(stateText.toString(), true);
    }

    public List<Lang> getLanguages() {
        return model.getLangs();
    }

    public void initFromActivity(Activity activity, Bundle savedInstanceState) {
        // A recreated activity passes a null intent, so the launching intent is handled only on
        // first creation.
        Intent intent = savedInstanceState == null ? activity.getIntent() : null;
        initFromIntent(activity, intent);
    }

    public void initFromIntent(Activity activity, Intent intent) {
        model.handleIntent(activity, intent);
        view.showSuggestions();
    }

    public void resumeModel() {
        model.release();
    }

    @Override
    public void onConnectivityChanged(boolean isConnected) {
        // The model decides from the new connectivity whether to translate again; if so, the
        // view's current text is translated as input.
        boolean needTranslate = model.isTranslateAllowed(isConnected);
        if (needTranslate) {
            String sourceText = view.getSourceText();
            translateText(sourceText, true);
        }
    }

    @Override
    public void onReady() {
    }

    public void selectSourceLang(Lang lang) {
        boolean changed = model.setSourceLang(lang);
        applyLangChange(changed);
    }

    public void selectTargetLang(Lang lang) {
        boolean changed = model.setTargetLang(lang);
        applyLangChange(changed);
    }

    private void applyLangChange(boolean changed) {
        if (changed) {
            LangPair langPair = model.getLangPair();
            onLangPairChanged(langPair);
        }
        String sourceText = view.getSourceText();
        // The text is translated again with isInput false, even when no language changed.
        translateText (sourceText, false);
    }

    private void translateText(String sourceText, boolean isInput) {
        // mSourceText is updated before the request so it matches what was sent, even if no
        // response arrives.
        setSourceText(sourceText);
        model.translate(sourceText, isInput);
    }

    @Override
    public void onLangPairChanged(LangPair langPair) {
        // The pair is stored in the model, input speech starts in its source language, and the
        // view is updated last.
        model.setLangPair(langPair);
        Lang sourceLang = langPair.getFrom();
        speakInputText(sourceLang);
        view.setLanguagePair(langPair);
    }

    public void translateWithSource(String sourceText) {
        Lang lang = model.getLangPair().getFrom();
        requestInputTts(sourceText, lang);
    }

    public void translateAndShow(String text, boolean saveWord) {
        translateText(text, true);
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        view.showFavoriteState();
    }

    @Override
    public void onTrResponse(TrResponse response) {
        // Speech for the translation is requested before the state fields change, with the
        // response's forced flag passed to the model.
        requestTranslationTts(response.getTranslatedText(), response.getLangPair().getToCode(), response.isForced());

        setSourceText(response.getSourceText());
        setTranslation(response.getTranslatedText());
        // The fields are updated before storeTranslation and saveRecentTr, which read mSourceText
        // and mTranslation.
        mDict = JsonParser.getAsJson(response.getDict());
        isTrOffline = response.isForced();

        showResponse(response);
        storeTranslation();

        model.saveRecentTr(mSourceText, mTranslation);
    }

    public void refresh() {
        storeTranslation();
    }

    public void setViewState(boolean isLoading, boolean needAnimate) {
        view.setButtonsState(isLoading, needAnimate);
    }

    private void storeTranslation() {
        model.requestQuickTrState(mSourceText, mTranslation);
    }

    private void showResponse(TrResponse response) {
        // A blank translation plays the source instead of showing an empty result.
        if (StringUtils.isBlank(response.getTranslatedText())) {
            view.playSource();
        } else {
            view.showTranslation(response);
        }
    }

    private void setSourceText(String text) {
        // Trimmed so that the saved and stored strings carry no surrounding whitespace.
        mSourceText = StringUtils.trimWhitespace(text);
    }

    private void setTranslation(String translation) {
        mTranslation = StringUtils.trimWhitespace(translation);
    }

    @Override
    public void onError(YaError error) {
        // Oversized text swaps the languages in the view, invalid data is reported as text that
        // cannot be translated, and every other error is shown as given.
        if (error == YaError.TR_TEXT_SIZE_EXCEEDED) {
            view.swapLanguages();
        } else if (error == YaError.DATA_INVALID) {
            view.showTrError(YaError.TEXT_CANNOT_BE_TRANSLATED);
        } else {
            view.showTrError(error);
        }
    }

    @Override
    public void onTranslationDone(boolean isVoice) {
        view.stopTts();
    }

    @Override
    public void onStart(TypeSoundTts type) {
        if (type == TypeSoundTts.INPUT) {
            view.setTtsStatus(TtsStatus.PLAY);
        } else {
            view.updateTtsStatus(TtsStatus.PLAY);
        }
    }

    @Override
    public void onDone(TypeSoundTts type) {
        if (type == TypeSoundTts.INPUT) {
            view.setTtsStatus(TtsStatus.STOP);
        } else {
            view.updateTtsStatus(TtsStatus.STOP);
        }
    }

    @Override
    public void onFailed(TypeSoundTts type) {
        if (type == TypeSoundTts.INPUT) {
            view.setTtsStatus(TtsStatus.PREPARE);
        } else {
            view.updateTtsStatus(TtsStatus.PREPARE);
        }
    }

    @Override
    public void onError(int stringId) {
        // This int overload only passes the value to setTextColor, apart from the YaError
        // overload.
        view.setTextColor(stringId);
    }

    public void translateFromInput() {
        // Ignored while a translation is in progress.
        if (model.isTranslating()) return;

        String targetText = view.getTargetText();
        // The pair is swapped first, so the source text read next is translated in the new
        // direction.
        handleInput(targetText);

        String sourceText = view.getSourceText();
        translateText(sourceText, false);

        LoggerHelper.logHistoryShown();
    }

    private void handleInput(String targetText) {
        LangPair langPair = model.swapLangPair();
        // Text is cleared only when the target is not blank; the swapped pair is applied either
        // way.
        if (!StringUtils.isBlank(targetText)) {
            view.clearText();
        }
        onLangPairChanged(langPair);
    }

    private void speakInputText(Lang lang) {
        String sourceText = view.getSourceText();
        requestInputTts(sourceText, lang);
    }

    private void requestInputTts(String text, Lang language) {
        TtsHolder holder = new TtsHolder.Builder()
                .setText(text)
                .setLang(language.getCode())
                .setType(TypeSoundTts.INPUT)
                .build();
        // Input speech passes null as the forced flag, while translation speech passes the
        // response's flag.
        ControlTtsState state = model.controlTts(holder, null);
        view.setTtsControlState(state);
    }

    private void requestTranslationTts(String translatedText, String targetCode, boolean isForced) {
        TtsHolder holder = new TtsHolder.Builder()
                .setText(translatedText)
                .setLang(targetCode)
                .setType(TypeSoundTts.TR)
                .build();

        ControlTtsState controlTts = model.controlTts(holder, isForced);
        view.updateTtsControl(controlTts);
    }

    public void handleCopy(boolean clipboardHasChanged, boolean storeFavorite) {
        // Nothing happens unless the clipboard changed. storeFavorite then decides between
        // creating the record and showing it, or deleting it.
        if (!clipboardHasChanged) return;

        if (storeFavorite) {
            view.showFavorite(model.createRecord(mSourceText, mTranslation));
        } else {
            model.deleteRecord(mSourceText, mTranslation);
        }
    }

    public void onInputTtsState(String text, ControlTtsState controlState) {
        dispatchTtsState(text, controlState, TypeSoundTts.INPUT);
    }

    public void onTrTtsState(String text, ControlTtsState controlState) {
        dispatchTtsState(text, controlState, TypeSoundTts.TR);
    }

    private void dispatchTtsState(String text, ControlTtsState controlState, TypeSoundTts ttsType) {
        // A disabled control only reports its state code through setTextColor and starts no
        // speech.
        if (controlState.getState() == ViewState.DISABLED) {
            view.setTextColor(controlState.getStateCode());
            return;
        }
        LangPair langPair = model.getLangPair();
        if (langPair == null) {
            return;
        }
        // TR speech uses the pair's target code and INPUT speech its source code. With no pair,
        // nothing is spoken.
        String langCode = ttsType == TypeSoundTts.TR ? langPair.getToCode() : langPair.getFromCode();
        TtsHolder holder = new TtsHolder(text, langCode, ttsType);
        model.startTts(holder, this);
    }

    public void onSpeakClick() {
        // State 0 shows dictionary text and state 2 shows the source in the pair's languages.
        // Other states, on API level M and above, log and copy a non-blank target text to the
        // clipboard and hide suggestions; below M they only hide suggestions.
        if (mTextState == 0) {
            showTranslation(view.getSourceText());
        } else if (mTextState == 2) {
            String sourceText = view.getSourceText();
            LangPair langPair = model.getLangPair();
            view.showLanguageText(sourceText, langPair);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String targetText = view.getTargetText();
            if (!StringUtils.isBlank(targetText)) {
                LoggerHelper.logTranslateLength(targetText.length(), model.getLangPair());
                view.copyToClipboard(targetText);
            }
            view.hideSuggestions();
        } else {
            view.hideSuggestions();
        }
    }

    public void setVoiceInput(boolean isSpeakMode) {
        // Leaving speak mode only shows progress. Entering it sets state 2, stops any speech and
        // hides progress.
        if(!isSpeakMode) {
            view.showProgress();
        } else {
            mTextState = 2;
            model.stopTts();
            view.hideProgress();
        }
    }

    public void requestTts(Context context) {
        // Does nothing while the view reports a favorite; otherwise it closes the view when the
        // model reports the copy as allowed.
        if (view.isFavorite()) return;

        boolean quickTrAllowed = model.copyTextToClipboard(context, mTranslation);
        if (quickTrAllowed) {
            view.close();
        }
    }
}
