/*
 * Routes each delivered result by the id fixed at construction. For the controller ids, it
 * launches a ResultHandleCoroutine on the controller's scope and passes the opposite flag: id 0
 * launches with 1, and id 1 with 0. For other ids, the value is an action event mapped through
 * ActionMapping.actionTypes to a case number. That number chooses between restoring camera state,
 * handing text to the host, translating text in one of two modes, or opening an activity.
 */
package com.yandex.passport.internal.autologin.ui;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import java.util.Locale;
import java.util.regex.Pattern;

import unnamed.ActionEvent;
import unnamed.ActionMapping;
import unnamed.ActionParams;
import unnamed.Analytics;
import unnamed.ErrorReporter;
import unnamed.HolderWrapper;
import unnamed.KeyValue;
import unnamed.Metrica;
import unnamed.TranslateAnalytics;
import unnamed.OcrTranslatePresenter;
import unnamed.PresenterHolder;
import unnamed.ResultBox;
import unnamed.ResultCallback;
import unnamed.ScreenState;
import unnamed.SpannedTextTrimmer;
import unnamed.TranslateInputPresenter;
import unnamed.TranslationRequest;
import unnamed.UpdateSource;
import unnamed.ValueTriple;
import unnamed.ViewUtils4;

public final class AutoLoginEventHandler implements ResultCallback {
    public final byte $r8$classId;
    /**
     * Holds an AutoLoginController2 for ids 0 and 1 and a HolderWrapper for other ids. The cast in
     * onResult relies on the id matching the stored type.
     */
    public final Object $controller;

    public AutoLoginEventHandler(Object obj, byte b) {
        this.$r8$classId = b;
        this.$controller = obj;
    }

