/*
 * Turns a MethodBase request into an Android Bundle. The dispatcher is built once with its
 * handlers and four other collaborators, each kept in a public final field. performToBundle hands
 * the dispatcher and the request to a DispatchFunction and takes the value out of the ResultBox it
 * returns. It then either lets the request's descriptor write that value into a new Bundle or
 * stores the failure under the key "exception". Every performer shown in this package casts its
 * request to one concrete method type, so dispatch must pair each request with the performer that
 * expects its type.
 */
package com.yandex.passport.internal.methods.performer;

import android.os.Bundle;

import com.yandex.passport.internal.autologin.AutoLoginEngine;
import com.yandex.passport.internal.methods.MethodBase;
import com.yandex.passport.internal.methods.performer.ui.PerformerUiHelper;
import com.yandex.passport.internal.provider.ProviderHelper;
import com.yandex.passport.internal.report.diary.DiaryRecorder;

import unnamed.ResultBox;

/**
 * No field is ever reassigned: each is final and set once by the constructor. Because the fields
 * are public, code handed the dispatcher, such as the DispatchFunction created in performToBundle,
 * can read any handler.
 */
public final class MethodDispatcher {

    /**
     * Like diaryReporter and uiHelper, this is not a handler, and performToBundle does not read it
     * directly.
     */
    public final ProviderHelper accountProvider;

    public final DiaryRecorder diaryReporter;

    public final PerformerUiHelper uiHelper;

    public final Slot04Performer slot04Handler;

    /**
     * Every handler casts its request without a check, so handing it another type throws
     * ClassCastException. This handler expects UpgradeMethod.
     */
    public final UpgraderPerformer upgraderHandler;

    public final Slot06Performer slot06Handler;

    public final Slot07Performer slot07Handler;

    public final Slot08Performer slot08Handler;

    public final Slot09Performer slot09Handler;

    /**
     * Expects GetMasterTokenMethod.
     */
    public final AccountsPerformer accountsHandler;

    public final Slot11Performer slot11Handler;

    public final Slot12Performer slot12Handler;

    /**
     * Expects GetPersonProfileMethod; its failures come back mapped through TokenErrorMapper as a
     * Result.Failure.
     */
    public final PersonProfilePerformer personProfileHandler;

    public final Slot14Performer slot14Handler;

    public final Slot15Performer slot15Handler;

    /**
     * Expects AuthorizeByRawJsonMethod and looks up an account from the request's environment and
     * string arguments.
     */
    public final AccountPerformer accountHandler;

    /**
     * Expects AuthorizeByUserCredentialsMethod.
     */
    public final AccountRemovePerformer accountRemoveHandler;

    public final Slot18Performer slot18Handler;

    public final Slot19Performer slot19Handler;

    /**
     * Expects AuthorizeByTrackIdMethod.
     */
    public final AuthorizeByLoginPerformer authorizeByLoginHandler;

    /**
     * Expects HelperMethod.
     */
    public final HelperPerformer helperHandler;

    /**
     * Expects AuthorizeByDeviceCodeMethod. AuthorizeByCookieMethod requests belong to
     * authorizeByCodeHandler instead.
     */
    public final AuthorizeByCookiePerformer authorizeByCookieHandler;

    /**
     * Expects AuthorizeByCookieMethod.
     */
    public final AuthorizeByCodePerformer authorizeByCodeHandler;

    /**
     * Expects AuthorizeByCodeMethod.
     */
    public final AuthorizeWithCredentialsPerformer authorizeWithCredentialsHandler;

    public final Slot25Performer slot25Handler;

    public final Slot26Performer slot26Handler;

    public final Slot27Performer slot27Handler;

    public final Slot28Performer slot28Handler;

    public final Slot29Performer slot29Handler;

    public final Slot30Performer slot30Handler;

    public final Slot31Performer slot31Handler;

    public final Slot32Performer slot32Handler;

    public final Slot33Performer slot33Handler;

    public final Slot34Performer slot34Handler;

    /**
     * Expects AccountUseCaseMethod.
     */
    public final AccountUseCasePerformer accountUseCaseHandler;

    public final Slot36Performer slot36Handler;

    /**
     * An AutoLoginEngine rather than a performer, stored the same way as every other dependency.
     */
    public final AutoLoginEngine autologinEngine;

    public final Slot38Performer slot38Handler;

    public final Slot39Performer slot39Handler;

    /**
     * Expects AuthorizeMethod.
     */
    public final AuthorizeUseCasePerformer authorizeUseCaseHandler;

    public final Slot41Performer slot41Handler;

    public final Slot42Performer slot42Handler;

    public final Slot43Performer slot43Handler;

    /**
     * Expects AuthCookieMethod and reports started and failed events around its block.
     */
    public final AuthCookiePerformer authCookieHandler;

