/*
 * Exposes TextSnapshot.contentEquals as a two-argument Kotlin function reference. Invoking it
 * compares a snapshot's text with a CharSequence.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ContentEqualsReference extends FunctionReferenceImpl implements kotlin.jvm.functions.Function2 {
    /**
     * The arity, owner, name and signature are reference metadata for the superclass; invoke
     * itself never reads them.
     */
    public static final ContentEqualsReference CONTENT_EQUALS = new ContentEqualsReference(2, TextSnapshot.class, "contentEquals", "contentEquals(Ljava/lang/CharSequence;)Z", 0);

    @Override
    public final Object invoke(Object first, Object second) {
        // The casts throw ClassCastException unless the arguments are a TextSnapshot and a
        // CharSequence, in that order.
        TextSnapshot snapshot = (TextSnapshot) first;
        CharSequence sequence = (CharSequence) second;
        return TextComparisons.contentEquals(snapshot.text, sequence);
    }

    public ContentEqualsReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
