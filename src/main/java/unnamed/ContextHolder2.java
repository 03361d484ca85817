/*
 * Pairs an Android Context with an error Consumer. It also holds static state shared by every
 * instance: a pending set, one MultiPurposeHandler, and a LinkedHashMap cache that keeps its
 * insertion order.
 */
package unnamed;

import android.content.Context;

import androidx.core.util.Consumer;

import java.util.HashSet;
import java.util.LinkedHashMap;

public final class ContextHolder2 {
    public static final HashSet pending = new HashSet();
    public static final MultiPurposeHandler CODEC = new MultiPurposeHandler((byte) 11);
    public static final LinkedHashMap cache = new LinkedHashMap();
    public final Context context;
    public final Consumer errorConsumer;

    public ContextHolder2(Context context, Consumer errorConsumer) {
        this.context = context;
        this.errorConsumer = errorConsumer;
    }
}
