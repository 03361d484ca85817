package unnamed;

public final class ProtoMessage2 extends ProtoMessageBase {
    public static ProtoMessage2 parseFrom(MessageSource data, ExtensionLookup registry)
            throws DecodeException {
        return (ProtoMessage2) ProtoMessageBase.parseMessage(DEFAULT_INSTANCE, data, registry);
    }

    @Override
    public final Object dispatch(int methodToInvoke) {
        switch (Analytics.ordinal(methodToInvoke)) {
            case 0: {
                return Byte.valueOf((byte) 1);
            }

            case 1: {
                return null;
            }

            case 2:
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);

            case 3:
                return new ProtoMessage2();

            case 4:
                return new ScopedContextWrapper(DEFAULT_INSTANCE);

            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoMessage2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultMessageParser();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default: {
                ProtoErrors.unsupported();
                return null;
            }
        }
    }

    private static final ProtoMessage2 DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ProtoMessage2();
        ProtoMessageBase.registerDefault(ProtoMessage2.class, DEFAULT_INSTANCE);
    }

    private static volatile MessageParser PARSER;
}
