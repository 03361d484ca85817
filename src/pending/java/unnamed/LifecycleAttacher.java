/*
 * A lifecycle observer that attach registers only once. attach also hands its tag and the jj2 in
 * source.b.e to the listener, and a second attach while still attached only reports an error. On
 * ON_DESTROY it clears attached and removes itself, so a later attach registers it again.
 */
package unnamed;

import androidx.lifecycle.LifecycleEventObserver;

import androidx.lifecycle.Lifecycle.Event;

import androidx.lifecycle.LifecycleOwner;

public final class LifecycleAttacher implements LifecycleEventObserver, AutoCloseable {
    public boolean attached;
    public final String tag;
    public final zdc source;

    public LifecycleAttacher(String tag, zdc source) {
        this.tag = tag;
        this.source = source;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Event event) {
        if (event == Event.ON_DESTROY) {
            this.attached = false;
            lifecycleOwner.getLifecycle().removeObserver(this);
        }
    }

    @Override
    public final void close() {
    }

    public final void attach(so lifecycle, hec listener) {
        if (!this.attached) {
            this.attached = true;
            lifecycle.a(this);
            jj2 value = (jj2) this.source.b.e;
            listener.c(this.tag, value);
            return;
        }
        ErrorReporter.report("Already attached to lifecycleOwner");
    }

    public final zdc getSource() {
        return this.source;
    }
}
