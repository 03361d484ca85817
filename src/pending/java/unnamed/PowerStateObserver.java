/*
 * Power-state observer that forwards each change to PulseService and bases equality on a Kotlin
 * function reference to the service's onPowerStateChanged, so two wrappers around the same service
 * compare equal.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Function;
import com.yandex.pulse.PowerStateChangeDetector;
import com.yandex.pulse.PulseService;

public final class PowerStateObserver implements PowerStateChangeDetector.Observer, FunctionDelegateHolder {

    public final PulseService service;

    public PowerStateObserver(final PulseService pulseService) {
        this.service = pulseService;
    }

    @Override
    public final boolean equals(final Object other) {
        // The other object must implement both interfaces, and the references then match on
        // receiver, owner, name and signature.
        if (other instanceof PowerStateChangeDetector.Observer && other instanceof FunctionDelegateHolder) {
            return this.getFunctionDelegate().equals(((FunctionDelegateHolder) other).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final Function getFunctionDelegate() {
        // A new reference is built on each call, so equality rests on its value, not its identity.
        return new FunctionReferenceImpl(2, this.service,
                PulseService.class, "onPowerStateChanged", "onPowerStateChanged(II)V", 0);
    }

    @Override
    public final int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }

    @Override
    public final void onPowerStateChanged(final int n, final int n2) {
        this.service.onPowerStateChanged(n, n2);
    }
}
