/*
 * Same kind-byte dispatch as SwitchingFunction, for the kinds that class hands off. Kinds 0, 5, 6,
 * 7 and 19 pass the input, mostly wrapped, to the delegate and return Unit; kind 3 returns a
 * Boolean; kinds 12 and 16 read a JSON object into a protobuf message, using the delegate for a
 * nested message; kind 18 returns a FlowSourceHolder without calling the delegate. Any other kind
 * throws IllegalStateException, and every throwable is rethrown unchanged.
 */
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
 * Split off SwitchingFunction: its kinds whose classes the tree lacks. 6 and 7 (the
 * network toggle's request and result callbacks, built only by ComposeLambda4, which waits) and 0,
 * 3 (a gesture node check), 5, 12, 16 (the controls and headers messages' JSON readers), 18 and 19,
 * which nothing builds.
 * Same fields and kinds as SwitchingFunction.
 */
final class SwitchingFunctionRest implements kotlin.jvm.functions.Function1 {
    /**
     * SwitchingFunction throws for every kind handled here, and this class throws for every kind
     * it does not list, so each kind works only with its matching class.
     */
    final byte kind;
    final kotlin.jvm.functions.Function1 delegate;

    SwitchingFunctionRest(kotlin.jvm.functions.Function1 delegate, byte kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(Object input) {
        try {
            return switch (kind) {
                case 0 -> {
                    delegate.invoke((CallbackPayload) input);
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
                case 5 -> {
                    int id = (Integer) input;
                    // A null input fails unboxing before the delegate runs.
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
                case 12 -> {
                    JsonReader reader = (JsonReader) input;
                    String type = "";
                    FieldTextMessage meta = null;
                    // Reads fields until the object is exhausted; the caller must already have
                    // entered the object and must close it, since this loop calls neither
                    // beginObject nor endObject.
                    while (true) {
                        if (!reader.hasNext()) {
                            DelegateBase builder = ControlsMessage.newBuilder();
                            // copyOnWrite runs before each change to builder.instance; a new field
                            // set here needs the same call first.
                            builder.copyOnWrite();
                            ((ControlsMessage) builder.instance).setType(type);
                            // An absent or null meta leaves the builder's meta unset.
                            if (meta != null) {
                                builder.copyOnWrite();
                                ((ControlsMessage) builder.instance).setMeta(meta);
                            }
                            yield (ControlsMessage) builder.build();
                        }
                        // Unknown names are skipped, and a repeated name overwrites the earlier
                        // value, so the last one wins.
                        String name = reader.nextName();
                        if (Intrinsics.areEqual(name, "type")) {
                            // There is no null branch for type, so a JSON null makes nextString
                            // throw; an absent type leaves the empty string.
                            type = reader.nextString();
                        } else if (Intrinsics.areEqual(name, "meta")) {
                            if (reader.peek() == JsonToken.NULL) {
                                reader.nextNull();
                                meta = null;
                            } else {
                                // The delegate reads the nested meta object from the same reader
                                // and must leave it positioned just after that value.
                                meta = (FieldTextMessage) delegate.invoke(reader);
                            }
                        } else {
                            reader.skipValue();
                        }
                    }
                }
                // Kind 16 parses exactly like ConfigMessageReader (kind 14) but builds a HeadersMessage. A
                // parsing change in one must be copied to the other to keep both formats alike.
                case 16 -> {
                    JsonReader reader = (JsonReader) input;
                    String description = null;
                    ControlsMessage controls = null;
                    List<String> headers = new ArrayList<>();
                    // Same reading loop as kind 12: the caller enters and closes the object.
                    while (reader.hasNext()) {
                        String name = reader.nextName();
                        if (name != null) {
                            // The string hash only preselects a branch; equals then confirms the
                            // name, and a name that fails it breaks out to skipValue.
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
                                        // Each element must be a string, and endArray closes the
                                        // array afterwards; a repeated headers key appends to the
                                        // earlier headers rather than replacing them.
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
                    // Headers are added even when the list is empty, while description and
                    // controls are set only when non-null, so absent or null values leave them
                    // unset.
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
                case 18 -> {
                    FlowSource flowList = (FlowSource) input;
                    // The delegate is handed to FlowSourceHolder and is not invoked here.
                    yield new FlowSourceHolder(flowList, delegate);
                }
                case 19 -> {
                    int quality = (Integer) input;
                    delegate.invoke(new IntWrapper(quality));
                    yield Unit.INSTANCE;
                }
                default -> throw new IllegalStateException("SwitchingFunctionRest has no kind " + this.kind);
            };
        } catch (Throwable thrown) {
            // Checked exceptions such as IOException from JsonReader pass through as they are,
            // even though invoke declares none.
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
