package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The canScroll condition of the top app bar's scroll behavior (material3's default): the content
 * can always scroll. kind is the tag it was made with (5 is the only one in use).
 */
final class ScrollCondition implements Function0 {
    private final byte kind;

    ScrollCondition(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Boolean.TRUE;
    }
}
