package unnamed;

import com.yandex.quark.utils.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The action of the session AliceController keeps after setting the capability up: it disposes
 * the holder's setup disposable and clears it, so the capability can be set up again.
 */
public final class CapabilityRelease implements Function0 {
    public final AliceCapabilityHolder holder;
    public final byte kind;

    public CapabilityRelease(AliceCapabilityHolder holder, byte kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Disposable disposable;
        synchronized (this.holder) {
            disposable = this.holder.disposable;
            this.holder.disposable = null;
        }
        if (disposable != null) {
            disposable.dispose();
        }
        return Unit.INSTANCE;
    }
}
