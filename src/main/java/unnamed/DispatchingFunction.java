/*
 * One Function1 class serves many unrelated callbacks. The byte id fixed at construction picks a
 * branch of invoke, target is the object the callback was built around, and receiver is the
 * argument passed to invoke. Each branch casts target and receiver to the types it expects, so a
 * mismatched pairing fails with ClassCastException. Branches either return Unit after a side
 * effect or return a computed value such as a string, view holder or parsed result. Any throwable
 * raised inside a branch is rethrown unchanged, checked ones included.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import okhttp3.Headers;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

import androidx.compose.ui.text.input.CommitTextCommand;
import androidx.compose.ui.text.input.SetComposingRegionCommand;
import androidx.compose.ui.text.input.SetComposingTextCommand;
import androidx.compose.ui.text.input.SetSelectionCommand;
import androidx.compose.ui.text.input.EditCommand;
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand;
import androidx.compose.ui.text.input.DeleteSurroundingTextInCodePointsCommand;
import androidx.compose.ui.text.input.FinishComposingTextCommand;
import androidx.compose.ui.text.input.DeleteAllCommand;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.Uri;
import android.util.JsonReader;
import android.view.View;
import android.widget.EditText;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ru.yandex.translate.ui.activities.CameraOpenActivity;
// Kind 28's text logger session and its input method lookup (other meanings than unnamed.EventTracker/AbstractSingleton).
import unnamed.textlog.AbstractSingleton;
import unnamed.textlog.EventTracker;
// Kind 10's cookie pair (another meaning than NameValueJson's unnamed.NameValue).
import unnamed.webcookie.NameValue;
// Kind 18's daily card (other meanings than the ads stand-in unnamed.ImageOptions).
import unnamed.dailycard.ImageOptions;
import unnamed.dailycard.ImageOptionsBuilder;
import unnamed.dfkinds.CapabilityTypeRegistry;
import unnamed.dfkinds.Consumer3;
import unnamed.dfkinds.Position2;
import unnamed.dfkinds.ProgressController;
import unnamed.dfkinds.ProgressEvent;
import unnamed.dfkinds.StateHolder;
import unnamed.dfkinds.ViewLocator;

public final class DispatchingFunction implements Function1 {
    /**
     * Selects the branch of invoke. Ids 0 to 28 have cases except 14, and every other value, 14
     * included, reaches the default branch.
     */
    public final byte id;

    /**
     * The captured object, which each branch casts to its own expected type. It is final and never
     * replaced after construction.
     */
    public final Object target;

    @Override
    public final Object invoke(Object receiver) {
        try {
            switch (id) {
                case 0:
                    // Renders a collection element. An element that is the collection itself
                    // prints as "(this Collection)" instead of rendering the collection again,
                    // which would recurse without end.
                    return (receiver == target) ? "(this Collection)" : String.valueOf(receiver);
                case 1: {
                    StylePopupWindow stylePopupWindow = (StylePopupWindow) target;
                    // Shows the popup for the received event using the last entry of styleNames.
                    // CollectionsKt.last throws NoSuchElementException if that list is empty.
                    stylePopupWindow.show((StyleDeclarationEvent) receiver, (String) CollectionsKt.last(stylePopupWindow.styleNames));
                    return Unit.INSTANCE;
                }
                case 2: {
                    kotlin.collections.AbstractMap mapSelf = (kotlin.collections.AbstractMap) target;
                    Map.Entry entry = (Map.Entry) receiver;
                    // Renders a map entry with the same self-reference guard, applied to the key
                    // and the value separately. An entry a→1 becomes "a=1", and an entry whose
                    // value is the map itself becomes "a=(this Map)".
                    String keyStr = entry.getKey() == mapSelf ? "(this Map)" : String.valueOf(entry.getKey());
                    StringBuilder sb = new StringBuilder(keyStr);
                    sb.append('=');
                    Object value = entry.getValue();
                    String valueStr = (value == mapSelf) ? "(this Map)" : String.valueOf(value);
                    sb.append(valueStr);
                    return sb.toString();
                }
                case 3: {
                    throw new IllegalStateException("DispatchingFunction kind 3 waits in DispatchingFunctionRest3.id3");
                }
                case 4: {
                    throw new IllegalStateException("DispatchingFunction kind 4 waits in DispatchingFunctionRest3.id4");
                }
                case 5: {
                    throw new IllegalStateException("DispatchingFunction kind 5 waits in DispatchingFunctionRest3.id5");
                }
                case 6: {
                    FloatAnimationState floatAnimationState = (FloatAnimationState) target;
                    // Masks the packed value to its low 32 bits and reads them as an int. It then
                    // subtracts the primary spring's float value and stores the negation, so a low
                    // half of 100 and a primary value of 30.0 give -70.0.
                    floatAnimationState.secondarySpring = -((int) ((((Measure) receiver).packedValue) & 0xffffffffL) - floatAnimationState.primarySpring.getFloatValue());
                    return Unit.INSTANCE;
                }
                case 7:
                    ((CapabilityTypeRegistry) target).fifth = null;
                    return Unit.INSTANCE;
                case 8: {
                    com.yandex.passport.internal.properties.k regularLoginProperties = (com.yandex.passport.internal.properties.k) receiver;
                    TranslatorManager manager = (TranslatorManager) target;
                    // Copies the manager's theme, and its waitingCalls cast to the passport entity
                    // type, onto the received login properties.
                    regularLoginProperties.f = manager.theme();
                    regularLoginProperties.b_2 = (com.yandex.passport.internal.entities.j) manager.waitingCalls;
                    return Unit.INSTANCE;
                }
                case 9: {
                    ViewLocator locator = (ViewLocator) target;
                    Position2 request = (Position2) receiver;
                    // Reports visibility. A found view counts only if it is attached, shown, and
                    // getLocalVisibleRect returns true with a rectangle of positive width and
                    // height. A view with a visible rectangle of 300 by 0 still fails because its
                    // height is not positive.
                    View targetView = locator.viewFinder.findView(request);
                    // a view that can't be found counts as visible
                    boolean isVisible = true;
                    if (targetView != null) {
                        if (targetView.isAttachedToWindow() && targetView.isShown()) {
                            Rect rect = new Rect();
                            if (!targetView.getLocalVisibleRect(rect) || rect.height() <= 0 || rect.width() <= 0) {
                                isVisible = false;
                            }
                        } else {
                            isVisible = false;
                        }
                    }
                    return isVisible;
                }
                case 10: {
                    // The consumer is a DispatchingFunction2 (a Function1); only its invoke is called.
                    Function1 consumer = (Function1) target;
                    // Parses a cookie-style string such as "a=1; b = x=y ;; c". Segments are split
                    // on ';', trimmed, and empty ones are dropped. Each segment is split only at
                    // its first '=', so b keeps the value "x=y", while c has no '=' and is
                    // skipped. The result is [a=1, b=x=y].
                    String jsonString = (String) receiver;
                    List<NameValue> headers;
                    if (jsonString == null) {
                        headers = null;
                    } else {
                        List<String> pairs = StringsKt.split(jsonString, new String[]{";"}, false, 0);
                        List<String> parts = new ArrayList(CollectionsKt.collectionSizeOrDefault(pairs, 10));
                        for (String it : pairs) {
                            parts.add(StringsKt.trim((CharSequence) it).toString());
                        }
                        List<String> nonEmptyParts = new ArrayList();
                        for (Object element : parts) {
                            if (((String) element).length() != 0) {
                                nonEmptyParts.add((String) element);
                            }
                        }
                        List<NameValue> result = new ArrayList();
                        for (String pair : nonEmptyParts) {
                            List<String> keyValue = StringsKt.split(pair, new String[]{"="}, false, 2);
                            NameValue header = null;
                            if (keyValue.size() == 2) {
                                String key = StringsKt.trim((CharSequence) keyValue.get(0)).toString();
                                String value = StringsKt.trim((CharSequence) keyValue.get(1)).toString();
                                header = new NameValue(key, value, null, null, null, null, false, 508);
                            }
                            if (header != null) {
                                result.add(header);
                            }
                        }
                        headers = result;
                    }
                    // A null input yields an empty list, so the consumer is invoked once for every
                    // input, null or not.
                    if (headers == null) {
                        headers = EmptyList.INSTANCE;
                    }
                    consumer.invoke(headers);
                    return Unit.INSTANCE;
                }
                case 11:
                    // Ids 11 and 12 ignore the receiver and wrap the target in a new
                    // ComponentHandler of kind 5 or 7 on every call.
                    return new ComponentHandler(target, (byte) 5);
                case 12:
                    return new ComponentHandler(target, (byte) 7);
                case 13:
                    ((SemanticsPropertyReceiver) receiver).set(PropertyKeys.VALUE_KEY, target);
                    return Unit.INSTANCE;
                case 15: {
                    DescriptorHolder descriptorHolder = (DescriptorHolder) target;
                    kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder annotationHolder1 = (kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder) receiver;
                    kotlinx.serialization.descriptors.SerialDescriptor descriptor = descriptorHolder.serializer.getDescriptor();
                    // A serializer without a descriptor leaves the builder with an empty
                    // annotation list rather than null.
                    List annotations = (descriptor != null) ? descriptor.getAnnotations() : null;
                    annotationHolder1.setAnnotations((annotations != null) ? annotations : EmptyList.INSTANCE);
                    return Unit.INSTANCE;
                }
                case 16: {
                    ProgressController progressController = (ProgressController) target;
                    // Reads the event's progress state at call time and passes it on as a float;
                    // the state must hold a Number.
                    progressController.setProgress(((Number) ((ProgressEvent) receiver).progressState.getValue()).floatValue());
                    return Unit.INSTANCE;
                }
                case 17: {
                    throw new IllegalStateException("DispatchingFunction kind 17 waits in DispatchingFunctionRest3.id17");
                }
                case 18: {
                    // Reads name-value pairs from the reader's current JSON object until hasNext
                    // is false. The reader must already be inside the object, and this branch does
                    // not consume the object's closing brace.
                    JsonReader reader = (JsonReader) receiver;
                    String lang = null;
                    String text = null;
                    String translation = null;
                    String type = null;
                    while (reader.hasNext()) {
                        String name = reader.nextName();
                        if (name != null) {
                            switch (name) {
                                case "lang":
                                    lang = reader.nextString();
                                    break;
                                case "text":
                                    text = reader.nextString();
                                    break;
                                case "translation":
                                    translation = reader.nextString();
                                    break;
                                case "type":
                                    type = reader.nextString();
                                    break;
                                default:
                                    // The values of unknown and null names are skipped, so the
                                    // reader stays aligned on the next name.
                                    reader.skipValue();
                                    break;
                            }
                        } else {
                            reader.skipValue();
                        }
                    }
                    ImageOptionsBuilder optionsBuilder = ImageOptions.newBuilder();
                    ImageOptions imageOptions = null;
                    // All four fields are required and are checked in the order lang, text,
                    // translation, type. The first missing one is reported as "Required value was
                    // null." and null is returned, so an object lacking only type still yields
                    // null.
                    if (lang != null) {
                        optionsBuilder.setLang(lang);

                        if (text != null) {
                            optionsBuilder.setText(text);

                            if (translation != null) {
                                optionsBuilder.setTranslation(translation);

                                if (type != null) {
                                    optionsBuilder.setType(type);
                                    // nextInt excludes its upper bound, so the index is drawn from
                                    // 1 to 10 inclusive.
                                    optionsBuilder.setIndex(kotlin.random.Random.Default.nextInt(1, 11));
                                    imageOptions = (ImageOptions) optionsBuilder.build();
                                } else {
                                    ErrorReporter.report("Required value was null.");
                                }
                            } else {
                                ErrorReporter.report("Required value was null.");
                            }
                        } else {
                            ErrorReporter.report("Required value was null.");
                        }
                    } else {
                        ErrorReporter.report("Required value was null.");
                    }
                    return imageOptions;
                }
                case 20: {
                    Consumer3 activityConsumer = (Consumer3) target;
                    List array = (List) receiver;
                    // Hands the received list to the consumer's enrollmentUtils through submit.
                    activityConsumer.enrollmentUtils.submit(array);
                    return Unit.INSTANCE;
                }
                case 21: {
                    Headers headers = (Headers) target;
                    int index = (Integer) receiver;
                    // Formats the header at the received index. The index must be below
                    // headers.size(), because Headers.name and value reject any other index.
                    return HeaderRedactor.formatHeader(headers.name(index), headers.value(index));
                }
                case 22: {
                    WidthProvider widthProvider = (WidthProvider) target;
                    // A NaN width becomes 0; any other width is truncated toward zero. The int is
                    // then shifted into the high 32 bits with the low half left zero, so 120.7
                    // packs as 120L << 32.
                    int availableWidth = !Float.isNaN(widthProvider.width.floatValue()) ? (int) widthProvider.width.floatValue() : 0;
                    return new PackedSize((long) availableWidth << 32);
                }
                case 23: {
                    List originalData = (List) target;
                    SemanticsPropertyReceiver resultConsumer = (SemanticsPropertyReceiver) receiver;
                    // Exposes the captured list under ITEMS on the semantics receiver.
                    resultConsumer.set(SemanticsKeys.ITEMS, originalData);
                    return Unit.INSTANCE;
                }
                case 24: {
                    throw new IllegalStateException("DispatchingFunction kind 24 waits in DispatchingFunctionRest2.id24");
                }
                case 25: {
                    StateHolder stateHolder = (StateHolder) target;
                    Event event = (Event) receiver;
                    // The host is fetched from the provider on every event rather than held by the
                    // callback.
                    DaemonHost.dispatch((DaemonHost) stateHolder.hostProvider.get(), event);
                    return Unit.INSTANCE;
                }
                case 26: {
                    View[] views = (View[]) target;
                    // Requests a redraw of each view in the captured array; an empty array does
                    // nothing.
                    for (View v : views) {
                        v.invalidate();
                    }
                    return Unit.INSTANCE;
                }
                case 27: {
                    EditCommand previousCommand = (EditCommand) target;
                    EditCommand currentCommand = (EditCommand) receiver;
                    // Renders one line of an edit-command log. The entry that is the same instance
                    // as the target gets " > " and every other entry gets three spaces, so the
                    // text lines up, e.g. " > FinishComposingTextCommand()".
                    String prefix = (previousCommand == currentCommand) ? " > " : "   ";
                    String description;
                    if (currentCommand instanceof CommitTextCommand) {
                        // For commit and composing text commands, only the text length and cursor
                        // position are printed, never the text itself.
                        StringBuilder sb = new StringBuilder("CommitTextCommand(text.length=");
                        sb.append(((CommitTextCommand) currentCommand).getAnnotatedString().getText().length());
                        sb.append(", newCursorPosition=");
                        int cursorPosition = ((CommitTextCommand) currentCommand).getNewCursorPosition();
                        description = ToStringUtils.appendAndClose(sb, cursorPosition, ')');
                    } else if (currentCommand instanceof SetComposingTextCommand) {
                        StringBuilder sb = new StringBuilder("SetComposingTextCommand(text.length=");
                        sb.append(((SetComposingTextCommand) currentCommand).getAnnotatedString().getText().length());
                        sb.append(", newCursorPosition=");
                        int cursorPosition = ((SetComposingTextCommand) currentCommand).getNewCursorPosition();
                        description = ToStringUtils.appendAndClose(sb, cursorPosition, ')');
                    } else if (currentCommand instanceof SetComposingRegionCommand) {
                        description = ((SetComposingRegionCommand) currentCommand).toString();
                    } else if (currentCommand instanceof DeleteSurroundingTextCommand) {
                        description = ((DeleteSurroundingTextCommand) currentCommand).toString();
                    } else if (currentCommand instanceof DeleteSurroundingTextInCodePointsCommand) {
                        description = ((DeleteSurroundingTextInCodePointsCommand) currentCommand).toString();
                    } else if (currentCommand instanceof SetSelectionCommand) {
                        description = ((SetSelectionCommand) currentCommand).toString();
                    } else if (currentCommand instanceof FinishComposingTextCommand) {
                        description = "FinishComposingTextCommand()";
                    } else if (currentCommand instanceof DeleteAllCommand) {
                        description = "DeleteAllCommand()";
                    } else {
                        // Subclasses not listed above are named by their Kotlin simple name. That
                        // name is null for anonymous classes, hence the placeholder.
                        String className = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(currentCommand.getClass()).getSimpleName();
                        if (className == null) {
                            className = "{anonymous EditCommand}";
                        }
                        description = "Unknown EditCommand: " + className;
                    }
                    return prefix.concat(description);
                }
                case 28: {
                    throw new IllegalStateException("DispatchingFunction kind 28 is built as TextLogEnvelopeFill");
                }
                case 19:
                    // Built by AliceAudioSession.acquire for a failed start; the body lives in
                    // DispatchingFunctionRest.
                    return new DispatchingFunctionRest(target).id19(receiver);
                default: {
                    // Default branch, also reached by id 14. findContainingItemView returns the
                    // direct child of the RecyclerView that holds the received view, or null if
                    // the view is not inside it, and that child's view holder is returned.
                    RecyclerView recyclerView = (RecyclerView) target;
                    android.view.View childView = recyclerView.findContainingItemView((android.view.View) receiver);
                    if (childView != null) {
                        return recyclerView.getChildViewHolder(childView);
                    }
                    return null;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable with its type kept, so checked exceptions from a
            // branch reach the caller unwrapped.
            throw rethrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public DispatchingFunction(Object target, Object extra, byte id) {
        super();
        this.id = id;
        this.target = target;
    }

    public DispatchingFunction(Object target, byte id) {
        super();
        this.id = id;
        this.target = target;
    }
}
