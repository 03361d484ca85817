package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A language code that is offered only while its feature-flag check passes.
 */
public final class LanguageGate {
    public final String code;
    public final Function1 check;

    public LanguageGate(String code, Function1 check) {
        this.code = code;
        this.check = check;
    }
}
