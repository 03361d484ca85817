/*
 * Runs one of two click actions for the error slab as a one-argument suspend lambda: variant 0
 * reports BouncerOutcome.CLOSED to the presenter's bouncer, and any other variant copies the
 * slab's four text lines to the clipboard and shows a toast. invoke makes a fresh copy through
 * create and runs invokeSuspend on it with Unit, returning Unit.
 */
package com.yandex.passport.internal.ui.bouncer.error;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

import com.yandex.passport.R;
import com.yandex.passport.internal.clipboard.ClipboardCopier;
import com.yandex.passport.internal.ui.bouncer.model.BouncerOutcome;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ErrorSlabLambda extends SuspendLambda implements Function1<Object, Object> {
    public final byte variant;
    public final ErrorSlabPresenter presenter;

    public ErrorSlabLambda(ErrorSlabPresenter errorSlabPresenter, Continuation continuation, byte variant) {
        // Arity 1 matches Function1: the only argument is the continuation.
        super(1, continuation);
        this.variant = variant;
        this.presenter = errorSlabPresenter;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        byte variant = this.variant;
        ErrorSlabPresenter errorSlabPresenter = this.presenter;
        // Variant 0 copies as 0 and every other value as 1, so any non-zero variant keeps the
        // clipboard action.
        switch (variant) {
            case 0:
                return new ErrorSlabLambda(errorSlabPresenter, continuation, (byte) 0);
            default:
                return new ErrorSlabLambda(errorSlabPresenter, continuation, (byte) 1);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        // The argument must be a Continuation; create passes it into the new copy's constructor as
        // its completion.
        Continuation continuation = (Continuation) obj;
        switch (variant) {
            case 0:
                ((ErrorSlabLambda) create(continuation)).invokeSuspend(unit);
                // Unit is returned whatever invokeSuspend yields; both of its branches return Unit
                // without suspending.
                return unit;
            default:
                ((ErrorSlabLambda) create(continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        ErrorSlabPresenter errorSlabPresenter = this.presenter;
        switch (variant) {
            case 0:
                // Rethrows if the incoming result is a failure; invoke passes Unit, so that check
                // passes.
                kotlin.ResultKt.throwOnFailure(obj);
                errorSlabPresenter.bouncer.accept(BouncerOutcome.CLOSED);
                return unit;
            default:
                kotlin.ResultKt.throwOnFailure(obj);
                ClipboardCopier clipboardCopier = errorSlabPresenter.clipboard;
                ErrorSlabUi errorSlabUi = errorSlabPresenter.ui;
                ErrorSlabBinding errorSlabBinding = errorSlabUi.views;
                // Copies all lines shown on the error slab
                String errorInfo = errorSlabBinding.timeView.getText() + "\n" + errorSlabBinding.infoView.getText() + "\n"
                        + errorSlabBinding.errorView.getText() + "\n" + errorSlabBinding.descriptionView.getText();
                // The text holds the time, info, error and description lines in that order, read
                // when the action runs, so it is always four newline-separated lines even if info
                // is empty.
                ClipData clipData = ClipData.newPlainText("errorInfo", errorInfo);
                ClipboardManager clipboardManager = clipboardCopier.manager;
                // Without a clipboard manager the copy is skipped, yet the toast below still
                // shows.
                if (clipboardManager != null) {
                    clipboardManager.setPrimaryClip(clipData);
                }
                Context context = errorSlabUi.context;
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(context, context.getString(R.string.passport_error_slab_toast_text), 0).show();
                return unit;
        }
    }
}
