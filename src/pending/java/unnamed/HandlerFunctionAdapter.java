/*
 * Adapts a Kotlin one-argument function to MessageHandler: each message is passed to the function.
 * Equality and hashing follow the wrapped function, so two adapters around the same function are
 * equal.
 */
package unnamed;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import android.os.Message;

public final class HandlerFunctionAdapter implements MessageHandler, DelegatingFunction {
    public final Function1 function;

    public HandlerFunctionAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal to any object that is both a MessageHandler and a DelegatingFunction whose
        // delegate equals this function, not only to instances of this class.
        if (obj instanceof MessageHandler && (obj instanceof DelegatingFunction)) {

            Function functionDelegate = ((DelegatingFunction) obj).getFunctionDelegate();

            return this.function.equals(functionDelegate);
        }

        return false;
    }

    @Override
    public final Function getFunctionDelegate() {

        return this.function;
    }

    @Override
    public final void handleMessage(Message message) {

        // The function's return value is discarded.
        this.function.invoke(message);
    }

    @Override
    public final int hashCode() {

        return this.function.hashCode();
    }
}
