/*
 * Packs many unrelated one-argument callbacks into one Function1. The kind, fixed at construction,
 * picks a branch; payload is the captured object that branch casts to its own type; input is the
 * argument passed to invoke. Branches dispose resources, forward events, compute Compose sizes and
 * offsets, update watch sets, save a theme choice, match drag MIME types and rewrite tagged
 * ranges. Kinds 2, 17 and 25 throw IllegalStateException, and kinds with no case, such as 6 or 7,
 * fall through to the tagged-range rewrite. Every throwable leaves invoke unchanged through
 * rethrow.
 */
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.compose.ui.unit.Density;

import androidx.compose.runtime.DisposableEffectScope;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.collection.ArrayMap;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import android.content.ClipDescription;
import android.content.ContentValues;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import io.appmetrica.analytics.AppMetrica;

import java.util.ArrayList;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;

import ru.yandex.translate.core.TranslateApp;

public final class SwitchedFunction implements Function1 {
    /**
     * Chosen at construction and never changed, so one instance always runs the same branch.
     */
    public final byte kind;
    public final Object payload;

    public SwitchedFunction(Object payload, byte kind) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Fixes kind 1 and keeps the session holder as the payload.
     */
    public SwitchedFunction(QuarkSessionHolder session, RequestTask task) {
        this.kind = 1;
        this.payload = session;
    }

