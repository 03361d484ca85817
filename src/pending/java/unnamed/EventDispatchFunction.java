/*
 * Function1 that forwards its argument to an ht1 channel, choosing by kind how to cast or wrap it.
 * Stream events and updates go to h directly, errors go to f, and wire messages and strings are
 * wrapped in MessageEvent or TextEvent before going to h. Every branch returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import com.squareup.wire.Message;

public final class EventDispatchFunction implements Function1 {
    /**
     * Fixed at construction and must match the type passed to invoke, because each branch casts
     * without checking.
     */
    public final byte kind;
    public final tdb channel;

    public EventDispatchFunction(tdb channel, byte kind) {
        this.kind = kind;
        this.channel = channel;
    }

    @Override
    public final Object invoke(Object input) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        tdb channel = this.channel;
        switch (kind) {
            case 0: {
                StreamEvent event = (StreamEvent) input;
                ((ht1) channel).h(event);
                break;
            }
            case 1: {
                Throwable error = (Throwable) input;
                ((ht1) channel).f(error);
                break;
            }
            case 2: {
                StreamUpdate update = (StreamUpdate) input;
                ((ht1) channel).h(update);
                break;
            }
            case 3: {
                Message message = (Message) input;
                MessageEvent messageEvent = new MessageEvent(message);
                ((ht1) channel).h(messageEvent);
                break;
            }
            default: {
                // Any kind above 3 treats the input as a String and wraps it.
                String text = (String) input;
                TextEvent textEvent = new TextEvent(text);
                ((ht1) channel).h(textEvent);
            }
        }
        return unit;
    }
}
