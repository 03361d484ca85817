/*
 * Supplies text and bytes either as given or from a directive. In the directive case the work is
 * deferred to lazy values computed on first access. Under PUBLICATION mode, concurrent first calls
 * may each run the initializer, but every caller then sees the first stored result.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import ru.yandex.alice.protos.api.alicekit.directives.platform.utils.TDirective;
import kotlin.Lazy;

/**
 * kind 0 holds text and bytes directly, and kind 1 holds Lazy values built from a directive.
 * The getters cast by kind, so kind must match what is stored.
 */
public final class DirectiveContent implements ValueSource {
    public final Object textValue;
    public final Object bytesValue;
    public final byte kind;

    /**
     * Text and bytes are kept exactly as passed, null included.
     */
    public DirectiveContent(String text, byte[] bytes) {
        this.kind = 0;
        this.textValue = text;
        this.bytesValue = bytes;
    }

    public DirectiveContent(MessageJsonConverter deserializer, TDirective directive, Logger3 logger) {
        this.kind = 1;
        // Neither value is computed here; each getter forces its own lazy value on its first call.
        this.textValue = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new MultiTask(deserializer, directive, logger, (byte) 11));
        this.bytesValue = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new TaskDispatcher(directive, logger, (byte) 1));
    }

    @Override
    public final String getText() {
        switch (this.kind) {
            case 0:
                return (String) this.textValue;
            default:
                return (String) ((Lazy) this.textValue).getValue();
        }
    }

    @Override
    public final byte[] getBytes() {
        switch (this.kind) {
            case 0:
                return (byte[]) this.bytesValue;
            default:
                // The first call may run the initializer on the calling thread.
                return (byte[]) ((Lazy) this.bytesValue).getValue();
        }
    }
}
