package unnamed;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.util.PriorityMapping;

/**
 * Priority of a transport route stored as an int (datatransport's PriorityMapping).
 */
public final class PriorityCodec {
    private PriorityCodec() {
    }

    public static Priority fromValue(int value) {
        return PriorityMapping.valueOf(value);
    }
}