    /**
     * Expects GetLocationIdMethod.
     */
    public final ShowBouncerPerformer showBouncerHandler;

    /**
     * Expects FlagMethod and answers from FlagRepository without running a coroutine.
     */
    public final FlagPerformer flagHandler;

    public final Slot47Performer slot47Handler;

    public final Slot48Performer slot48Handler;

    /**
     * Expects LocationRequest. It schedules work only when push subscriptions exist and returns
     * Unit either way.
     */
    public final PushPerformer pushHandler;

    /**
     * Expects GetPushCodeMethod. It holds a PushCodeUseCase, the same type that useCaseHandler
     * holds.
     */
    public final PushCodePerformer pushCodeHandler;

    public final Slot51Performer slot51Handler;

    public final Slot52Performer slot52Handler;

    public final Slot53Performer slot53Handler;

    public final Slot54Performer slot54Handler;

    public final Slot55Performer slot55Handler;

    public final Slot56Performer slot56Handler;

    public final Slot57Performer slot57Handler;

    public final Slot58Performer slot58Handler;

    /**
     * Expects UseCaseMethod.
     */
    public final UseCasePerformer useCaseHandler;

    public final Slot60Performer slot60Handler;

    public final Slot61Performer slot61Handler;

    /**
     * Expects CommonMethod.
     */
    public final CommonPerformer commonHandler;

    public final Slot63Performer slot63Handler;

    public final Slot64Performer slot64Handler;

    public final Slot65Performer slot65Handler;

    public final Slot66Performer slot66Handler;

    /**
     * Expects ExperimentsMethod and passes the request's key/value pairs to
     * ExperimentsOverrides.set.
     */
    public final ExperimentsPerformer experimentsHandler;

    public final Slot68Performer slot68Handler;

    public final Slot69Performer slot69Handler;

