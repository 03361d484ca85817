/*
 * Shared Function2 whose actionId picks one of nine unrelated bodies, each using the object stored
 * in accountsRetriever. Seven of them are composable content lambdas that take a Composer and a
 * changed mask. Of the other two, cases 4 and 5 forward a phone-confirmation result, and the
 * default case finishes an activity with a result. The composable cases that read the mask skip
 * the whole body when the mask and the composer allow it, and otherwise build their screen.
 * Callbacks handed to screens are cached in the composer's remembered slots, so later
 * recompositions pass the same objects.
 */
package com.yandex.passport.internal.social.esia;

import android.content.Intent;

import com.yandex.passport.data.models.PhoneConfirmationResult;
import com.yandex.passport.internal.analytics.DomikEvent;
import com.yandex.passport.internal.analytics.LambdaDispatcher;
import com.yandex.passport.internal.flags.BoundFunctionReference;
import com.yandex.passport.internal.properties.ComposeScreens;
import com.yandex.passport.internal.ui.ScreenFactory;
import com.yandex.passport.internal.ui.base.ShowFragmentCommand;
import com.yandex.passport.internal.ui.bouncer.BouncerUiState;
import com.yandex.passport.internal.ui.bouncer.error.BouncerErrorScreens;
import com.yandex.passport.internal.ui.challenge.delete.DeleteAccountActivity;
import com.yandex.passport.internal.ui.challenge.delete.DeleteAccountScreens;
import com.yandex.passport.internal.ui.challenge.delete.DeleteAccountUiState;
import com.yandex.passport.internal.ui.domik.DomikRouter;
import com.yandex.passport.internal.ui.domik.common.PhoneConfirmationViewModel;
import com.yandex.passport.internal.ui.domik.relogin.ReloginViewModel;
import com.yandex.passport.internal.ui.router.GlobalRouterActivity;
import com.yandex.passport.internal.ui.router.GlobalRouterScreens;
import com.yandex.passport.internal.ui.router.GlobalRouterViewModel;
import com.yandex.passport.internal.ui.sloth.SlothUi;
import com.yandex.passport.internal.ui.sloth.StandaloneSlothComposeActivity;
import com.yandex.passport.internal.ui.sloth.webauthn.RegisterWebAuthNActivity;
import com.yandex.passport.sloth.ui.SlothScreenKt;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import unnamed.tp8;
import unnamed.uc7;
import kotlin.jvm.functions.Function1;

public final class BindComposeContent implements Function2 {
    public final byte actionId;
    public final Object accountsRetriever;

    /**
     * The int argument is not stored, so both constructors end up with the same state.
     */
    public BindComposeContent(Object obj, int changed, byte actionId) {
        this.actionId = actionId;
        this.accountsRetriever = obj;
    }

