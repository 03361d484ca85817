package unnamed;

import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FieldTextMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int FIELDNAME_FIELD_NUMBER = 2;
    private static volatile Parser PARSER;
    public static final int TEXT_FIELD_NUMBER = 1;
    private static final FieldTextMessage DEFAULT_INSTANCE = new FieldTextMessage();
    private int bitField0_;
    private byte memoizedIsInitialized = 2;
    private String text_ = "";
    private String fieldName_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(FieldTextMessage.class, DEFAULT_INSTANCE);
    }

    public static FieldTextMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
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
                    Object[] fields = {"bitField0_", "text_", "fieldName_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                            "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\u0001\u0001\u1008\0\u0002\u1508\u0001", fields);
                }
            case 3:
                return new FieldTextMessage();
            case 4:
                return new FieldTextMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                {
                    Parser cached = PARSER;
                    if (cached == null) {
                        Parser parser;
                        synchronized (FieldTextMessage.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                        return parser;
                    }
                    return cached;
                }
            default:
                ErrorReporter.reportUnsupported();
                return null;
        }
    }

    public final String getFieldName() {
        return fieldName_;
    }

    public final String getText() {
        return text_;
    }

    public final void setFieldName(String fieldName) {
        bitField0_ |= 2;
        this.fieldName_ = fieldName;
    }

    public final void setText(String text) {
        bitField0_ |= 1;
        this.text_ = text;
    }
}
