package unnamed;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

/**
 * DefaultsHolder's per-index defaults (SwitchFunction's kinds 20 and 21): for any index, an empty
 * list (list true) or -1.
 */
public final class IndexDefault implements Function1 {
    public final boolean list;

    public IndexDefault(boolean list) {
        this.list = list;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Integer) obj).intValue();
        if (this.list) {
            return EmptyList.INSTANCE;
        }
        return -1;
    }
}
