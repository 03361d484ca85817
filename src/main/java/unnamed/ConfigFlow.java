package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A flow built from a suspending block (kotlinx's flow { }): collecting it runs the block with the
 * collector (MediaProjectionForegroundService's capture trigger, kind 3). Collecting is
 * CoroutineScope4's.
 */
public final class ConfigFlow extends CoroutineScope4 {
    public ConfigFlow(Function2 block, byte kind) {
        super(block, kind);
    }
}
