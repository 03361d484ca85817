package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import okhttp3.Request;

/**
 * Adds a header (name, value) to what it holds, told apart by kind: 25 is an OkHttp request
 * builder (OcrTaskCoroutine kind 1).
 */
public final class HeaderAppender implements Function2<String, String, Unit> {
    public final Object target;
    public final int kind;

    public HeaderAppender(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Unit invoke(String name, String value) {
        if (kind == 25) {
            ((Request.Builder) target).addHeader(name, value);
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("HeaderAppender kind " + kind + " is not in the tree");
    }
}
