/*
 * One suspend-lambda class that serves thirteen one-argument coroutine blocks. Each block is a
 * small UI reaction selected by the kind byte, with its target held in payload. create copies kind
 * and payload onto a new continuation, invoke builds that copy and runs its body at once, and
 * invokeSuspend performs the reaction. The reactions reset an animation, hide a dialog, emit a
 * close or cancel outcome, copy error details to the clipboard, or call a stored function. No body
 * suspends, so every path finishes in one call and returns Unit.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

import com.yandex.passport.R;
import com.yandex.passport.internal.ui.challenge.logout.bottomsheet.LogoutBottomSheetActivity;

public final class SuspendDispatchLambda extends SuspendLambda implements Function1<Object, Object> {

    /**
     * Selects the body. Values 0 to 11 have their own case, and any other value runs the last
     * case, which create maps to 12.
     */
    public final byte kind;

    /**
     * Target of the body, cast back to the type its kind expects; a mismatched pair throws
     * ClassCastException in create or invokeSuspend.
     */
    public final Object payload;

    /**
     * Arity 1 tells SuspendLambda the block takes one parameter, its continuation.
     */
    public SuspendDispatchLambda(byte kind, Continuation continuation, Object payload) {
        super(1, continuation);
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // Each case casts payload to its kind's type and keeps the kind. An unknown kind falls to
        // default and becomes 12; for example, kind 20 gives a copy with kind 12.
        switch (this.kind) {
            case 0:
                return new SuspendDispatchLambda((byte) 0, continuation, (AnimationController) this.payload);
            case 1:
                return new SuspendDispatchLambda((byte) 1, continuation, (DialogHost) this.payload);
            case 2:
                return new SuspendDispatchLambda((byte) 2, continuation, (com.yandex.passport.internal.ui.authsdk.AuthSdkAction) this.payload);
            case 3:
                return new SuspendDispatchLambda((byte) 3, continuation, (com.yandex.passport.internal.ui.authsdk.AuthSdkErrorHandler) this.payload);
            case 4:
                return new SuspendDispatchLambda((byte) 4, continuation, (com.yandex.passport.internal.ui.bouncer.error.ErrorScreen) this.payload);
            case 5:
                return new SuspendDispatchLambda((byte) 5, continuation, (com.yandex.passport.internal.ui.bouncer.loading.LoadingScreen) this.payload);
            case 6:
                return new SuspendDispatchLambda((byte) 6, continuation, (com.yandex.passport.internal.ui.bouncer.loading.LoadingSlab) this.payload);
            case 7:
                return new SuspendDispatchLambda((byte) 7, continuation, (LogoutBottomSheetActivity) this.payload);
            case 8:
                return new SuspendDispatchLambda((byte) 8, continuation, (Function0) this.payload);
            case 9:
                return new SuspendDispatchLambda((byte) 9, continuation, (com.yandex.passport.internal.ui.sloth.authsdk.AuthSdkLambda) this.payload);
            case 10:
                return new SuspendDispatchLambda((byte) 10, continuation, (com.yandex.passport.roundabout.ui.RoundaboutScreen) this.payload);
            case 11:
                return new SuspendDispatchLambda((byte) 11, continuation, (com.yandex.passport.roundabout.ui.items.RoundaboutPlusDevicesItem) this.payload);
            default:
                return new SuspendDispatchLambda((byte) 12, continuation, (com.yandex.passport.sloth.ui.SlothScreenKt) this.payload);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Every case does the same work: build a copy bound to the given continuation, run its
        // body once with Unit, and return Unit. The body's own return value is dropped.
        switch (this.kind) {
            case 0:
                // The obj argument must be a Continuation continuation, otherwise this cast throws
                // ClassCastException.
                SuspendDispatchLambda suspendDispatchLambda = (SuspendDispatchLambda) create((Continuation) obj);
                Unit unit = Unit.INSTANCE;
                suspendDispatchLambda.invokeSuspend(unit);
                return unit;
            case 1:
                SuspendDispatchLambda suspendDispatchLambda2 = (SuspendDispatchLambda) create((Continuation) obj);
                Unit unit2 = Unit.INSTANCE;
                suspendDispatchLambda2.invokeSuspend(unit2);
                return unit2;
            case 2:
                SuspendDispatchLambda suspendDispatchLambda3 = (SuspendDispatchLambda) create((Continuation) obj);
                Unit unit3 = Unit.INSTANCE;
                suspendDispatchLambda3.invokeSuspend(unit3);
                return unit3;
            case 3:
                SuspendDispatchLambda suspendDispatchLambda4 = (SuspendDispatchLambda) create((Continuation) obj);
                Unit unit4 = Unit.INSTANCE;
                suspendDispatchLambda4.invokeSuspend(unit4);
                return unit4;
            case 4:
                SuspendDispatchLambda suspendDispatchLambda5 = (SuspendDispatchLambda) create((Continuation) obj);
                Unit unit5 = Unit.INSTANCE;
                suspendDispatchLambda5.invokeSuspend(unit5);
                return unit5;
            case 5:
                SuspendDispatchLambda suspendDispatchLambda6 = (SuspendDispatchLambda) create((Continuation) obj);
                Unit unit6 = Unit.INSTANCE;
                suspendDispatchLambda6.invokeSuspend(unit6);
                return unit6;
            case 6:
                SuspendDispatchLambda suspendDispatchLambda7 = (SuspendDispatchLambda) create((Continuation) obj);
                Unit unit7 = Unit.INSTANCE;
                suspendDispatchLambda7.invokeSuspend(unit7);
                return unit7;
            case 7:
                SuspendDispatchLambda suspendDispatchLambda8 = (SuspendDispatchLambda) create((Continuation) obj);
                Unit unit8 = Unit.INSTANCE;
                suspendDispatchLambda8.invokeSuspend(unit8);
                return unit8;
            case 8:
                SuspendDispatchLambda suspendDispatchLambda9 = (SuspendDispatchLambda) create((Continuation) obj);
                Unit unit9 = Unit.INSTANCE;
                suspendDispatchLambda9.invokeSuspend(unit9);
                return unit9;
            case 9:
                SuspendDispatchLambda suspendDispatchLambda10 = (SuspendDispatchLambda) create((Continuation) obj);
                Unit unit10 = Unit.INSTANCE;
                suspendDispatchLambda10.invokeSuspend(unit10);
                return unit10;
            case 10:
                SuspendDispatchLambda suspendDispatchLambda11 = (SuspendDispatchLambda) create((Continuation) obj);
                Unit unit11 = Unit.INSTANCE;
                suspendDispatchLambda11.invokeSuspend(unit11);
                return unit11;
            case 11:
                SuspendDispatchLambda suspendDispatchLambda12 = (SuspendDispatchLambda) create((Continuation) obj);
                Unit unit12 = Unit.INSTANCE;
                suspendDispatchLambda12.invokeSuspend(unit12);
                return unit12;
            // Kinds outside 0 to 11 arrive here and run the default body through a copy with kind
            // 12.
            default:
                SuspendDispatchLambda suspendDispatchLambda13 = (SuspendDispatchLambda) create((Continuation) obj);
                Unit unit13 = Unit.INSTANCE;
                suspendDispatchLambda13.invokeSuspend(unit13);
                return unit13;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // obj is the resumed result. Every case first calls throwOnFailure, so a failed Result is
        // rethrown before any UI work.
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.payload;
        switch (this.kind) {
            case 0:
                // Kind 0 resets the animation controller.
                ResultKt.throwOnFailure(obj);
                ((AnimationController) obj2).reset();
                return unit;
            case 1:
                // Kind 1 hides the dialog by setting its shown state to false.
                ResultKt.throwOnFailure(obj);
                ((DialogHost) obj2).state.isShown.setValue(Boolean.FALSE);
                return unit;
            case 2:
                // Kind 2 runs the stored action.
                ResultKt.throwOnFailure(obj);
                ((com.yandex.passport.internal.ui.authsdk.AuthSdkAction) obj2).invoke();
                return unit;
            case 3:
                // Kind 3 copies four error detail lines to the clipboard and shows a short toast.
                ResultKt.throwOnFailure(obj);
                com.yandex.passport.internal.ui.authsdk.AuthSdkErrorHandler handler = (com.yandex.passport.internal.ui.authsdk.AuthSdkErrorHandler) obj2;
                com.yandex.passport.internal.clipboard.ClipboardCopier clipboardCopier = handler.clipboard;
                com.yandex.passport.internal.ui.bouncer.error.ErrorSlab errorSlab = handler.errorSlab;
                com.yandex.passport.internal.ui.bouncer.error.ErrorDetails details = errorSlab.details;
                // The lines are joined with newlines and no trailing one; for example, lines a, b,
                // c, d give "a\nb\nc\nd".
                String str = details.firstLine.getText() + "\n" + details.secondLine.getText() + "\n" + details.thirdLine.getText() + "\n" + details.fourthLine.getText();
                // getClass throws NullPointerException here when the copier is null.
                clipboardCopier.getClass();
                ClipData newPlainText = ClipData.newPlainText("errorInfo", str);
                ClipboardManager clipboardManager = clipboardCopier.clipboardManager;
                // Without a clipboard manager the copy is skipped, but the toast below still
                // appears.
                if (clipboardManager != null) {
                    clipboardManager.setPrimaryClip(newPlainText);
                }
                Context context = errorSlab.context;
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(context, context.getString(R.string.passport_error_slab_toast_text), 0).show();
                return unit;
            case 4:
                // Kind 4 reports that the error screen was closed.
                ResultKt.throwOnFailure(obj);
                ((com.yandex.passport.internal.ui.bouncer.error.ErrorScreen) obj2).wishSource.accept(com.yandex.passport.internal.ui.bouncer.model.BouncerOutcome.ERROR_CLOSED);
                return unit;
            case 5:
                // Kinds 5 and 6 both emit LOADING_CANCELLED, from the loading screen and the
                // loading slab respectively.
                ResultKt.throwOnFailure(obj);
                ((com.yandex.passport.internal.ui.bouncer.loading.LoadingScreen) obj2).wishSource.accept(com.yandex.passport.internal.ui.bouncer.model.BouncerOutcome.LOADING_CANCELLED);
                return unit;
            case 6:
                ResultKt.throwOnFailure(obj);
                ((com.yandex.passport.internal.ui.bouncer.loading.LoadingSlab) obj2).wishSource.accept(com.yandex.passport.internal.ui.bouncer.model.BouncerOutcome.LOADING_CANCELLED);
                return unit;
            case 7:
                // Kind 7 sends CANCEL to the logout view model.
                ResultKt.throwOnFailure(obj);
                LogoutBottomSheetActivity activity = (LogoutBottomSheetActivity) obj2;
                int i2 = LogoutBottomSheetActivity.requestCode;
                activity.getViewModel().onAction(com.yandex.passport.internal.ui.challenge.logout.bottomsheet.LogoutAction2.CANCEL);
                return unit;
            case 8:
                // Kinds 8 and 9 only call the stored function.
                ResultKt.throwOnFailure(obj);
                ((Function0) obj2).invoke();
                return unit;
            case 9:
                ResultKt.throwOnFailure(obj);
                ((com.yandex.passport.internal.ui.sloth.authsdk.AuthSdkLambda) obj2).invoke();
                return unit;
            case 10:
                // Kind 10 emits the close wish.
                ResultKt.throwOnFailure(obj);
                ((com.yandex.passport.roundabout.ui.RoundaboutScreen) obj2).wishSource.accept(com.yandex.passport.roundabout.model.CloseWish.INSTANCE);
                return unit;
            case 11:
                // Kind 11 sends a new ItemClickWish on every run.
                ResultKt.throwOnFailure(obj);
                ((com.yandex.passport.roundabout.ui.items.RoundaboutPlusDevicesItem) obj2).bouncerViewModel.accept(new com.yandex.passport.roundabout.model.ItemClickWish());
                return unit;
            default:
                // Default: payload is cast through SlothScreenKt to SlothScreenAction, so it must
                // be an instance of both for its callback to run.
                ResultKt.throwOnFailure(obj);
                ((com.yandex.passport.sloth.ui.SlothScreenAction) ((com.yandex.passport.sloth.ui.SlothScreenKt) obj2)).callback.invoke();
                return unit;
        }
    }
}
