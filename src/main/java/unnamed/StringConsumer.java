/*
 * Kotlin function that casts its argument to String and passes it to the TextHandler as
 * handle(null, message, true), for kind 0 and any other kind alike.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class StringConsumer implements Function1 {
    public final byte kind;
    public final TextHandler consumer;

    public StringConsumer(TextHandler consumer, byte kind) {
        this.kind = kind;
        this.consumer = consumer;
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not a String throws ClassCastException here.
        String message = (String) obj;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                this.consumer.handle(null, message, true);
                return unit;
            default:
                this.consumer.handle(null, message, true);
                return unit;
        }
    }
}
