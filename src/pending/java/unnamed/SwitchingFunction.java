package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.util.JsonReader;
import android.util.JsonToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Dispatches on kind: each kind casts the input to one fixed type and calls or wraps the delegate.
 * An input of the wrong type throws ClassCastException. Any kind that is not 0 to 19 takes the
 * default branch, which expects an Integer.
 */
public final class SwitchingFunction implements kotlin.jvm.functions.Function1 {
    public final byte kind;
    public final kotlin.jvm.functions.Function1 delegate;

    public SwitchingFunction(kotlin.jvm.functions.Function1 delegate, byte kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(Object input) {
        // Every Throwable is caught and rethrown unchanged by sneakyThrow. This lets checked
        // exceptions such as IOException from JsonReader escape invoke, which declares none.
        try {
            return switch (kind) {
                case 0 -> {
                    delegate.invoke((CallbackPayload) input);
                    yield Unit.INSTANCE;
                }
                case 1 -> {
                    delegate.invoke((String) input);
                    yield Unit.INSTANCE;
                }
                case 2 -> {
                    delegate.invoke((TextValue2) input);
                    yield Unit.INSTANCE;
                }
                // Unlike the other callback kinds, this returns a Boolean rather than Unit.
                // It returns null after reporting when the node is not a ConstantSupplierTask.
                // When it is, the delegate must return a non-null Boolean or requireNonNull
                // throws.
                case 3 -> {
                    ValueSource node = (ValueSource) input;
                    Boolean result = null;
                    if (node instanceof ConstantSupplierTask) {
                        result = (Boolean) delegate.invoke(((ConstantSupplierTask) node).source);
                        Objects.requireNonNull(result);
                    } else {
                        ErrorReporter.report("Node is not a GestureNode instance");
                    }
                    yield result;
                }
                case 4 -> {
                    int value = (Integer) input;
                    delegate.invoke(new IntKey2(value));
                    yield Unit.INSTANCE;
                }
                case 5 -> {
                    int id = (Integer) input;
                    delegate.invoke(new IntCode(id));
                    yield Unit.INSTANCE;
                }
                case 6 -> {
                    RequestData request = (RequestData) input;
                    delegate.invoke(new RequestWrapper(request));
                    yield Unit.INSTANCE;
                }
                case 7 -> {
                    ResultData result = (ResultData) input;
                    delegate.invoke(new ResultDataWrapper(result));
                    yield Unit.INSTANCE;
                }
                case 8 -> {
                    Integer qualityRating = (Integer) input;
                    // The discarded intValue call makes a null input fail with
                    // NullPointerException before the delegate runs.
                    qualityRating.intValue();
                    delegate.invoke(qualityRating);
                    yield Unit.INSTANCE;
                }
                case 9 -> {
                    Integer desiredFrameRate = (Integer) input;
                    // Same null check as kind 8: a null input fails here, not inside the delegate.
                    desiredFrameRate.intValue();
                    delegate.invoke(desiredFrameRate);
                    yield Unit.INSTANCE;
                }
                // Kind 10 accepts no input at all and always throws.
                case 10 -> throw ToStringUtils.unexpectedInput(input);
                case 11 -> {
                    int value = (Integer) input;
                    delegate.invoke(new IntValue(value));
                    yield Unit.INSTANCE;
                }
                // Reads the name/value pairs of an object whose opening brace the caller has
                // already consumed. It stops at hasNext() == false without calling endObject. An
                // absent "type" yields an empty string. A null or absent "meta" leaves meta unset.
                // Repeated names overwrite earlier ones, and unknown names are skipped.
                case 12 -> {
                    JsonReader reader = (JsonReader) input;
                    String type = "";
                    FieldTextMessage meta = null;
                    while (true) {
                        if (!reader.hasNext()) {
                            DelegateBase builder = ControlsMessage.newBuilder();
                            builder.copyOnWrite();
                            ((ControlsMessage) builder.instance).setType(type);
                            if (meta != null) {
                                builder.copyOnWrite();
                                ((ControlsMessage) builder.instance).setMeta(meta);
                            }
                            yield (ControlsMessage) builder.build();
                        }
                        String name = reader.nextName();
                        if (Intrinsics.areEqual(name, "type")) {
                            type = reader.nextString();
                        } else if (Intrinsics.areEqual(name, "meta")) {
                            if (reader.peek() == JsonToken.NULL) {
                                reader.nextNull();
                                meta = null;
                            } else {
                                meta = (FieldTextMessage) delegate.invoke(reader);
                            }
                        } else {
                            reader.skipValue();
                        }
                    }
                }
                case 13, 14 -> throw new IllegalStateException("SwitchingFunction kind " + this.kind + " is built as ConfigMessageReader");
                case 15 -> delegate.invoke((JsonReader) input);
                // Kind 16 parses exactly like ConfigMessageReader (kind 14) but builds a HeadersMessage. A
                // parsing change in one must be copied to the other to keep both formats alike.
                case 16 -> {
                    JsonReader reader = (JsonReader) input;
                    String description = null;
                    ControlsMessage controls = null;
                    List<String> headers = new ArrayList<>();
                    while (reader.hasNext()) {
                        String name = reader.nextName();
                        if (name != null) {
                            switch (name.hashCode()) {
                                case -1724546052:
                                    if (name.equals("description")) {
                                        if (reader.peek() == JsonToken.NULL) {
                                            reader.nextNull();
                                            description = null;
                                            continue;
                                        }
                                        description = reader.nextString();
                                        continue;
                                    }
                                    break;
                                case -566933834:
                                    if (name.equals("controls")) {
                                        if (reader.peek() == JsonToken.NULL) {
                                            reader.nextNull();
                                            controls = null;
                                            continue;
                                        }
                                        controls = (ControlsMessage) delegate.invoke(reader);
                                        continue;
                                    }
                                    break;
                                case 795307910:
                                    if (name.equals("headers")) {
                                        List<String> currentHeaders = Analytics.beginList(reader);
                                        while (reader.hasNext()) {
                                            currentHeaders.add(reader.nextString());
                                        }
                                        reader.endArray();
                                        headers.addAll(currentHeaders);
                                        continue;
                                    }
                                    break;
                            }
                        }
                        reader.skipValue();
                    }
                    DelegateBase builder = HeadersMessage.newBuilder();
                    Collections.unmodifiableList(((HeadersMessage) builder.instance).getHeadersList());
                    builder.copyOnWrite();
                    ((HeadersMessage) builder.instance).addAllHeaders(headers);
                    if (description != null) {
                        builder.copyOnWrite();
                        ((HeadersMessage) builder.instance).setDescription(description);
                    }
                    if (controls != null) {
                        builder.copyOnWrite();
                        ((HeadersMessage) builder.instance).setControls(controls);
                    }
                    yield (HeadersMessage) builder.build();
                }
                case 17 -> {
                    Long totalTimeMs = (Long) input;
                    totalTimeMs.getClass();
                    // getClass above only forces a NullPointerException on null. This kind returns
                    // whatever the delegate returns.
                    yield delegate.invoke(totalTimeMs);
                }
                case 18 -> {
                    FlowSource flowList = (FlowSource) input;
                    // The delegate is not called here; it is stored with the source in the holder.
                    yield new FlowSourceHolder(flowList, delegate);
                }
                case 19 -> {
                    int quality = (Integer) input;
                    delegate.invoke(new IntWrapper(quality));
                    yield Unit.INSTANCE;
                }
                default -> {
                    int value = (Integer) input;
                    delegate.invoke(new IntValueWrapper(value));
                    yield Unit.INSTANCE;
                }
            };
        } catch (Throwable thrown) {
            // Declared to return RuntimeException so callers can write "throw"; it never actually
            // returns.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as IOException from JsonReader) unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
