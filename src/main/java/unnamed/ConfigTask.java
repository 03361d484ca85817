package unnamed;

import java.util.concurrent.Callable;

import kotlin.jvm.functions.Function0;

/** Runs a block as a Callable (kind 2: a config reload step), answering the block's result. */
public final class ConfigTask implements Callable<Object> {
    public final Function0 block;
    public final byte kind;

    public ConfigTask(Function0 block, byte kind) {
        this.block = block;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        return this.block.invoke();
    }
}
