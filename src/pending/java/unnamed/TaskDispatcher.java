/*
 * Runs one of many small deferred actions through a single Function0. The constructor stores two
 * objects and a kind byte, and invoke switches on the byte, casts target and argument to the types
 * that branch expects, does the work and returns its result, most often Unit. The branches cover a
 * wide range of work: removing observers, forwarding values to callbacks, delegating setters to
 * QuarkNativeImpl, building serialization descriptors, sizing a measured box, reporting analytics
 * events before starting an activity, and interpolating animated path nodes. The fields are final
 * and no branch shares state with another. Kinds 0, 8 and 12 throw, and every byte without its own
 * case, negative ones included, falls to the audio sink setter.
 */
package unnamed;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.MutableIntState;
import kotlin.jvm.internal.Ref;
import androidx.compose.ui.unit.Density;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.util.MathHelpersKt;
import kotlin.collections.CollectionsKt;

import kotlin.ranges.IntRange;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.collection.ArrayMap;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.yandex.quark.antirobot.SyncValidatorTokenProvider;
import com.yandex.quark.audio.AudioFocusChecker;
import com.yandex.quark.audio.AudioSink;
import com.yandex.quark.jni.JniSupportedFeaturesListener;
import com.yandex.quark.jni.QuarkNativeImpl;
import com.yandex.quark.volume.VolumeManager;

import io.appmetrica.analytics.AppMetrica;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Observable;
import java.util.TimeZone;

import ru.yandex.alice.protos.api.alicekit.directives.platform.utils.TDirective;
import ru.yandex.mt.offline.domain.worker.OfflineDownloaderWorker;
import ru.yandex.translate.core.TranslateApp;
import ru.yandex.translate.ui.activities.NewYearActivity;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonNames;
import androidx.compose.runtime.State;

/**
 * One Function0 that serves many unrelated small tasks. The kind byte selects the task, and target
 * and argument are cast to whatever that task expects. Nothing is checked when the object is
 * built, so a mismatched pair only fails with a ClassCastException once invoke runs.
 */
public final class TaskDispatcher implements Function0 {
    /**
     * Selects the branch in invoke. Any value without its own case, including every negative byte,
     * takes the default branch.
     */
    public final byte kind;
    /**
     * The first object a branch works on, read once into obj at the start of invoke. The
     * constructor fills it from taskContext.
     */
    public final Object target;
    /**
     * The second object, cast differently per branch. For most kinds it is the value handed to the
     * target, and for kind 13 it is the only input, with target left unread.
     */
    public final Object argument;

    /**
     * Parameter order differs from field order: taskContext becomes target, taskPayload becomes
     * argument, and the trailing byte becomes kind, so callers pass the selector last.
     */
    public TaskDispatcher(Object taskContext, Object taskPayload, byte index) {
        this.kind = index;
        this.target = taskContext;
        this.argument = taskPayload;
    }

