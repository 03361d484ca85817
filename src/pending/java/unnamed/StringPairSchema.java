/*
 * Schema singleton describing exactly two STRING fields, each built with a false flag, that always
 * reports itself allowed.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import java.util.List;

public final class StringPairSchema extends BaseSchema {
    public static final StringPairSchema INSTANCE;
    public static final List<Descriptor> descriptors;
    public static final boolean allowed = true;

    public StringPairSchema(byte b) {
        super(b);
    }

    static {
        INSTANCE = new StringPairSchema((byte) 0);
        FieldType stringType = FieldType.STRING;
        // listOf gives a fixed-size list, and getDescriptors returns this same instance on every
        // call.
        descriptors = CollectionsKt.listOf(new Descriptor[]{new Descriptor(stringType, false), new Descriptor(stringType, false)});
    }

    @Override
    public List<Descriptor> getDescriptors() {
        return descriptors;
    }

    @Override
    public boolean isAllowed() {
        return allowed;
    }
}
