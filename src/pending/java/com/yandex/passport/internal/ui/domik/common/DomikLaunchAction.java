/*
 * Supplies no-argument actions for PhoneConfirmationFragment, with the construction byte choosing
 * the branch, and invoke always returns null. Kind 0 reads the fragment's reporter, view model and
 * current track, then launches a coroutine in the view model's scope that carries that model and
 * track. It therefore follows the view model's lifecycle, not the fragment's.
 */
package com.yandex.passport.internal.ui.domik.common;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.functions.Function0;
import com.yandex.passport.internal.methods.performer.PerformerCoroutine;
import com.yandex.passport.internal.ui.domik.DomikTrack;

import unnamed.ByteDefaults;
import androidx.lifecycle.ViewModelKt;
import unnamed.DispatcherContext;
import unnamed.DispatcherHolder;
import kotlinx.coroutines.CoroutineScope;

// Kind 0 reports the event and starts the confirmation coroutine; any other kind lets the fragment proceed.
public final class DomikLaunchAction implements Function0 {
    public final byte kind;
    public final PhoneConfirmationFragment fragment;

    public DomikLaunchAction(PhoneConfirmationFragment fragment, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        PhoneConfirmationFragment fragmentForm = this.fragment;
        switch (b) {
            case 0:
                fragmentForm.reporter.report(8, 9);
                // The fragment's viewModel is cast here, so kind 0 needs a
                // PhoneConfirmationViewModel there.
                PhoneConfirmationViewModel phoneConfirmationViewModel = (PhoneConfirmationViewModel) fragmentForm.viewModel;
                DomikTrack track = fragmentForm.currentTrack;
                CoroutineScope scope = ViewModelKt.getViewModelScope(phoneConfirmationViewModel);
                DispatcherContext coroutineContext = DispatcherHolder.DEFAULT;
                // The track is captured before launch, so later changes to currentTrack do not
                // reach this coroutine. launch returns at once and the Job is discarded.
                BuildersKt.launch(scope, ByteDefaults.DISPATCHER, CoroutineStart.DEFAULT, new PerformerCoroutine(phoneConfirmationViewModel, track, null, (byte) 27));
                return null;
            default:
                fragmentForm.proceed();
                return null;
        }
    }
}
