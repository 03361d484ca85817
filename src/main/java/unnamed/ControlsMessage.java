package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Protobuf message for the controls of a story config (ConfigMessage field 3): a type name and
 * optional meta text (FieldTextMessage, whose field name is required, so this message is checked
 * for initialization). Field numbers follow the order the JSON reader fills them: type 1, meta 2.
 */
public final class ControlsMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int TYPE_FIELD_NUMBER = 1;
    public static final int META_FIELD_NUMBER = 2;
    private static final ControlsMessage DEFAULT_INSTANCE = new ControlsMessage();
    private static volatile Parser PARSER;
    private int bitField0_;
    private byte memoizedIsInitialized = 2;
    private String type_ = "";
    private FieldTextMessage meta_;

    static {
        GeneratedMessageLite.registerDefaultInstance(ControlsMessage.class, DEFAULT_INSTANCE);
    }

    public static ControlsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ContentListDelegate newBuilder() {
        return (ContentListDelegate) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object o, Object o1) {
        switch (method.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = (byte) (o == null ? 0 : 1);
                return null;
            case 2:
                {
                    Object[] fields = {"bitField0_", "type_", "meta_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                            "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\u0001\u0001\u1008\0\u0002\u1409\u0001", fields);
                }
            case 3:
                return new ControlsMessage();
            case 4:
                return new ContentListDelegate(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                {
                    Parser cached = PARSER;
                    if (cached == null) {
                        synchronized (ControlsMessage.class) {
                            cached = PARSER;
                            if (cached == null) {
                                cached = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = cached;
                            }
                        }
                    }
                    return cached;
                }
            default:
                ErrorReporter.reportUnsupported();
                return null;
        }
    }

    public final String getType() {
        return type_;
    }

    public final boolean hasMeta() {
        return (bitField0_ & 2) != 0;
    }

    public final FieldTextMessage getMeta() {
        FieldTextMessage meta = meta_;
        return meta == null ? FieldTextMessage.getDefaultInstance() : meta;
    }

    public final void setType(String type) {
        bitField0_ |= 1;
        this.type_ = type;
    }

    public final void setMeta(FieldTextMessage meta) {
        this.meta_ = meta;
        bitField0_ |= 2;
    }
}
