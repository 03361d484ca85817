/*
 * Generated message with two int fields, version_ and keySize_, numbered 1 and 2. A default
 * instance is created and registered when the class loads. parseFrom parses bytes partially
 * against that default. dynamicMethod answers runtime requests by an index mapped through
 * Analytics.getMethodToInvoke.
 */
package unnamed;

public final class VersionedKeyConfig extends GeneratedMessage {
    public static final int KEY_SIZE_FIELD_NUMBER = 2;
    private static volatile MessageParser PARSER;
    public static final int VERSION_FIELD_NUMBER = 1;
    private static final VersionedKeyConfig DEFAULT_INSTANCE;
    private int keySize_;
    private int version_;

    static {
        VersionedKeyConfig defaultInstance = new VersionedKeyConfig();
        DEFAULT_INSTANCE = defaultInstance;
        // Registering makes this default instance known to GeneratedMessage for this class.
        GeneratedMessage.registerDefaultInstance(VersionedKeyConfig.class, defaultInstance);
    }

    public static VersionedKeyConfig parseFrom(ByteString3 byteString3, ExtensionRegistryLite extensionRegistryLite) throws MessageParseException {
        return (VersionedKeyConfig) GeneratedMessage.parsePartialFrom(DEFAULT_INSTANCE, byteString3, extensionRegistryLite);
    }

    @Override
    public final Object dynamicMethod(int i) {
        MessageParser messageParser;
        // Case 0 returns 1 as a byte, and case 1 returns null. Case 2 gives the field names in
        // declaration order for the message info. Case 3 returns a new empty message, case 4 a
        // ScopedContextWrapper around the default, case 5 the shared default, and case 6 the
        // parser.
        switch (Analytics.getMethodToInvoke(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"version_", "keySize_"};
                VersionedKeyConfig versionedKeyConfig = DEFAULT_INSTANCE;
                return new ProtoMessageInfo(versionedKeyConfig, "", objArr);
            case 3:
                return new VersionedKeyConfig();
            case 4:
                return new ScopedContextWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is created lazily with double-checked locking. The volatile field is
                // read once without the lock, then checked again inside it, so only one
                // GeneratedMessageParser is stored even when the first calls arrive concurrently.
                MessageParser messageParser2 = PARSER;
                if (messageParser2 != null) {
                    return messageParser2;
                }
                synchronized (VersionedKeyConfig.class) {
                    messageParser = PARSER;
                    if (messageParser == null) {
                        messageParser = new GeneratedMessageParser();
                        PARSER = messageParser;
                    }
                }
                return messageParser;
            default:
                ErrorReporter.unreachable();
                return null;
        }
    }

    public final int getKeySize() {
        return this.keySize_;
    }
}
