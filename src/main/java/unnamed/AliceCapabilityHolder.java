package unnamed;

import com.yandex.quark.utils.Disposable;

/**
 * Holds the assistant capability AliceController sets up on entering the active state, and the
 * disposable of that setup while it lasts; its monitor guards disposable, so the capability is
 * set up at most once until it is released (CapabilityRelease).
 */
public final class AliceCapabilityHolder {
    public final Object capability;
    public Disposable disposable;

    public AliceCapabilityHolder(Object capability) {
        this.capability = capability;
    }
}
