/*
 * Supplies message descriptor info for lite message classes. The shared INSTANCE uses mode 0,
 * which accepts any LiteMessage subclass: it takes the class's default instance and asks it for
 * its info through dynamic method 3. Any other mode supports no class and throws if asked for
 * info.
 */
package unnamed;

public final class ProtoMessageInfoFactory implements MessageInfoSource {
    public static final ProtoMessageInfoFactory INSTANCE = new ProtoMessageInfoFactory((byte) 0);
    public final byte mode;

    public ProtoMessageInfoFactory(byte b) {
        this.mode = b;
    }

    @Override
    public final MessageDescriptorInfo messageInfoFor(Class cls) {
        switch (this.mode) {
            case 0:
                if (LiteMessage.class.isAssignableFrom(cls)) {
                    try {
                        return (MessageDescriptorInfo) LiteMessage.defaultInstanceOf(cls.asSubclass(LiteMessage.class)).dynamicMethod(3);
                    } catch (Exception e) {
                        FailureReporter.reportError("Unable to get message info for ".concat(cls.getName()), e);
                        return null;
                    }
                } else {
                    // A class outside LiteMessage is reported as unsupported and also yields null.
                    FailureReporter.reportUnsupported("Unsupported message type: ".concat(cls.getName()));
                    return null;
                }
            default:
                throw new IllegalStateException("This should never be called.");
        }
    }

    @Override
    public final boolean isSupported(Class cls) {
        switch (this.mode) {
            case 0:
                return LiteMessage.class.isAssignableFrom(cls);
            default:
                // Other modes claim no support, so a caller that checks isSupported first never
                // reaches the throwing branch.
                return false;
        }
    }
}
