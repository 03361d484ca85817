/*
 * Registered with the host activity by BaseGimapFragment.onCreateView. On detachFromHost it stores
 * the fragment's current input into the shared track through updateTrack under the model's lock,
 * hides the loading dialog and unregisters itself.
 */
package com.yandex.passport.internal.ui.social.gimap;

import com.yandex.passport.internal.ui.base.BaseActivity;
import com.yandex.passport.internal.ui.base.HostCallback;

import java.util.ArrayList;

public final class GimapCleanupCallback implements HostCallback {
    public final BaseGimapFragment<?> fragment;

    public GimapCleanupCallback(BaseGimapFragment<?> fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void detachFromHost() {
        PredictionSet viewModel = this.fragment.getViewModel();
        synchronized (viewModel) {
            // updateTrack receives the current track and its result replaces it, all inside one
            // lock.
            viewModel.track = this.fragment.updateTrack(viewModel.track);
        }
        this.fragment.setLoading(false);
        // Unregister this callback from the host activity.
        ((ArrayList) ((BaseActivity) this.fragment.l0()).callbackRegistry.callbacks).remove(this);
    }
}