    public BindComposeContent(Object obj, byte actionId) {
        this.actionId = actionId;
        this.accountsRetriever = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte action = this.actionId;
        // The Empty marker is what rememberedValue returns for a slot not yet filled, so the first
        // composition always builds each callback.
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object target = this.accountsRetriever;
        switch (action) {
            case 0: {
                EsiaBindActivity esiaBindActivity = (EsiaBindActivity) target;
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                int stable = EsiaBindActivity.$stable;
                // When the low two bits of changed equal 2 and the composer is skipping,
                // skipToGroupEnd skips the body; any other combination recomposes.
                if (((changed & 3) != 2 || !composer.getSkipping())) {
                    EsiaBindViewModel viewModel = (EsiaBindViewModel) esiaBindActivity.viewModel.getValue();
                    // Each remembered callback is recreated when the activity instance changes
                    boolean openUrlInvalid = composer.changedInstance(esiaBindActivity);
                    // rememberedValue returns slots in call order, so these five remember blocks
                    // must keep their sequence; reordering them would hand one callback's cached
                    // object to another's cast.
                    Object openUrl = composer.rememberedValue();
                    if (openUrlInvalid || openUrl == empty) {
                        // Action 1 of BindBrowserAction is the Uri-opening branch, which resolves
                        // and starts the VIEW intent.
                        openUrl = new BindBrowserAction(esiaBindActivity, (byte) 1);
                        composer.updateRememberedValue(openUrl);
                    }
                    Function1 onOpenUrl = (Function1) openUrl;
                    boolean resultInvalid = composer.changedInstance(esiaBindActivity);
                    Object result = composer.rememberedValue();
                    if (resultInvalid || result == empty) {
                        // Wraps the activity's finishActivityWithResult as a one-argument function
                        // so the screen can hand it the view model's Result.
                        BoundFunctionReference reference = new BoundFunctionReference(1, esiaBindActivity,
                                EsiaBindActivity.class, "finishActivityWithResult",
                                "finishActivityWithResult(Lcom/yandex/passport/internal/social/esia/EsiaBindViewModel$Result;)V",
                                0, (byte) 12);
                        composer.updateRememberedValue(reference);
                        result = reference;
                    }
                    Function1 onResult = (Function1) result;
                    boolean errorInvalid = composer.changedInstance(esiaBindActivity);
                    Object error = composer.rememberedValue();
                    if (errorInvalid || error == empty) {
                        // Wraps finishActivityWithError in the same way, for the screen's failure
                        // path.
                        BoundFunctionReference reference = new BoundFunctionReference(1, esiaBindActivity,
                                EsiaBindActivity.class, "finishActivityWithError",
                                "finishActivityWithError(Ljava/lang/Throwable;)V", 0, (byte) 13);
                        composer.updateRememberedValue(reference);
                        error = reference;
                    }
                    Function1 onError = (Function1) error;
                    boolean openedInvalid = composer.changedInstance(esiaBindActivity);
                    Object opened = composer.rememberedValue();
                    if (openedInvalid || opened == empty) {
                        // EsiaBindAction 3 reports the OPENED event, and EsiaBindAction 4 below
                        // reports an event; each reports its WEB_VIEW status or event only while
                        // the content state is not finished.
                        opened = new EsiaBindAction(esiaBindActivity, (byte) 3);
                        composer.updateRememberedValue(opened);
                    }
                    Function0 onOpened = (Function0) opened;
                    boolean closedInvalid = composer.changedInstance(esiaBindActivity);
                    Object closed = composer.rememberedValue();
                    if (closedInvalid || closed == empty) {
                        closed = new EsiaBindAction(esiaBindActivity, (byte) 4);
                        composer.updateRememberedValue(closed);
                    }
                    // Arguments follow EsiaBindScreen's order: view model, then open-url, result,
                    // error, opened and closed callbacks.
                    ComposeScreens.EsiaBindScreen(viewModel, onOpenUrl, onResult, onError, onOpened, (Function0) closed,
                            composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                BouncerUiState state = (BouncerUiState) target;
                Composer composer = (Composer) obj;
                // Renders ErrorContent for the captured BouncerUiState with tp8.u(1) as its
                // changed value; obj2 is not read.
                BouncerErrorScreens.ErrorContent(state, composer, tp8.u(1));
                return unit;
            }
            case 2: {
                DeleteAccountActivity deleteAccountActivity = (DeleteAccountActivity) target;
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                int stable = DeleteAccountActivity.$stable;
                if (((changed & 3) != 2 || !composer.getSkipping())) {
                    // uiState may be null and is passed to the screen as it is.
                    DeleteAccountUiState state = deleteAccountActivity.uiState;
                    if (state == null) {
                        state = null;
                    }
                    boolean listenerInvalid = composer.changedInstance(deleteAccountActivity);
                    Object listener = composer.rememberedValue();
                    if (listenerInvalid || listener == empty) {
                        // LambdaDispatcher 11 bound to the activity becomes the screen's listener,
                        // and it is remembered so recompositions reuse it.
                        listener = new LambdaDispatcher(deleteAccountActivity, (byte) 11);
                        composer.updateRememberedValue(listener);
                    }
                    DeleteAccountScreens.DeleteAccountScreen(state, (Function1) listener, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                Function1 listener = (Function1) target;
                Composer composer = (Composer) obj;
                // Renders DeleteAccountContent for the captured listener with tp8.u(1) as its
                // changed value.
                DeleteAccountScreens.DeleteAccountContent(listener, composer, tp8.u(1));
                return unit;
            }
            case 4: {
                PhoneConfirmationViewModel viewModel = (PhoneConfirmationViewModel) target;
                PhoneConfirmationResult result = (PhoneConfirmationResult) obj2;
                // obj is not read; only the PhoneConfirmationResult from obj2 is sent on
                // codeSentEvent.
                viewModel.codeSentEvent.send(result);
                return unit;
            }
            case 5: {
                ReloginViewModel viewModel = (ReloginViewModel) target;
                DomikRouter domikRouter = (DomikRouter) obj;
                PhoneConfirmationResult result = (PhoneConfirmationResult) obj2;
                // The success event is reported before navigation. Then a ScreenFactory built from
                // the DomikRouter and the result is shown under the
                // com.yandex.passport.internal.ui.domik.smsauth.a tag.
                viewModel.statefulReporter.report(DomikEvent.smsSendingSuccess);
                viewModel.router.commonViewModel.showFragmentEvent.send(new ShowFragmentCommand(
                        new ScreenFactory(domikRouter, result, (byte) 2),
                        "com.yandex.passport.internal.ui.domik.smsauth.a", false, 2));
                return unit;
            }
            case 6: {
                GlobalRouterActivity globalRouterActivity = (GlobalRouterActivity) target;
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                int stable = GlobalRouterActivity.$stable;
                if (((changed & 3) != 2 || !composer.getSkipping())) {
                    // The activity's view model is read on every recomposition that is not
                    // skipped.
                    GlobalRouterScreens.GlobalRouterContent(
                            (GlobalRouterViewModel) globalRouterActivity.viewModel.getValue(), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                GlobalRouterViewModel viewModel = (GlobalRouterViewModel) target;
                Composer composer = (Composer) obj;
                // Same screen as case 6, but for an already resolved view model, with tp8.u(1) as
                // the changed value.
                GlobalRouterScreens.GlobalRouterContent(viewModel, composer, tp8.u(1));
                return unit;
            }
            case 8: {
                StandaloneSlothComposeActivity standaloneSlothComposeActivity = (StandaloneSlothComposeActivity) target;
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                int stable = StandaloneSlothComposeActivity.$stable;
                if (((changed & 3) != 2 || !composer.getSkipping())) {
                    SlothUi slothUi = standaloneSlothComposeActivity.slothUi;
                    // A null slothUi reaches SlothContent as null.
                    SlothScreenKt.SlothContent(slothUi == null ? null : slothUi, null, composer, 0, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                RegisterWebAuthNActivity registerWebAuthNActivity = (RegisterWebAuthNActivity) target;
                int resultCode = ((Integer) obj).intValue();
                Intent intent = (Intent) obj2;
                int stable = RegisterWebAuthNActivity.$stable;
                // setResult must come before finish so that the caller receives resultCode and the
                // intent.
                registerWebAuthNActivity.setResult(resultCode, intent);
                registerWebAuthNActivity.finish();
                return unit;
            }
        }
    }
}