    /**
     * Reads target once into obj, then dispatches on kind. Every branch either returns or throws,
     * so no case falls through into the next.
     */
    @Override
    public final Object invoke() {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                // Kind 0 has no work of its own here and throws IllegalStateException on every
                // call.
                throw new IllegalStateException("TaskDispatcher kind 0 is DialogMenuClose now");
            case 1: {
                Logger3 l = (Logger3) this.argument;
                TDirective tDirective = (TDirective) obj;
                Object encoded;
                // encodeProtoResult yields a DeserializeResult. Only the r5c and Failure2 subtypes
                // are handled; anything else goes to ErrorReporter.unreachable, and the branch
                // returns null if that call returns.
                DeserializeResult unitSerializer = HelpersKt.encodeProtoResult(TDirective.ADAPTER, tDirective);
                if (unitSerializer instanceof r5c) {
                    // The success payload a is passed through unchanged and is cast to byte[] on
                    // return, so it must be a byte array or null.
                    encoded = ((r5c) unitSerializer).a;
                } else {
                    if (!(unitSerializer instanceof Failure2)) {
                        ErrorReporter.unreachable();
                        return null;
                    }
                    // A failed encoding is logged under the tag DirectiveExtensions with the
                    // ErrorInfo message, and the branch yields null instead of throwing, so
                    // callers must accept a null array.
                    l.error("DirectiveExtensions", ((ErrorInfo) ((Failure2) unitSerializer).value).message);
                    encoded = null;
                }
                return (byte[]) encoded;
            }
            case 2: {
                NonAsciiEncoder descriptorType = (NonAsciiEncoder) obj;
                String str = (String) this.argument;
                // A descriptor already held in descriptorType.cache is returned as is; the enum
                // values are only read when the cache is null.
                kotlinx.serialization.internal.EnumDescriptor descriptor = (kotlinx.serialization.internal.EnumDescriptor) descriptorType.cache;
                if (descriptor == null) {
                    Enum[] values = (Enum[]) descriptorType.values;
                    // The new EnumDescriptor takes the argument string as its name and is sized to
                    // the number of constants. Each constant is then added by name() in array
                    // order with the flag false. Example: values {A, B} give element "A" at index
                    // 0 and "B" at index 1.
                    descriptor = new kotlinx.serialization.internal.EnumDescriptor(str, values.length);
                    for (Enum value : values) {
                        descriptor.addElement(value.name(), false);
                    }
                }
                return descriptor;
            }
            case 3: {
                Unit unit = Unit.INSTANCE;
                SuspendingRunner sstateflow = (SuspendingRunner) obj;
                ChangeObserver g = (ChangeObserver) this.argument;
                SuspendingRunner sl = sstateflow;
                // Kinds 3 and 4 behave the same way: each detaches the ChangeObserver from the
                // runner's source and returns Unit.
                sl.source.deleteObserver(g);
                return unit;
            }
            case 4: {
                Unit unit = Unit.INSTANCE;
                SuspendingRunner sstateflow = (SuspendingRunner) obj;
                ChangeObserver obs = (ChangeObserver) this.argument;
                SuspendingRunner sl = sstateflow;
                sl.source.deleteObserver(obs);
                return unit;
            }
            case 28:
                // Case order in the switch has no effect on dispatch. This kind, kinds 21 to 27
                // and the default each return whatever their static QuarkNativeImpl helper
                // returns.
                return QuarkNativeImpl.runSubscribeToSupportedFeaturesChanges((QuarkNativeImpl) obj, (JniSupportedFeaturesListener) this.argument);
            case 5: {
                Unit unit = Unit.INSTANCE;
                Function1 function1 = (Function1) obj;
                Object viewEvent = this.argument;
                // Kinds 5 and 6 both pass the argument to the Function1 unchanged and drop the
                // callback's own return value in favour of Unit.
                function1.invoke(viewEvent);
                return unit;
            }
            case 6: {
                Unit unit = Unit.INSTANCE;
                Function1 callback = (Function1) obj;
                Object args = this.argument;
                callback.invoke(args);
                return unit;
            }
            case 7: {
                Unit unit = Unit.INSTANCE;
                Function1 listener = (Function1) obj;
                ActionWrapper args = (ActionWrapper) this.argument;
                // Unlike kinds 5 and 6, the wrapper is unpacked and only its action field reaches
                // the listener.
                listener.invoke(args.action);
                return unit;
            }
            case 9: {
                Function0 supplier = (Function0) obj;
                MutableIntState arg = (MutableIntState) this.argument;
                // Toggles the state: 0 becomes 180, and any other value, not only 180, becomes 0.
                // The supplier runs after the write, so anything it reads from this state already
                // holds the new value.
                arg.setIntValue(arg.getIntValue() == 0 ? 180 : 0);
                supplier.invoke();
                return Unit.INSTANCE;
            }
            case 10: {
                kotlinx.serialization.descriptors.SerialDescriptor desc = (kotlinx.serialization.descriptors.SerialDescriptor) obj;
                Json format = (Json) this.argument;
                Map tmpMap = new LinkedHashMap<>();
                // AppUtils2.registerNames runs before any element is inspected. The map built
                // below starts empty and records, for each alternative name, the index of the
                // element that declared it.
                AppUtils2.registerNames(format, desc);
                int descSize = desc.getElementsCount();
                for (int i = 0; i < descSize; ++i) {
                    // Annotations are filtered per element, so a JsonNames on one element never
                    // affects another.
                    Iterable annot = (Iterable) desc.getElementAnnotations(i);
                    ArrayList jsonNamesList = new ArrayList();
                    for (Object annotation : annot)
                        if (annotation instanceof JsonNames)
                            jsonNamesList.add(annotation);
                    // Names are only taken from an element that carries exactly one
                    // JsonNames. With zero annotations, or with two or more, the element
                    // adds nothing.
                    JsonNames types = (JsonNames) (jsonNamesList.size() == 1 ? jsonNamesList.get(0) : null);
                    if (types != null) {
                        String[] names = types.names();
                        if (names != null) {
                            for (String name : names) {
                                // The label only changes the error text: "enum value" when the
                                // descriptor kind equals SerialKind.ENUM, and "property"
                                // otherwise.
                                String kindName = Intrinsics.areEqual(desc.getKind(), kotlinx.serialization.descriptors.SerialKind.ENUM.INSTANCE) ? "enum value" : "property";
                                // A name may map to only one element. Example: element 0 declares
                                // a and b, and element 1 declares b. When element 1's b is found
                                // already mapped to 0, DuplicateNameException names both elements.
                                // A name listed twice on one element also throws, because it
                                // already maps to that same element.
                                if (tmpMap.containsKey(name)) {
                                    throw new DuplicateNameException(("The suggested name '" + name + "' for ") + kindName + " " + desc.getElementName(i) + " is already one of the names for " + kindName + " " + desc.getElementName(((Number) MapUtils.get(tmpMap, name)).intValue()) + " in " + desc);
                                }
                                tmpMap.put(name, i);
                            }
                        }
                    }
                }
                // With no names collected, the library's empty map is returned instead of the
                // empty LinkedHashMap. Otherwise the LinkedHashMap keeps names in the order they
                // were added.
                Map result = tmpMap.isEmpty() ? (Map) kotlin.collections.MapsKt.emptyMap() : tmpMap;
                return result;
            }
            case 11: {
                DispatchLambda3 events = (DispatchLambda3) obj;
                ThemeItem themeItem = (ThemeItem) this.argument;
                events.invoke(themeItem);
                return Unit.INSTANCE;
            }
            case 13: {
                MeasureInput input = (MeasureInput) this.argument;
                Density stringMeasurer = input.measurer;
                // Both sizes are read from state holders as packed longs, each holding raw float
                // bits with the width in the upper 32 bits and the height in the lower 32.
                long sourceSize = ((PackedSize) input.sourceSize.getValue()).packedValue;
                long targetSize = ((PackedSize) input.targetSize.getValue()).packedValue;
                long packedWidth;
                int packedHeight;
                long result;
                // 9205357640488583168L is a packed size with NaN in both halves (unspecified)
                if (sourceSize == 9205357640488583168L) {
                    // With no source size the result is a fixed 180 by 180, packed directly
                    // without the density conversion used in the other two branches.
                    packedWidth = Float.floatToRawIntBits(180.0F);
                    packedHeight = Float.floatToRawIntBits(180.0F);
                    result = packedWidth << 32 | packedHeight & 0xffffffffL;
                } else if (targetSize != 9205357640488583168L) {
                    int targetWidthBits = (int) (targetSize >> 32);
                    float targetWidth = Float.intBitsToFloat(targetWidthBits);
                    int sourceWidthBits = (int) (sourceSize >> 32);
                    // With both sizes present, the width is the smaller of the target width and
                    // the source width.
                    float width = Math.min(targetWidth, Float.intBitsToFloat(sourceWidthBits));
                    float height;
                    // When the target is narrower than the source, the target height is kept.
                    // Otherwise the height is the target height scaled by sourceWidth /
                    // targetWidth. Example: target 400 by 200 with source width 100 gives 100 by
                    // 100 * 200 / 400 = 50. Target 200 by 100 with source width 400 gives 200 by
                    // 100. Equal widths take the scaling path and keep the target height.
                    if (Float.intBitsToFloat(targetWidthBits) < Float.intBitsToFloat(sourceWidthBits)) {
                        height = Float.intBitsToFloat((int) (targetSize & 0xffffffffL));
                    } else {
                        float targetHeight = Float.intBitsToFloat((int) (targetSize & 0xffffffffL));
                        height = Float.intBitsToFloat(sourceWidthBits) * targetHeight / Float.intBitsToFloat(targetWidthBits);
                    }
                    // Width and height each pass through ComposeValueCalls.toDp with the Density
                    // and then MathUtils.normalize before packing.
                    float widthInPixels = MathUtils.normalize(ComposeValueCalls.toDp(stringMeasurer, width));
                    float heightInPixels = MathUtils.normalize(ComposeValueCalls.toDp(stringMeasurer, height));
                    long widthBits = Float.floatToRawIntBits(widthInPixels);
                    // The height bits are masked to 32 bits so a negative int does not sign-extend
                    // into the upper half that holds the width.
                    result = Float.floatToRawIntBits(heightInPixels) & 0xffffffffL | widthBits << 32;
                } else {
                    // With a source size but no target size, only the source width is converted;
                    // the height is the fixed 180 with no conversion.
                    packedWidth = Float.floatToRawIntBits(MathUtils.normalize(ComposeValueCalls.toDp(stringMeasurer, Float.intBitsToFloat((int) (sourceSize >> 32)))));
                    packedHeight = Float.floatToRawIntBits(180.0F);
                    result = packedWidth << 32 | packedHeight & 0xffffffffL;
                }
                return new PackedResult(result);
            }

            case 14: {
                SheetController skippableActionQueue = (SheetController) obj;
                CoroutineScope coroutineScope = (CoroutineScope) this.argument;
                // positionChange is called as a Function1 from the requested SheetValue to
                // Boolean. Only when it returns true for PartiallyExpanded is a
                // SheetAnimationLambda, built with byte 7, launched in the given scope.
                if (((Boolean) ((Function1) skippableActionQueue.state.positionChange).invoke(SheetValue.PartiallyExpanded)).booleanValue()) {
                    ComposableCache.launchIn(coroutineScope, null, 0, new SheetAnimationLambda(skippableActionQueue, null, (byte) 7), 3);
                }
                // TRUE is returned whether or not the animation was launched, so callers cannot
                // tell the two cases apart from the result.
                return Boolean.TRUE;
            }
            case 15: {
                Unit unit = Unit.INSTANCE;
                NewYearActivity activity = (NewYearActivity) obj;
                WebView webView = (WebView) this.argument;
                // The web view is hidden before the activity's loadingView is shown, so the two
                // swap within a single call.
                NewYearActivity.setViewVisible(webView, false);
                NewYearActivity.setViewVisible(activity.loadingView, true);
                return unit;
            }
            case 16: {
                String serialName = (String) obj;
                NonAsciiEncoder descriptorType = (NonAsciiEncoder) this.argument;
                // The kind is fixed to nnd.f and the type-parameter array is empty, so only the
                // serial name and the annotations from descriptorType.cache vary between calls.
                nnd kind = nnd.f;
                kotlinx.serialization.descriptors.SerialDescriptor[] typesDescriptors = new kotlinx.serialization.descriptors.SerialDescriptor[0];
                Object descriptor = null;
                // A blank name, or a kind equal to nnd.c, goes to ErrorReporter.report, and the
                // branch returns the null descriptor if that call returns.
                if (!StringsKt.isBlank(serialName))
                    if (kind != nnd.c) {
                        ClassBuilder builder = new ClassBuilder(serialName);
                        // The value in descriptorType.cache becomes the builder's annotations, so
                        // it must be a List or null for the cast to pass.
                        builder.annotations = (List) descriptorType.cache;
                        // The element count is read from builder.elementNames as it stands,
                        // because no elements are added to this builder here.
                        descriptor = new SerialDescriptorImpl(serialName, kind, builder.elementNames.size(), kotlin.collections.ArraysKt.asList(typesDescriptors), builder);

                    } else ErrorReporter.report("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
                else ErrorReporter.report("Blank serial names are prohibited");

                return descriptor;
            }
            case 17: {
                OcrOpenTask task = (OcrOpenTask) obj;
                OpenParams openParams = (OpenParams) this.argument;
                Uri image = openParams.uri;
                boolean original = openParams.original;
                // Analytics come from the task's data, and the ucid is read from its provider at
                // the moment of the call.
                TranslateAnalytics analytics = task.data.analytics;
                // A true original flag sends source "original"; false sends "translation".
                String variant = original ? "original" : "translation";
                ArrayMap p = new ArrayMap(0);
                p.put("ucid", analytics.ucidProvider.getUcid());
                Analytics.putPairs(p, "sid", TranslateApp.sessionId, "source", variant);
                // The event is sent before the intent is built, so it has already been reported
                // even if starting the activity fails afterwards.
                AppMetrica.reportEvent("ocr_results_open_action", p);
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                // The same uri goes into the stream extra and into the data. setDataAndType runs
                // last and, in Android, replaces any data or type set earlier, pairing the uri
                // with image/jpeg.
                intent.putExtra("android.intent.extra.STREAM", image);
                intent.addFlags(1);
                intent.setDataAndType(image, "image/jpeg");
                // The launch goes through ServiceLocator3 with the task's context, not through the
                // context directly.
                ServiceLocator3.startActivity(task.context, intent);
                return Unit.INSTANCE;
            }
            case 18: {
                OfflineDownloaderWorker worker = (OfflineDownloaderWorker) obj;
                java.util.Observer observer = (java.util.Observer) this.argument;
                ((Observable) worker.packageObservable.get()).deleteObserver(observer);
                return Unit.INSTANCE;
            }
            case 19: {
                ActionHandler2 action = (ActionHandler2) obj;
                ComposeSheetFragment2 composeSheetFragment = (ComposeSheetFragment2) this.argument;
                // The action runs first, before the analytics event is sent and before the sheet
                // is shown.
                action.invoke();
                composeSheetFragment.navigator.get();
                // Parameters start from the shared Metrica.analytics instance, not from the
                // fragment, and carry ucid, sid and type floatingPanel.
                TranslateAnalytics analytics = Metrica.analytics;
                ArrayMap p = Analytics.newParams(analytics, 0);
                p.put("ucid", analytics.ucidProvider.getUcid());
                Analytics.putPairs(p, "sid",
                        TranslateApp.sessionId, "type",
                        "floatingPanel");
                AppMetrica.reportEvent("offline_promo_details", p);
                SearchHolder searchHolder = composeSheetFragment.factory;
                // The sheet is shown only after the event has been reported, using the fragment's
                // required arguments.
                searchHolder.show(composeSheetFragment.requireArgs());
                return Unit.INSTANCE;
            }
            case 20: {
                AnimatedKeyframes keyframes = (AnimatedKeyframes) obj;
                State holder = (State) this.argument;
                // The state value is compared with each keyframe's startTime and divided by its
                // duration, so it must use the same time units.
                float t1 = ((Number) holder.getValue()).floatValue();
                // Walking backwards finds the last keyframe in list order whose startTime is not
                // after t1. With start times 0, 100 and 250 and t1 = 120, it picks the keyframe
                // starting at 100.
                ListIterator iterator = keyframes.items.listIterator(keyframes.items.size());
                // last keyframe that has already started
                Keyframe currentKeyframe = null;
                while (true) {
                    if (iterator.hasPrevious()) {
                        Keyframe keyframe = (Keyframe) iterator.previous();
                        if (keyframe.startTime <= t1) {
                            currentKeyframe = keyframe;
                            break;
                        }
                    } else {
                        break;
                    }
                }
                // When t1 is earlier than every start time, the last keyframe in the list is used,
                // not the first.
                if (currentKeyframe == null) {
                    currentKeyframe = (Keyframe) CollectionsKt.last(keyframes.items);
                }
                // The offset is the elapsed fraction of the chosen keyframe. Example: t1 = 120,
                // start 100 and duration 40 give 0.5.
                float keyframeOffset = (t1 - currentKeyframe.startTime) / currentKeyframe.duration;
                // Only keyframes with a nonzero repeatCount are wrapped; with repeatCount 0, an
                // offset above 1 is left as is.
                if (currentKeyframe.repeatCount != 0 && keyframeOffset > 1.0f) {
                    float currentOffset = keyframeOffset;
                    int iterationCount = 0;
                    // Subtracting 1 until the offset is at most 1 counts whole iterations. An
                    // offset of 2.5 leaves 0.5 after 2 iterations, and 2.0 stops at 1.0 after 1.
                    while (currentOffset > 1.0f) {
                        --currentOffset;
                        ++iterationCount;
                    }
                    // With repeatMode 2, odd iteration counts mirror the offset: 1.25 wraps to
                    // 0.25 after one iteration and is used as 0.75. Other modes, and even counts,
                    // keep the wrapped value.
                    keyframeOffset = (currentKeyframe.repeatMode != 2 || iterationCount % 2 == 0) ? currentOffset : (1.0f - currentOffset);
                }
                List<Keyframe2> keyframeList = ((EasingHolder) currentKeyframe.easing).keyframes;
                int idx = 0;
                int cur_idx = 0;
                while (true) {
                    // The search stops at the first easing entry whose fraction reaches the
                    // offset. With fractions 0, 0.5 and 1 and an offset of 0.7, it stops at index
                    // 2.
                    if (idx < keyframeList.size()) {
                        if (keyframeList.get(idx).fraction >= keyframeOffset) {
                            cur_idx = idx;
                            break;
                        }
                        ++idx;
                    } else {
                        cur_idx = -1;
                        break;
                    }
                }
                // The pair starts one entry before the match, clamped to 0, so a match at index 0
                // and no match at all (index -1) both use the first pair. The list needs at least
                // two entries, because entry i + 1 is always read.
                int i = cur_idx - 1;
                if (i < 0)
                    i = 0;
                int j = i;
                ez5 easing = keyframeList.get(i + 1).interpolator;
                // v is the position inside the pair. In the example above it is (0.7 - 0.5) / (1 -
                // 0.5) = 0.4. Clamping to 0..1 keeps the easing input in range when the offset
                // lies outside the pair.
                float v = (keyframeOffset - keyframeList.get(j).fraction) /
                        (keyframeList.get(j + 1).fraction - keyframeList.get(j).fraction);
                if (v < 0)
                    v = 0;
                if (v > 1.0f)
                    v = 1.0f;
                // The eased value replaces keyframeOffset and becomes the lerp fraction for every
                // node below.
                keyframeOffset = easing.a(v);

                Keyframe2 startKeyframe = keyframeList.get(i);
                List start = (List) startKeyframe.nodes;
                Keyframe2 stopKeyframe = keyframeList.get(i + 1);
                List stop = (List) stopKeyframe.nodes;
                // Start and stop nodes are paired by index, and only the shorter length is
                // produced, so extra nodes in the longer list are dropped.
                int count = Math.min(start.size(), stop.size());
                ArrayList list = new ArrayList<>(count);
                int index = 0;

                while (index < count) {
                    exa startNode = (exa) start.get(index);
                    exa stopNode = (exa) stop.get(index);
                    exa segment;
                    // Each pair must share one node type. Every coordinate is interpolated with
                    // lerp at the eased fraction, from the start node's value toward the stop
                    // node's.
                    if (startNode instanceof MoveToSegment) {
                        if (stopNode instanceof MoveToSegment) {
                            MoveToSegment from = (MoveToSegment) startNode;
                            MoveToSegment to = (MoveToSegment) stopNode;
                            segment = new MoveToSegment(MathHelpersKt.lerp(from.x, to.x, keyframeOffset), MathHelpersKt.lerp(from.y, to.y, keyframeOffset));
                        } else {
                            // On a type mismatch the segment stays null. If ErrorReporter.report
                            // returns, that null ends the loop and makes the whole branch return
                            // null.
                            ErrorReporter.report("start and stop path nodes have different types");
                            segment = null;
                        }
                    } else if (startNode instanceof LineToSegment) {
                        if (stopNode instanceof LineToSegment) {
                            LineToSegment from = (LineToSegment) startNode;
                            LineToSegment to = (LineToSegment) stopNode;
                            segment = new LineToSegment(MathHelpersKt.lerp(from.x, to.x, keyframeOffset), MathHelpersKt.lerp(from.y, to.y, keyframeOffset));
                        } else {
                            ErrorReporter.report("start and stop path nodes have different types");
                            segment = null;
                        }
                    } else if (startNode instanceof RelativeMoveToSegment) {
                        if (stopNode instanceof RelativeMoveToSegment) {
                            RelativeMoveToSegment from = (RelativeMoveToSegment) startNode;
                            RelativeMoveToSegment to = (RelativeMoveToSegment) stopNode;
                            segment = new RelativeMoveToSegment(MathHelpersKt.lerp(from.x, to.x, keyframeOffset), MathHelpersKt.lerp(from.y, to.y, keyframeOffset));
                        } else {
                            ErrorReporter.report("start and stop path nodes have different types");
                            segment = null;
                        }
                    } else if (startNode instanceof RelativeLineToSegment) {
                        if (stopNode instanceof RelativeLineToSegment) {
                            RelativeLineToSegment from = (RelativeLineToSegment) startNode;
                            RelativeLineToSegment to = (RelativeLineToSegment) stopNode;
                            segment = new RelativeLineToSegment(MathHelpersKt.lerp(from.x, to.x, keyframeOffset), MathHelpersKt.lerp(from.y, to.y, keyframeOffset));
                        } else {
                            ErrorReporter.report("start and stop path nodes have different types");
                            segment = null;
                        }
                    } else if (startNode instanceof RelativeHorizontalOffset) {
                        if (stopNode instanceof RelativeHorizontalOffset) {
                            RelativeHorizontalOffset from = (RelativeHorizontalOffset) startNode;
                            RelativeHorizontalOffset to = (RelativeHorizontalOffset) stopNode;
                            segment = new RelativeHorizontalOffset(MathHelpersKt.lerp(from.dx, to.dx, keyframeOffset));
                        } else {
                            ErrorReporter.report("start and stop path nodes have different types");
                            segment = null;
                        }
                    } else if (startNode instanceof HorizontalLineSegment) {
                        if (stopNode instanceof HorizontalLineSegment) {
                            HorizontalLineSegment from = (HorizontalLineSegment) startNode;
                            HorizontalLineSegment to = (HorizontalLineSegment) stopNode;
                            segment = new HorizontalLineSegment(MathHelpersKt.lerp(from.x, to.x, keyframeOffset));
                        } else {
                            ErrorReporter.report("start and stop path nodes have different types");
                            segment = null;
                        }
                    } else if (startNode instanceof VerticalLineSegment) {
                        if (stopNode instanceof VerticalLineSegment) {
                            VerticalLineSegment from = (VerticalLineSegment) startNode;
                            VerticalLineSegment to = (VerticalLineSegment) stopNode;
                            segment = new VerticalLineSegment(MathHelpersKt.lerp(from.y, to.y, keyframeOffset));
                        } else {
                            ErrorReporter.report("start and stop path nodes have different types");
                            segment = null;
                        }
                    } else if (startNode instanceof RelativeVerticalLineSegment) {
                        if (stopNode instanceof RelativeVerticalLineSegment) {
                            RelativeVerticalLineSegment from = (RelativeVerticalLineSegment) startNode;
                            RelativeVerticalLineSegment to = (RelativeVerticalLineSegment) stopNode;
                            segment = new RelativeVerticalLineSegment(MathHelpersKt.lerp(from.dy, to.dy, keyframeOffset));
                        } else {
                            ErrorReporter.report("start and stop path nodes have different types");
                            segment = null;
                        }
                    } else if (startNode instanceof CubicToSegment) {
                        if (stopNode instanceof CubicToSegment) {
                            CubicToSegment from = (CubicToSegment) startNode;
                            CubicToSegment to = (CubicToSegment) stopNode;
                            segment = new CubicToSegment(MathHelpersKt.lerp(from.x1, to.x1, keyframeOffset), MathHelpersKt.lerp(from.y1, to.y1, keyframeOffset), MathHelpersKt.lerp(from.x2, to.x2, keyframeOffset), MathHelpersKt.lerp(from.y2, to.y2, keyframeOffset), MathHelpersKt.lerp(from.x3, to.x3, keyframeOffset), MathHelpersKt.lerp(from.y3, to.y3, keyframeOffset));
                        } else {
                            ErrorReporter.report("start and stop path nodes have different types");
                            segment = null;
                        }
                    } else if (startNode instanceof RelativeCubicToSegment) {
                        if (stopNode instanceof RelativeCubicToSegment) {
                            RelativeCubicToSegment from = (RelativeCubicToSegment) startNode;
                            RelativeCubicToSegment to = (RelativeCubicToSegment) stopNode;
                            segment = new RelativeCubicToSegment(MathHelpersKt.lerp(from.x1, to.x1, keyframeOffset), MathHelpersKt.lerp(from.y1, to.y1, keyframeOffset), MathHelpersKt.lerp(from.x2, to.x2, keyframeOffset), MathHelpersKt.lerp(from.y2, to.y2, keyframeOffset), MathHelpersKt.lerp(from.x3, to.x3, keyframeOffset), MathHelpersKt.lerp(from.y3, to.y3, keyframeOffset));
                        } else {
                            ErrorReporter.report("start and stop path nodes have different types");
                            segment = null;
                        }
                    } else if (startNode instanceof ArcToSegment) {
                        if (stopNode instanceof ArcToSegment) {
                            ArcToSegment from = (ArcToSegment) startNode;
                            ArcToSegment to = (ArcToSegment) stopNode;
                            segment = new ArcToSegment(MathHelpersKt.lerp(from.x1, to.x1, keyframeOffset), MathHelpersKt.lerp(from.y1, to.y1, keyframeOffset), MathHelpersKt.lerp(from.x2, to.x2, keyframeOffset), MathHelpersKt.lerp(from.y2, to.y2, keyframeOffset));
                        } else {
                            ErrorReporter.report("start and stop path nodes have different types");
                            segment = null;
                        }
                    } else if (startNode instanceof RelativeArcToSegment) {
                        if (stopNode instanceof RelativeArcToSegment) {
                            RelativeArcToSegment from = (RelativeArcToSegment) startNode;
                            RelativeArcToSegment to = (RelativeArcToSegment) stopNode;
                            segment = new RelativeArcToSegment(MathHelpersKt.lerp(from.x1, to.x1, keyframeOffset), MathHelpersKt.lerp(from.y1, to.y1, keyframeOffset), MathHelpersKt.lerp(from.x2, to.x2, keyframeOffset), MathHelpersKt.lerp(from.y2, to.y2, keyframeOffset));
                        } else {
                            ErrorReporter.report("start and stop path nodes have different types");
                            segment = null;
                        }
                    } else if (startNode instanceof SmoothCubicToSegment) {
                        if (stopNode instanceof SmoothCubicToSegment) {
                            SmoothCubicToSegment from = (SmoothCubicToSegment) startNode;
                            SmoothCubicToSegment to = (SmoothCubicToSegment) stopNode;
                            segment = new SmoothCubicToSegment(MathHelpersKt.lerp(from.x1, to.x1, keyframeOffset), MathHelpersKt.lerp(from.y1, to.y1, keyframeOffset), MathHelpersKt.lerp(from.x2, to.x2, keyframeOffset), MathHelpersKt.lerp(from.y2, to.y2, keyframeOffset));
                        } else {
                            ErrorReporter.report("start and stop path nodes have different types");
                            segment = null;
                        }
                    } else if (startNode instanceof RelativeSmoothCubicToSegment) {
                        if (stopNode instanceof RelativeSmoothCubicToSegment) {
                            RelativeSmoothCubicToSegment from = (RelativeSmoothCubicToSegment) startNode;
                            RelativeSmoothCubicToSegment to = (RelativeSmoothCubicToSegment) stopNode;
                            segment = new RelativeSmoothCubicToSegment(MathHelpersKt.lerp(from.x1, to.x1, keyframeOffset), MathHelpersKt.lerp(from.y1, to.y1, keyframeOffset), MathHelpersKt.lerp(from.x2, to.x2, keyframeOffset), MathHelpersKt.lerp(from.y2, to.y2, keyframeOffset));
                        } else {
                            ErrorReporter.report("start and stop path nodes have different types");
                            segment = null;
                        }
                    } else if (startNode instanceof QuadToSegment) {
                        if (stopNode instanceof QuadToSegment) {
                            QuadToSegment from = (QuadToSegment) startNode;
                            QuadToSegment to = (QuadToSegment) stopNode;
                            segment = new QuadToSegment(MathHelpersKt.lerp(from.x, to.x, keyframeOffset), MathHelpersKt.lerp(from.y, to.y, keyframeOffset));
                        } else {
                            ErrorReporter.report("start and stop path nodes have different types");
                            segment = null;
                        }
                    } else if (startNode instanceof RelativeQuadToSegment) {
                        if (stopNode instanceof RelativeQuadToSegment) {
                            RelativeQuadToSegment from = (RelativeQuadToSegment) startNode;
                            RelativeQuadToSegment to = (RelativeQuadToSegment) stopNode;
                            segment = new RelativeQuadToSegment(MathHelpersKt.lerp(from.x, to.x, keyframeOffset), MathHelpersKt.lerp(from.y, to.y, keyframeOffset));
                        } else {
                            ErrorReporter.report("start and stop path nodes have different types");
                            segment = null;
                        }
                    } else if (startNode instanceof ConicToSegment) {
                        if (stopNode instanceof ConicToSegment) {
                            ConicToSegment from = (ConicToSegment) startNode;
                            ConicToSegment to = (ConicToSegment) stopNode;
                            // largeArc and sweep are copied from the start node without
                            // interpolation, so the stop node's flags are not read.
                            segment = new ConicToSegment(MathHelpersKt.lerp(from.rx, to.rx, keyframeOffset), MathHelpersKt.lerp(from.ry, to.ry, keyframeOffset), MathHelpersKt.lerp(from.angle, to.angle, keyframeOffset), from.largeArc, from.sweep, MathHelpersKt.lerp(from.x, to.x, keyframeOffset), MathHelpersKt.lerp(from.y, to.y, keyframeOffset));
                        } else {
                            ErrorReporter.report("start and stop path nodes have different types");
                            segment = null;
                        }
                    } else if (startNode instanceof RelativeConicToSegment) {
                        if (stopNode instanceof RelativeConicToSegment) {
                            RelativeConicToSegment from = (RelativeConicToSegment) startNode;
                            RelativeConicToSegment to = (RelativeConicToSegment) stopNode;
                            // As in the absolute form, largeArc and sweep come only from the start
                            // node.
                            segment = new RelativeConicToSegment(MathHelpersKt.lerp(from.rx, to.rx, keyframeOffset), MathHelpersKt.lerp(from.ry, to.ry, keyframeOffset), MathHelpersKt.lerp(from.angle, to.angle, keyframeOffset), from.largeArc, from.sweep, MathHelpersKt.lerp(from.x, to.x, keyframeOffset), MathHelpersKt.lerp(from.y, to.y, keyframeOffset));
                        } else {
                            ErrorReporter.report("start and stop path nodes have different types");
                            segment = null;
                        }
                    } else if (Intrinsics.areEqual(startNode, CloseSegment.CLOSE)) {
                        segment = CloseSegment.CLOSE;
                    } else {
                        // Any other start node type goes to ErrorReporter.unreachable and, if that
                        // call returns, also nulls the result.
                        ErrorReporter.unreachable();
                        segment = null;
                    }

                    // One failing pair discards the partly built list, so callers get either a
                    // full list of count nodes or null.
                    if (segment == null) {
                        list = null;
                        break;
                    }

                    list.add(segment);
                    ++index;
                }
                // When either node list is empty, count is 0 and the result is an empty list, not
                // null.
                return list;
            }
            case 21:
                // Kinds 21 to 27 each cast the argument to the type its QuarkNativeImpl setter
                // expects and return that helper's result unchanged.
                return QuarkNativeImpl.runSetValidatorTokenProvider((QuarkNativeImpl) obj, (SyncValidatorTokenProvider) this.argument);
            case 22:
                return QuarkNativeImpl.runSetVolumeManager((QuarkNativeImpl) obj, (VolumeManager) this.argument);
            case 23:
                return QuarkNativeImpl.runReportRealtimeEvent((QuarkNativeImpl) obj, (RealtimeEvent) this.argument);
            case 24:
                return QuarkNativeImpl.runSetCurrentTimezone((QuarkNativeImpl) obj, (TimeZone) this.argument);
            case 25:
                return QuarkNativeImpl.runSetInternetConnectionState((QuarkNativeImpl) obj, (InternetConnectionState) this.argument);
            case 26:
                return QuarkNativeImpl.runSetMetrica((QuarkNativeImpl) obj, (TranslationCallbacks) this.argument);
            case 27:
                return QuarkNativeImpl.runSetAudioFocusChecker((QuarkNativeImpl) obj, (AudioFocusChecker) this.argument);
            case 8: case 12:
                // Kinds 8 and 12 are not handled in this class and throw IllegalStateException
                // with the kind in the message.
                throw new IllegalStateException("TaskDispatcher kind " + this.kind + " waits in TaskDispatcherRest");
            default:
                // The default catches every byte without a case, so an unexpected kind is cast to
                // AudioSink rather than rejected.
                return QuarkNativeImpl.runSetAudioSink((QuarkNativeImpl) obj, (AudioSink) this.argument);
        }
    }
}
