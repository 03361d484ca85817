/*
 * Holds a readFlag, false until set, and a g06 built from the given descriptor. That g06 also
 * receives a two-argument ReceiverFunction bound to this tracker under the name readIfAbsent.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ReadTracker {
    public boolean readFlag;
    public final g06 decoder;

    public ReadTracker(SerialDescriptor delegate) {
        this.decoder = new g06(
                delegate,
                new ReceiverFunction(2, this, ReadTracker.class,
                        "readIfAbsent",
                        "readIfAbsent(Lkotlinx/serialization/descriptors/SerialDescriptor;I)Z", 0, (byte) 18));
    }
}