    /**
     * Takes sixty-nine dependencies in field order and stores each one unchanged in the field of
     * the same name. No argument is checked for null.
     */
    public MethodDispatcher(
            ProviderHelper accountProvider,
            DiaryRecorder diaryReporter,
            PerformerUiHelper uiHelper,
            Slot04Performer slot04Handler,
            UpgraderPerformer upgraderHandler,
            Slot06Performer slot06Handler,
            Slot07Performer slot07Handler,
            Slot08Performer slot08Handler,
            Slot09Performer slot09Handler,
            AccountsPerformer accountsHandler,
            Slot11Performer slot11Handler,
            Slot12Performer slot12Handler,
            PersonProfilePerformer personProfileHandler,
            Slot14Performer slot14Handler,
            Slot15Performer slot15Handler,
            AccountPerformer accountHandler,
            AccountRemovePerformer accountRemoveHandler,
            Slot18Performer slot18Handler,
            Slot19Performer slot19Handler,
            AuthorizeByLoginPerformer authorizeByLoginHandler,
            HelperPerformer helperHandler,
            AuthorizeByCookiePerformer authorizeByCookieHandler,
            AuthorizeByCodePerformer authorizeByCodeHandler,
            AuthorizeWithCredentialsPerformer authorizeWithCredentialsHandler,
            Slot25Performer slot25Handler,
            Slot26Performer slot26Handler,
            Slot27Performer slot27Handler,
            Slot28Performer slot28Handler,
            Slot29Performer slot29Handler,
            Slot30Performer slot30Handler,
            Slot31Performer slot31Handler,
            Slot32Performer slot32Handler,
            Slot33Performer slot33Handler,
            Slot34Performer slot34Handler,
            AccountUseCasePerformer accountUseCaseHandler,
            Slot36Performer slot36Handler,
            AutoLoginEngine autologinEngine,
            Slot38Performer slot38Handler,
            Slot39Performer slot39Handler,
            AuthorizeUseCasePerformer authorizeUseCaseHandler,
            Slot41Performer slot41Handler,
            Slot42Performer slot42Handler,
            Slot43Performer slot43Handler,
            AuthCookiePerformer authCookieHandler,
            ShowBouncerPerformer showBouncerHandler,
            FlagPerformer flagHandler,
            Slot47Performer slot47Handler,
            Slot48Performer slot48Handler,
            PushPerformer pushHandler,
            PushCodePerformer pushCodeHandler,
            Slot51Performer slot51Handler,
            Slot52Performer slot52Handler,
            Slot53Performer slot53Handler,
            Slot54Performer slot54Handler,
            Slot55Performer slot55Handler,
            Slot56Performer slot56Handler,
            Slot57Performer slot57Handler,
            Slot58Performer slot58Handler,
            UseCasePerformer useCaseHandler,
            Slot60Performer slot60Handler,
            Slot61Performer slot61Handler,
            CommonPerformer commonHandler,
            Slot63Performer slot63Handler,
            Slot64Performer slot64Handler,
            Slot65Performer slot65Handler,
            Slot66Performer slot66Handler,
            ExperimentsPerformer experimentsHandler,
            Slot68Performer slot68Handler,
            Slot69Performer slot69Handler
    ) {
        this.accountProvider = accountProvider;
        this.diaryReporter = diaryReporter;
        this.uiHelper = uiHelper;
        this.slot04Handler = slot04Handler;
        this.upgraderHandler = upgraderHandler;
        this.slot06Handler = slot06Handler;
        this.slot07Handler = slot07Handler;
        this.slot08Handler = slot08Handler;
        this.slot09Handler = slot09Handler;
        this.accountsHandler = accountsHandler;
        this.slot11Handler = slot11Handler;
        this.slot12Handler = slot12Handler;
        this.personProfileHandler = personProfileHandler;
        this.slot14Handler = slot14Handler;
        this.slot15Handler = slot15Handler;
        this.accountHandler = accountHandler;
        this.accountRemoveHandler = accountRemoveHandler;
        this.slot18Handler = slot18Handler;
        this.slot19Handler = slot19Handler;
        this.authorizeByLoginHandler = authorizeByLoginHandler;
        this.helperHandler = helperHandler;
        this.authorizeByCookieHandler = authorizeByCookieHandler;
        this.authorizeByCodeHandler = authorizeByCodeHandler;
        this.authorizeWithCredentialsHandler = authorizeWithCredentialsHandler;
        this.slot25Handler = slot25Handler;
        this.slot26Handler = slot26Handler;
        this.slot27Handler = slot27Handler;
        this.slot28Handler = slot28Handler;
        this.slot29Handler = slot29Handler;
        this.slot30Handler = slot30Handler;
        this.slot31Handler = slot31Handler;
        this.slot32Handler = slot32Handler;
        this.slot33Handler = slot33Handler;
        this.slot34Handler = slot34Handler;
        this.accountUseCaseHandler = accountUseCaseHandler;
        this.slot36Handler = slot36Handler;
        this.autologinEngine = autologinEngine;
        this.slot38Handler = slot38Handler;
        this.slot39Handler = slot39Handler;
        this.authorizeUseCaseHandler = authorizeUseCaseHandler;
        this.slot41Handler = slot41Handler;
        this.slot42Handler = slot42Handler;
        this.slot43Handler = slot43Handler;
        this.authCookieHandler = authCookieHandler;
        this.showBouncerHandler = showBouncerHandler;
        this.flagHandler = flagHandler;
        this.slot47Handler = slot47Handler;
        this.slot48Handler = slot48Handler;
        this.pushHandler = pushHandler;
        this.pushCodeHandler = pushCodeHandler;
        this.slot51Handler = slot51Handler;
        this.slot52Handler = slot52Handler;
        this.slot53Handler = slot53Handler;
        this.slot54Handler = slot54Handler;
        this.slot55Handler = slot55Handler;
        this.slot56Handler = slot56Handler;
        this.slot57Handler = slot57Handler;
        this.slot58Handler = slot58Handler;
        this.useCaseHandler = useCaseHandler;
        this.slot60Handler = slot60Handler;
        this.slot61Handler = slot61Handler;
        this.commonHandler = commonHandler;
        this.slot63Handler = slot63Handler;
        this.slot64Handler = slot64Handler;
        this.slot65Handler = slot65Handler;
        this.slot66Handler = slot66Handler;
        this.experimentsHandler = experimentsHandler;
        this.slot68Handler = slot68Handler;
        this.slot69Handler = slot69Handler;
    }

    // Runs the method on its performer and packs the result or the failure into a Bundle
    public final Bundle performToBundle(MethodBase methodBase) {
        // DispatchFunction receives this dispatcher and the request. Its invoke result must be a
        // ResultBox or the cast throws, and only the box's value is kept. Anything thrown by
        // invoke itself escapes performToBundle.
        Object value = ((ResultBox) new DispatchFunction(this, methodBase, (byte) 0).invoke()).value;

        Bundle result;
        // The branch hinges on exceptionOrNull: null means value is written out as the success
        // result, and a Throwable means the failure path.
        Throwable exception = ResultBox.exceptionOrNull(value);
        if (exception == null) {
            result = new Bundle();
            // The descriptor returned by the request decides how the success value is laid out in
            // the Bundle, so no keys are fixed in this method.
            methodBase.getDescriptor().writeToBundle(result, value);
        } else {
            result = new Bundle();
            // A failure Bundle carries only this one entry. Every Throwable is Serializable, and
            // the descriptor is not consulted on this branch.
            result.putSerializable("exception", exception);
        }
        return result;
    }
}
