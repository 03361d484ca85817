package unnamed;

import android.util.JsonReader;

import kotlin.jvm.functions.Function1;

/**
 * A JSON element reader built by JsonReaderFunction (kind 15): each array element is one JSON
 * object whose fields the handler reads.
 */
public final class ComparableBlendScore implements Function1 {
    public final Function1 handler;
    public final byte kind;

    public ComparableBlendScore(Function1 handler, byte kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object reader) {
        if (this.kind != 15) {
            throw new IllegalStateException("ComparableBlendScore kind " + this.kind + " is not built here");
        }
        return TextUtils2.readJsonObject((JsonReader) reader, this.handler);
    }
}
