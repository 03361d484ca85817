/*
 * Function0 returning a Boolean: whether the ContentSpec's packed size, with the sign bits of both
 * halves masked off, differs from one fixed constant.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

final public class SizeSpecifiedCheck implements Function0 {
    public final ContentSpec size;

    public SizeSpecifiedCheck(final ContentSpec size, final byte b) {
        this.kind = b;
        this.size = size;
    }

    public final byte kind;

    @Override
    public final Object invoke() {
        switch (kind) {
            default: {
                // Every kind byte, including 0, runs this same comparison.
                return (0x7FFFFFFF7FFFFFFFL & size.packedSize()) != 9205357640488583168L;
            }
            case 0: {
                return (0x7FFFFFFF7FFFFFFFL & size.packedSize()) != 9205357640488583168L;
            }
        }
    }
}