    @Override
    public final void onResult(Object resultBox) {
        byte b = this.$r8$classId;
        // Ids 0 and 1 relaunch the result handler; any other id handles an action event.
        if (b == 0) {
            AutoLoginController2 autoLoginController = (AutoLoginController2) this.$controller;
            ResultBox result = (ResultBox) resultBox;
            // Uses the default start and no extra context, so the coroutine runs in the
            // controller's scope and the callback returns without waiting for it.
            BuildersKt.launch(autoLoginController.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResultHandleCoroutine(result, autoLoginController, null, (byte) 1));
            return;
        }
        if (b != 1) {
            PresenterHolder presenterHolder = ((HolderWrapper) this.$controller).holder;
            ActionEvent actionEvent = (ActionEvent) resultBox;
            // A null event gives type 0, which becomes -1 below and passes every case check
            // without doing anything.
            int type = actionEvent == null ? 0 : actionEvent.getType();
            // Non-zero types go through Analytics.ordinal and then the ActionMapping.actionTypes
            // table to produce the case number. Only the values 1 to 5 act below, and any other
            // value is ignored.
            int iOrdinalOf = type != 0 ? ActionMapping.actionTypes[Analytics.ordinal(type)] : -1;
            if (iOrdinalOf == 1) {
                TranslateInputPresenter presenter = presenterHolder.presenter;
                ScreenState permissionResult = presenter.getPermissionResult();
                // When bit 1 of the permission flags is set, the detector's saved language
                // parameters are restored if present. The permission result is then read again so
                // the camera handler sees the updated state.
                if ((permissionResult.flags & 1) > 0) {
                    OcrTranslatePresenter ocrTranslatePresenter = presenter.state;
                    ActionParams actionParamsN = ocrTranslatePresenter.languageDetector.getSaved();
                    if (actionParamsN != null) {
                        ocrTranslatePresenter.languageDetector.restore(actionParamsN);
                    }
                    permissionResult = presenter.getPermissionResult();
                }
                presenter.handleCameraResult(true, permissionResult, UpdateSource.OTHER);
                return;
            }
            if (iOrdinalOf == 2) {
                KeyValue data = actionEvent.getData();
                String key = data.getKey();
                // A missing key is reported through ErrorReporter rather than thrown, and the
                // event is dropped.
                if (key == null) {
                    ErrorReporter.report("Required value was null.");
                    return;
                } else {
                    presenterHolder.host.handleText(key);
                    return;
                }
            }
            if (iOrdinalOf != 3) {
                if (iOrdinalOf == 4) {
                    KeyValue data2 = actionEvent.getData();
                    // Case 4 requires the data to be a ValueTriple with key alias, path and label
                    // all present. The first missing value is reported and stops handling, so
                    // partial data is never translated.
                    ValueTriple valueTriple = data2 instanceof ValueTriple ? (ValueTriple) data2 : null;
                    String keyAlias = valueTriple != null ? valueTriple.getKeyAlias() : null;
                    if (keyAlias == null) {
                        ErrorReporter.report("Required value was null.");
                        return;
                    }
                    String path = valueTriple != null ? valueTriple.getPath() : null;
                    if (path == null) {
                        ErrorReporter.report("Required value was null.");
                        return;
                    }
                    String label = valueTriple != null ? valueTriple.getLabel() : null;
                    if (label == null) {
                        ErrorReporter.report("Required value was null.");
                        return;
                    }
                    TranslateInputPresenter presenter2 = presenterHolder.presenter;
                    // Sets the input text before checking the language change and translating, so
                    // the request uses the same alias text that the input shows. This request
                    // carries code 9, against 8 in case 3.
                    presenter2.setInputText(keyAlias);
                    ActionParams actionParams = new ActionParams(label, path);
                    presenter2.clearIfLanguageChanged(actionParams);
                    presenter2.state.translate(TranslationRequest.of(keyAlias, actionParams, 9));
                    Pattern pattern = SpannedTextTrimmer.pattern;
                    // Analytics records only the text length and the direction, tagged with a
                    // source string lowercased under Locale.US so the tag does not vary with the
                    // device locale.
                    int length = keyAlias.length();
                    TranslateAnalytics metrica = Metrica.analytics;
                    String lowerCase = "STORIES".toLowerCase(Locale.US);
                    metrica.reportTextInput(lowerCase, String.valueOf(actionParams.getDirection()), length, null);
                    return;
                }
                if (iOrdinalOf != 5) {
                    return;
                }
                KeyValue data3 = actionEvent.getData();
                String key2 = data3.getKey();
                // Case 5 opens the key through startActivityFallback using the host's context.
                ViewUtils4.startActivityFallback(presenterHolder.host.hostContext(), key2);
                return;
            }
            // Case 3 translates the key with parameters built from the fixed "emj" code and the
            // code of the currently selected languages.
            KeyValue data4 = actionEvent.getData();
            String key3 = data4.getKey();
            if (key3 == null) {
                ErrorReporter.report("Required value was null.");
                return;
            }
            TranslateInputPresenter presenter3 = presenterHolder.presenter;
            presenter3.setInputText(key3);
            OcrTranslatePresenter ocrTranslatePresenter2 = presenter3.state;
            ActionParams actionParams2 = ocrTranslatePresenter2.languageDetector.getSelected();
            ActionParams actionParams3 = new ActionParams("emj", actionParams2.languages.code);
            presenter3.clearIfLanguageChanged(actionParams3);
            ocrTranslatePresenter2.translate(TranslationRequest.of(key3, actionParams3, 8));
            Pattern pattern = SpannedTextTrimmer.pattern;
            int length2 = key3.length();
            TranslateAnalytics metrica2 = Metrica.analytics;
            String lowerCase2 = "STORIES".toLowerCase(Locale.US);
            metrica2.reportTextInput(lowerCase2, String.valueOf(actionParams3.getDirection()), length2, null);
            return;
        }
        AutoLoginController2 autoLoginController2 = (AutoLoginController2) this.$controller;
        ResultBox result2 = (ResultBox) resultBox;
        // Id 1 launches the same coroutine as id 0 but with flag 0.
        BuildersKt.launch(autoLoginController2.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResultHandleCoroutine(result2, autoLoginController2, null, (byte) 0));
    }
}