    @Override
    public final Object invoke(Object input) {
        try {
            switch (this.kind) {
            case 0: {
                // Disposes the payload on every call; the input only has to pass the MessageLog
                // cast.
                DisposableResource resource = (DisposableResource) this.payload;
                MessageLog log = (MessageLog) input;
                resource.dispose();
                return Unit.INSTANCE;
            }
            case 1: {
                QuarkSessionHolder holder = (QuarkSessionHolder) this.payload;
                MessageLog log = (MessageLog) input;

                // The session is disposed before the registration result is checked. Every path in
                // this branch returns Unit.INSTANCE.
                holder.session.disposable.dispose();
                Subscription result = (Subscription) CompletableFuture.completedFuture(new SuccessResult(Unit.INSTANCE)).get();
                if (result instanceof Failure2) {
                    Object error = ((Failure2) result).error;
                    if (error != null) {
                        RegistrationError registrationError = (RegistrationError) error;
                        log.addPrefixedMessage("Fail to register WebChatFeature");
                    }
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // The payload must be a DropTargetNode and the input the drop event type; both are
                // passed straight to ByteShapeBase.onDrop.
                ByteShapeBase.onDrop((DropTargetNode) this.payload, (at5) input);
                return Unit.INSTANCE;
            }
            case 4: {
                EventSink sink = (EventSink) this.payload;
                sink.accept((SinkEvent) input);
                return Unit.INSTANCE;
            }
            case 5: {
                Throwable th = (Throwable) this.payload;
                SubscriberListener subscriberListener = (SubscriberListener) input;
                // A throwable without a message yields an empty string, so StringWrapper never
                // receives null.
                String message = th.getMessage();
                if (message == null) {
                    message = "";
                }
                StringWrapper uIText = new StringWrapper(message);
                subscriberListener.emit(uIText);
                return Unit.INSTANCE;
            }
            case 8: {
                BackPressHandler handler = (BackPressHandler) this.payload;
                UiEvent event = (UiEvent) input;
                // The UiEvent is not read: any event triggers perform() on the owner's controller.
                handler.owner.controller().perform();
                return Unit.INSTANCE;
            }
            case 9: {
                ov9 self = (ov9) this.payload;
                // Renders one element for a collection's text. An element that is the payload
                // itself prints as (this), so a collection that contains itself does not recurse
                // forever.
                return input == self ? "(this)" : String.valueOf(input);
            }
            case 10: {
                WrapTarget target = (WrapTarget) this.payload;
                WrapRequest event = (WrapRequest) input;
                // A new MultiWrapper pointing at the payload target is built on each call.
                MultiWrapper multiWrapper = new MultiWrapper();
                multiWrapper.target = target;
                return multiWrapper;
            }
            case 11: {
                View view = (View) this.payload;
                DisposableEffectScope scopeEvent = (DisposableEffectScope) input;
                ViewStateHelper.setActive(view, true);
                return new ComponentHandler(view, (byte) 12);
            }
            case 12: {
                PointerRegion region = (PointerRegion) this.payload;
                e7b event = (e7b) input;
                // event.a() runs only when the region contains event.c; otherwise nothing happens.
                if (region.contains(event.c)) {
                    event.a();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                b0c isFirstChunk = (b0c) this.payload;
                StreamChunk it = (StreamChunk) input;
                // The flag in payload.a turns false on the first chunk with non-empty text.
                // Nothing here sets it back, and empty chunks arriving before that leave it true.
                if (it.response.result.text.value.length() > 0) {
                    isFirstChunk.a = false;
                }
                return Unit.INSTANCE;
            }
            case 14: {
                rqc descriptor = (rqc) this.payload;
                int index = (Integer) input;
                // The index must be valid for both arrays, or ArrayIndexOutOfBoundsException is
                // thrown. For index 2 the result is f[2], then a colon and a space, then g[2].a().
                return descriptor.f[index] + ": " + descriptor.g[index].a();
            }
            case 15: {
                SharedTimelinePingMonitor monitor = (SharedTimelinePingMonitor) this.payload;
                Throwable result = (Throwable) input;
                // The channel is finished with null whatever throwable is passed, including null.
                monitor.channel.finish(null);
                return Unit.INSTANCE;
            }
            case 16: {
                zyc manager = (zyc) this.payload;
                zpc snapshot = manager.g;
                if (!snapshot.equals(snapshot)) {
                    eab.b("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
                }
                // Update either the workingWatchSet or the workingSoleWatchedObject
                ov9 set = manager.f;
                Object soleObject = manager.d;
                // Trace: the first input goes into d. The second moves d and itself into a new set
                // and clears d. From then on every input is added to that set, so d and f are
                // never both non-null, which the check below reports on.
                if (set == null) {
                    if (soleObject == null) {
                        manager.d = input;
                    } else {
                        ov9 emptySet = lfc.a;
                        ov9 watchSet = new ov9();
                        watchSet.a(soleObject);
                        watchSet.a(input);
                        manager.f = watchSet;
                        manager.d = null;
                    }
                } else {
                    if (soleObject != null) {
                        eab.b("workingSoleWatchedObject must be null when workingWatchSet is non-null");
                    }
                    set.a(input);
                }
                return Unit.INSTANCE;
            }
            case 18: {
                TargetKey key = (TargetKey) this.payload;
                KeyedItem obj = (KeyedItem) input;
                Object lhs = obj.key;
                // Returns a Boolean. areEqual treats two nulls as equal and otherwise calls
                // lhs.equals(key).
                return Intrinsics.areEqual(lhs, key);
            }
            case 19: {
                TagMatcher matcher = (TagMatcher) this.payload;
                String tag = (String) input;
                TextSelectionHandler textSelectionHandler = matcher.selectionHandler;
                String text2 = ((TextValue2) matcher.textSource.invoke()).text.value;
                // True only when the tag equals the stored target and the current text equals the
                // stored selection state.
                boolean checkText = tag.equals((String) textSelectionHandler.receiverOrTouchTarget) && text2.equals((String) textSelectionHandler.selectionState);
                // On a match with no registration, the stored target is cleared. The next call
                // with the same tag then compares against null and returns false.
                if (checkText && !textSelectionHandler.isRegistered) {
                    textSelectionHandler.receiverOrTouchTarget = null;
                }
                return checkText;
            }
            case 20: {
                StoriesDetailsFragment3 fragment = (StoriesDetailsFragment3) this.payload;
                UiEvent event = (UiEvent) input;
                ((StoriesViewModel) fragment.viewModelLazy.getValue()).onClosed();
                fragment.l0().finish();
                return Unit.INSTANCE;
            }
            case 21: {
                Function2 callback = (Function2) this.payload;
                ValueConverter converter = ConverterRegistry.pointConverter;
                SelectionItem point = (SelectionItem) input;
                // The shared pointConverter converts the location before the callback receives it
                // together with the label's current value.
                callback.invoke(point.label.getValue(), converter.transform.invoke(point.location));
                return Unit.INSTANCE;
            }
            case 22: {
                Density density = (Density) this.payload;
                ((Float) input).getClass();
                return ComposeValueCalls.toPx(density, 56.0F);
            }
            case 23: {
                ThemeSelectionHandler handler = (ThemeSelectionHandler) this.payload;
                Integer index = (Integer) input;
                int indexValue = index;
                MutableStateFlow selectedIndex = handler.selectedIndex;
                selectedIndex.getClass();
                // The selected index is published before it is validated. An out-of-range index
                // such as 3 still reaches selectedIndex, then reports invalid index and returns
                // null without saving anything.
                selectedIndex.setValue(index);
                FastTrSettingsPresenter presenter = handler.presenter;
                int themeId;
                // The index maps to a theme id: 0 to 2 (grey), 1 to 1 (black), 2 to 3 (system).
                switch (indexValue) {
                    case 0:
                        themeId = 2;
                        break;
                    case 1:
                        themeId = 1;
                        break;
                    case 2:
                        themeId = 3;
                        break;
                    default:
                        ErrorReporter.report("invalid index");
                        return null;
                }
                ThemeSettings settings = presenter.settings;
                AnalyticsParams params = AnalyticsTracker.defaultParams;
                AnalyticsTracker tracker = AnalyticsTracker.instance;
                String themeName;
                switch (themeId) {
                    case 1:
                        themeName = "black";
                        break;
                    case 2:
                        themeName = "grey";
                        break;
                    case 3:
                        themeName = "system";
                        break;
                    default:
                        ErrorReporter.report("Unknown theme id!");
                        return null;
                }
                // The theme_select event carries the client id as ucid, the app session id as sid
                // and the theme name as type; for index 0, type is grey.
                ArrayMap event = EventParams.build(params, 0);
                event.put("ucid", params.identity.clientId());
                EventParams.putPairs(event, "sid", TranslateApp.sessionId, "type", themeName);
                AppMetrica.reportEvent("theme_select", event);
                SettingsStore store = (SettingsStore) settings.store;
                SettingsProviderClient providerClient = store.providerClient;
                providerClient.getClass();
                // The provider receives the id as text (for index 0, the string 2), while the
                // local store below receives it as an int.
                String themeIdValue = String.valueOf(themeId);
                ContentValues values = new ContentValues();
                values.put("theme_id", themeIdValue);
                try {
                    providerClient.context.getContentResolver().insert(SettingsProviderClient.CONTENT_URI, values);
                } catch (SecurityException | NullPointerException e) {
                    // the provider may be unavailable; the local store is still updated below
                }
                store.putInt(themeId, "theme_id");
                return Unit.INSTANCE;
            }
            case 24: {
                Drawable drawable = (Drawable) this.payload;
                cv5 scope = (cv5) input;
                pp1 canvas = scope.s0().j();
                // scope.h() packs two float bit patterns into one long: the high 32 bits hold the
                // width and the low 32 bits the height.
                int widthBits = (int) (scope.h() >> 32);
                float width = Float.intBitsToFloat(widthBits);
                int heightBits = (int) (scope.h() & 0xffffffffL);
                float height = Float.intBitsToFloat(heightBits);
                // Sizes are truncated to int, so a width of 100.7 gives a right bound of 100.
                drawable.setBounds(0, 0, (int) width, (int) height);
                Canvas emptyCanvas = lu.a;
                drawable.draw(((ku) canvas).a);
                return Unit.INSTANCE;
            }
            case 26: {
                LayoutTracker tracker = (LayoutTracker) this.payload;
                LongPair3 range = (LongPair3) input;
                LayoutOwner owner = tracker.owner;
                Bounds bounds = (Bounds) owner.bounds.getValue();
                // Missing bounds fall back to Bounds.ZERO, but a missing anchor range is reported
                // and yields null.
                Bounds bounds2 = bounds != null ? bounds : Bounds.ZERO;
                LongPair3 range2 = tracker.anchor.range();
                if (range2 != null) {
                    return DivViewUtilsRest.combineRanges(bounds2, range2, range);
                }
                StateChecks.reportIllegalState("Required value was null.");
                ErrorReporter.report();
                return null;
            }
            case 27: {
                AcceptedTypes acceptedTypes = (AcceptedTypes) this.payload;
                boolean result = false;
                ClipDescription clipDescription = ((at5) input).a.getClipDescription();
                // Stops at the first accepted type that equals bf9.c or whose MIME type the clip
                // description lists. An empty list gives false, and with no clip description only
                // bf9.c can match.
                for (bf9 mediaType : (Iterable<bf9>) acceptedTypes.invoke()) {
                    if (Intrinsics.areEqual(mediaType, bf9.c) || (clipDescription != null && clipDescription.hasMimeType(mediaType.a))) {
                        result = true;
                        break;
                    }
                }
                return result;
            }
            case 28: {
                TextLayoutHelper helper = (TextLayoutHelper) this.payload;
                float floatValue = (Float) input;
                androidx.compose.runtime.MutableFloatState offset = helper.offset;
                float target = offset.getFloatValue() + floatValue;
                androidx.compose.runtime.MutableFloatState maxOffset = helper.maxOffset;
                // clamp the delta so the offset stays within [0, maxOffset]
                if (target > maxOffset.getFloatValue()) {
                    floatValue = maxOffset.getFloatValue() - offset.getFloatValue();
                } else if (target < 0.0F) {
                    floatValue = -offset.getFloatValue();
                }
                // Example: offset 40, max 100 and delta 80 give a target of 120, so the delta
                // becomes 60 and the offset 100. A delta of -50 becomes -40 and the offset 0. The
                // delta actually applied is returned.
                offset.setFloatValue(offset.getFloatValue() + floatValue);
                return floatValue;
            }
            case 2: case 17: case 25:
                // The constructor accepts these kinds, but every invoke on such an instance
                // throws.
                throw new IllegalStateException("SwitchedFunction kind " + this.kind + " is QuarkSourceCallback, SearchTextChangeHandler or DualEventBusApplier now");
            default: {
                final bne replacement = (bne) this.payload;
                o40 taggedRange = (o40) input;
                final l40 conditionalItem = (l40) taggedRange.a;
                // An item of either type whose b is null is rebuilt with the payload as b, keeping
                // its a and c. Items whose b is already set, and items of other types, pass
                // through unchanged.
                if (conditionalItem instanceof zq8) {
                    zq8 discriminator = (zq8) conditionalItem;
                    if (discriminator.b == null) {
                        String specialTag = discriminator.a;
                        v40 callBack = discriminator.c;
                        taggedRange = o40.d(taggedRange, new zq8(specialTag, replacement, callBack), 0, 0, 14);
                    }
                }
                if (conditionalItem instanceof yq8) {
                    yq8 conditionalItemNegative = (yq8) conditionalItem;
                    if (conditionalItemNegative.b == null) {
                        String specialTag = conditionalItemNegative.a;
                        v40 callBack = conditionalItemNegative.c;
                        taggedRange = o40.d(taggedRange, new yq8(specialTag, replacement, callBack), 0, 0, 14);
                    }
                }
                return taggedRange;
            }
        }
        } catch (Throwable thrown) {
            // Catches everything, so checked exceptions, such as those from Future.get in kind 1,
            // leave invoke without being wrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from Future.get()) without wrapping them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable is thrown as is. The return type
        // lets callers write throw rethrow(...), so the compiler treats that path as ending.
        throw (T) thrown;
    }
}
