package unnamed;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import java.util.ArrayList;
import java.util.List;

/** Protobuf message with a list of headers, a description and controls. */
public final class ConfigMessage extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final int CONTROLS_FIELD_NUMBER = 3;
    private static final ConfigMessage DEFAULT_INSTANCE;
    public static final int DESCRIPTION_FIELD_NUMBER = 2;
    public static final int HEADERS_FIELD_NUMBER = 1;
    private static volatile Parser PARSER;
    private int bitField0_;
    private ControlsMessage controls_;
    private String description_;
    private Internal.ProtobufList headers_;
    private byte memoizedIsInitialized;

    static {
        ConfigMessage message = new ConfigMessage();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(ConfigMessage.class, message);
    }

    public ConfigMessage() {
        memoizedIsInitialized = 2;
        headers_ = emptyProtobufList();
        description_ = "";
    }

    public static ContentListDelegate newBuilder() {
        return (ContentListDelegate)
                DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0,
            Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                {
                    memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                    return null;
                }
            case 2:
                {
                    Object[] objArray =
                            new Object[] {
                                "bitField0_",
                                "headers_",
                                "description_",
                                "controls_"
                            };
                    return GeneratedMessageLite.newMessageInfo(
                            DEFAULT_INSTANCE,
                            "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0001\u0001\u0001\u001a\u0002\u1008\u0000\u0003\u1409\u0001",
                            objArray);
                }
            case 3:
                return new ConfigMessage();
            case 4:
                return new ContentListDelegate(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                {
                    Parser parserLocal = PARSER;
                    if (parserLocal == null) {
                        synchronized (ConfigMessage.class) {
                            parserLocal = PARSER;
                            if (parserLocal == null) {
                                parserLocal = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parserLocal;
                            }
                        }
                    }
                    return parserLocal;
                }
            default:
                break;
        }
        ErrorReporter.reportUnsupported();
        return null;
    }

    public final void addAllHeaders(ArrayList values) {
        Internal.ProtobufList list = headers_;
        if (!list.isModifiable()) {
            list = mutableCopy(list);
            headers_ = list;
        }
        AbstractMessageLite.addAll(values, list);
    }

    public final ControlsMessage getControls() {
        ControlsMessage defaultCm = controls_;
        return (defaultCm == null)
                ? ControlsMessage.getDefaultInstance()
                : defaultCm;
    }

    public final String getDescription() {
        return description_;
    }

    public final List getHeadersList() {
        return headers_;
    }

    public final boolean hasControls() {
        return (bitField0_ & 0x00000002) != 0;
    }

    public final void setControls(ControlsMessage value) {
        controls_ = value;
        bitField0_ |= 0x00000002;
    }

    public final void setDescription(String value) {
        bitField0_ |= 0x00000001;
        description_ = value;
    }
}
