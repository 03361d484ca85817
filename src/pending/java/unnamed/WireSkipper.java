/*
 * Reads one protobuf field from a CodedReader and stores its value in the UnknownFieldSet passed
 * as obj, keyed by a tag rebuilt from the field number and wire type. It returns true after
 * storing a field and false on an end-group tag, which lets the group branch call it in a loop
 * until its group closes.
 */
package unnamed;

public final class WireSkipper {
    public static boolean skipField(Object obj, CodedReader codedReader) {
        try {
            int readTag = codedReader.readTag();
            // Example: tag 26 splits into field 3 (26 >>> 3) and wire type 2 (26 & 7), so it is
            // read as bytes and stored under tag 26.
            int i = readTag >>> 3;
            int i2 = readTag & 7;
            if (i2 != 0) {
                if (i2 != 1) {
                    if (i2 != 2) {
                        if (i2 == 3) {
                            UnknownFieldSet newInstance = UnknownFieldSet.newInstance();
                            // For field 3 the expected end-group tag is 28; any other closing tag
                            // throws DecodeException.
                            int i3 = (i << 3) | 4;
                            while (true) {
                                if (codedReader.getNextTag() == Integer.MAX_VALUE) {
                                    break;
                                }
                                if (!skipField(newInstance, codedReader)) {
                                    break;
                                }
                            }
                            if (i3 != codedReader.readTag()) {
                                throw new DecodeException("Protocol message end-group tag did not match expected tag.");
                            }
                            // The nested set is marked immutable before it is stored.
                            newInstance.mutable = false;
                            ((UnknownFieldSet) obj).addField((i << 3) | 3, newInstance);
                            return true;
                        }
                        if (i2 == 4) {
                            return false;
                        }
                        if (i2 != 5) {
                            // Wire types 6 and 7 are not defined and throw.
                            throw DecodeException.invalidWireType();
                        }
                        int readFixed32 = codedReader.readFixed32();
                        ((UnknownFieldSet) obj).addField((i << 3) | 5, Integer.valueOf(readFixed32));
                        return true;
                    }
                    ByteString2 readBytes = codedReader.readBytes();
                    ((UnknownFieldSet) obj).addField((i << 3) | 2, readBytes);
                    return true;
                }
                long readFixed64 = codedReader.readFixed64();
                ((UnknownFieldSet) obj).addField((i << 3) | 1, Long.valueOf(readFixed64));
                return true;
            }
            long readVarint64 = codedReader.readVarint64();
            ((UnknownFieldSet) obj).addField(i << 3, Long.valueOf(readVarint64));
            return true;
        } catch (Throwable throwable) {
            // Rethrows the original throwable unchanged, so checked IOExceptions from the reader
            // escape a method that declares none.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any exception from the reader without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
