/*
 * Lets one Function0 implementation stand for many unrelated deferred actions, so each can be
 * handed to code that expects a no-argument callback. invoke switches on kind, casts the two
 * operands to that branch's types and runs the action. Depending on the branch, it returns
 * NoResult.INSTANCE, Unit.INSTANCE, null or a computed value. The actions range from forwarding
 * values to callbacks and removing observers, through mapping a dragged selection handle and
 * rewriting line breaks in field text, to restarting and feeding a frame recognition session. The
 * task holds no state of its own beyond its three final fields.
 */
package unnamed;
import androidx.compose.ui.text.AnnotatedString;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import ru.yandex.mt.io.StreamParser;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.Result.Failure;
import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;
import android.view.textclassifier.TextClassification;

import androidx.work.impl.WorkDatabase;

import com.squareup.wire.internal.ReflectionKt;
import com.yandex.quark.audio.AudioPlayerObserver;
import com.yandex.quark.jni.QuarkNativeImpl;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.Charset;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import ru.yandex.dict.mt.libs.mobile.android.MTMobileTrackerJNI;
import ru.yandex.dict.mt.libs.mobile.android.TTracker;
import kotlin.Lazy;

/**
 * Single Function0 whose kind selects the action to run, with first and second as its two arguments.
 * Each kind casts them to fixed types, so a mismatched pair fails with ClassCastException when
 * invoked, not when constructed.
 */
public final class ThunkTask implements kotlin.jvm.functions.Function0 {
    /**
     * Kinds 11, 15, 16, 20, 26, 27 and 28 throw IllegalStateException. Any kind without a case,
     * such as 25 or a negative byte, reaches the default branch.
     */
    public final byte kind;
    public final Object first;
    public final Object second;

    /**
     * Stores the same three fields as the other constructor; the leading argument is discarded.
     */
    public ThunkTask(Object ignored, Object first, Object second, byte kind) {
        this.kind = kind; this.first = first; this.second = second;
    }

    public ThunkTask(Object first, Object second, byte kind) {
        this.kind = kind; this.first = first; this.second = second;
    }

    @Override
    public final Object invoke() {
        // Every throwable goes through sneakyThrow unchanged. This lets checked exceptions, such
        // as PendingIntent.CanceledException from send() in kind 17, leave invoke even though it
        // declares none.
        try {
            switch (this.kind) {
                case 0: {
                    // Kind 0 returns whatever the static binding call returns.
                    return QuarkNativeImpl.bindAudioPlayerObserver((QuarkNativeImpl) this.first, (AudioPlayerObserver) this.second);
                }
                case 1: {
                    ((Function1)this.first).invoke((ThemeItem)this.second);
                    return NoResult.INSTANCE;
                }
                case 2: {
                    Function1 f1 = (Function1)this.first;
                    Function1 f2 = (Function1)this.second;
                    // Order matters here: first receives ActionCode(3) before second receives
                    // ActionSource.OTHER.
                    f1.invoke(new ActionCode(3));
                    f2.invoke(ActionSource.OTHER);
                    return NoResult.INSTANCE;
                }
                case 3: {
                    SizeComparator s = (SizeComparator)this.first;
                    // Kind 3 yields a boxed true exactly when compareWith returns 0.
                    return s.compareWith((ScreenDensity)this.second) != 0 ? false : true;
                }
                case 4: {
                    Function1 f = (Function1)this.first;
                    kotlin.jvm.functions.Function0 fn = (kotlin.jvm.functions.Function0)this.second;
                    // The callback sees DefaultEvent before the Function0 in second runs.
                    f.invoke(DefaultEvent.INSTANCE);
                    fn.invoke();
                    return NoResult.INSTANCE;
                }
                case 5: {
                    Class firstType = (Class)this.first;
                    Class secondType = (Class)this.second;
                    // Both operands must be Class objects, and the call's result is returned as
                    // is.
                    return ReflectionKt.a(firstType, secondType);
                }
                case 6: {
                    PatternHolder h = (PatternHolder)this.first;
                    String input = (String)this.second;
                    // Kind 6 builds a matcher from the holder's compiled pattern over the input
                    // and passes both the matcher and the input string on.
                    return ViewMatrix.matchEntire(h.pattern.matcher(input), input);
                }
                case 7: {
                    BottomSheet sheet = (BottomSheet)this.first;
                    ScreenCaptureTask sc = (ScreenCaptureTask)this.second;
                    // The showing flag is cleared before dismiss, and the capture task runs only
                    // after the sheet is dismissed.
                    sheet.showing = false;
                    sheet.dismiss();
                    sc.invoke();
                    return NoResult.INSTANCE;
                }
                case 8: {
                    String name = (String)this.first;
                    ElementProvider provider = (ElementProvider)this.second;
                    // Builds a descriptor with the given name, default priority and no child
                    // descriptors, using a callback that wraps the provider.
                    return DescriptorBuilder.build(name, Priority.DEFAULT, new Descriptor[0], new WrappedCallback(provider, (byte)0));
                }
                case 9: {
                    ((Function1)this.first).invoke((ParcelableEntry)this.second);
                    return Unit.INSTANCE;
                }
                case 10: {
                    SelectionController sc = (SelectionController)this.first;
                    // The second operand must be a MutableState holding a Packed value, and its
                    // raw offset is read before the selection is checked.
                    long rawOffset = ((Packed)((MutableState)this.second).getValue()).value;
                    // Packed representation of an unspecified position
                    long unspecified = 9205357640488583168L;
                    Selection2 sel = sc.getSelection();
                    // Without a selection there is no handle to place, so an unspecified point is
                    // returned.
                    if (sel == null) return new PackedPoint(unspecified);
                    long offset;
                    HandleType orient = sc.getDraggingHandle();
                    // A null dragging handle maps to -1 and gives an unspecified point. Otherwise
                    // the handle's ordinal picks a switch index: 1 measures from the selection
                    // start, 2 from its end, and 3 is rejected by checkState. Any other index is
                    // reported as unreachable.
                    int idx = orient == null ? -1 : SelectionHandleSwitchMap.$SwitchMap$unnamed$HandleType[orient.ordinal()];
                    switch (idx) {
                        case -1:
                            return new PackedPoint(unspecified);
                        case 1:
                            offset = MediaComposeUtils.computeCursorOffset(sc, rawOffset, sel.start);
                            break;
                        case 2:
                            offset = MediaComposeUtils.computeCursorOffset(sc, rawOffset, sel.end);
                            break;
                        case 3:
                            PreconditionsKt.checkState("SelectionContainer does not support cursor");
                            return null;
                        default:
                            ErrorReporter.unreachable();
                            return null;
                    }
                    return new PackedPoint(offset);
                }
                case 12: {
                    ObserverRegistry registry = (ObserverRegistry)this.first;
                    // Kind 12 unregisters the observer in second from the registry in first.
                    registry.remove((RegistryObserver)this.second);
                    return NoResult.INSTANCE;
                }
                case 13: {
                    StateValue value = (StateValue)this.first;
                    ValueHolder holder = (ValueHolder)this.second;
                    // The branch acts only when the new value differs from holder.current, and
                    // areEqual treats two nulls as equal. It then passes the value to every
                    // listener and releases the subscription through its owner, if both exist.
                    if (!Intrinsics.areEqual(value, holder.current)) {
                        KeyEquality.applyEach(holder.listeners, new ValueLambda(value, (byte)18));
                        Subscription subscription = holder.subscription;
                        if (subscription != null) {
                            SubscriptionOwner owner = subscription.owner;
                            if (owner != null) {
                                owner.release(subscription, null);
                            }
                        }
                    }
                    return NoResult.INSTANCE;
                }
                case 14: {
                    DatabaseOperation fn = (DatabaseOperation)this.first;
                    // Kind 14 runs the operation against the database and returns its result.
                    return fn.invoke((WorkDatabase)this.second);
                }
                case 16: {
                    throw new IllegalStateException("ThunkTask kind 16 is built as TranslationReloadAction");
                }
                case 17: {
                    Context ctx = (Context)this.first;
                    TextClassification tc = (TextClassification)this.second;
                    String text = tc.getText();
                    // The request code is the text's hashCode, or 0 when the classification has no
                    // text, so equal texts share a request code.
                    int reqCode = text != null ? text.hashCode() : 0;
                    PendingIntent pending = PendingIntent.getActivity(ctx, reqCode, tc.getIntent(), 0x0c000000);

                    // On API 34 and above, the intent is sent with options that allow a background
                    // activity start. There a CanceledException is caught and only turned into
                    // strings, so it goes no further. Below 34, send() takes no options and a
                    // cancellation propagates through the outer catch.
                    if (Build.VERSION.SDK_INT >= 34) {
                        try {
                            ActivityOptions opts = ActivityOptions.makeBasic();
                            pending.send(BackgroundStartOptions.allowBackgroundStart(opts).toBundle());
                        } catch (PendingIntent.CanceledException e) {
                            Objects.toString(pending);
                            e.toString();
                        }
                    } else {
                        pending.send();
                    }
                    return NoResult.INSTANCE;
                }
                case 18: {
                    DirectionalNode node = (DirectionalNode)this.first;
                    SignHolder sign = (SignHolder)this.second;
                    // The tracker is updated before the layout direction is read. The factor is 1
                    // only when reverseDirection is set and the direction flag is enabled;
                    // otherwise it is 2.
                    node.tracker.update();
                    int factor = node.reverseDirection
                            && ((DirectionFlag)(LocalValue)CompositionLocals.currentValueOf(node, Locals.layoutDirection)).isEnabled() ? 1 : 2;
                    int prev = sign.value;
                    // The sign flips on each call. Starting from 1 with factor 2, the calls return
                    // 2, then -2, then 2.
                    sign.value = prev * -1;
                    return factor * prev;
                }
                case 19: {
                    ChangeTracker tracker = (ChangeTracker)this.first;
                    TextFieldNode node = (TextFieldNode)this.second;
                    if (!tracker.disposed) {
                        FocusState ts = node.focusState;
                        // Invalidation happens only while the tracker is not disposed and the
                        // focus state is attached.
                        if (ts.attached) NodeInvalidation.invalidate(ts.target);
                    }
                    return NoResult.INSTANCE;
                }
                case 21: {
                    TextHolder th = (TextHolder)this.first;
                    TextSpec ts = (TextSpec)this.second;
                    // A UrlTarget goes to its listener if set, otherwise its url is opened and an
                    // IllegalArgumentException from open is ignored. A ClickTarget is handled only
                    // through its listener, and other targets are ignored.
                    LinkTarget res = (LinkTarget)th.item;
                    if (res instanceof UrlTarget) {
                        SpannedSize ss = ((UrlTarget)res).listener;
                        if (ss != null) {
                            ss.onClick(res);
                        } else {
                            try {
                                ts.open(((UrlTarget)res).url);
                            } catch (IllegalArgumentException e) {}
                        }
                    } else if (res instanceof ClickTarget) {
                        SpannedSize ss = ((ClickTarget)res).listener;
                        if (ss != null) ss.onClick(res);
                    }
                    return NoResult.INSTANCE;
                }
                case 22: {
                    TrackerSessionImpl session = (TrackerSessionImpl)this.first;
                    FrameBuffer frame = (FrameBuffer)this.second;

                    // Restarting recognition first tears down all running work: the tee is
                    // stopped, the frame locked, and the recognition, three OCR, detection and
                    // tracking tasks are cancelled and nulled. Queued handler messages are dropped
                    // as well.
                    Tee tee1 = session.getTee();
                    if (tee1 != null) tee1.stop();
                    frame.lock();

                    CancellableTask task = session.recognitionTask;
                    if (task != null) {
                        task.cancel();
                        session.recognitionTask = null;
                    }

                    OcrRecognitionSession ocr = session.ocrSession;
                    CancellableTask firstTask = ocr.firstTask;
                    if (firstTask != null) {
                        firstTask.cancel();
                        ocr.firstTask = null;
                    }

                    CancellableTask secondTask = ocr.secondTask;
                    if (secondTask != null) {
                        secondTask.cancel();
                        ocr.secondTask = null;
                    }

                    CancellableTask thirdTask = ocr.thirdTask;
                    if (thirdTask != null) {
                        thirdTask.cancel();
                        ocr.thirdTask = null;
                    }

                    ocr.handler.removeCallbacksAndMessages(null);
                    CancellableTask detection = session.detectionTask;
                    if (detection != null) {
                        detection.cancel();
                        session.detectionTask = null;
                    }
                    CancellableTask tracking = session.trackingTask;
                    if (tracking != null) {
                        tracking.cancel();
                        session.trackingTask = null;
                    }

                    // The renderer is resized and the session is put into state 2 before the
                    // overlay is reapplied.
                    session.renderer.setFrameSize(session.getFrameSize());
                    session.setState(2);

                    InteropUtils overlay = session.overlay;
                    overlay.apply(overlay.current);
                    frame.ensureValid();
                    // The modulo keeps a rotation of 0 at 0 rather than 360; a rotation of 90
                    // gives 270. swapDimensions is set when that angle is not landscape.
                    int angle = (360 - session.getRotation()) % 360;
                    overlay.swapDimensions = !Angles.isLandscape(angle);

                    // recognitionTask was nulled above, so a new task starts here; any other value
                    // is rejected by checkState.
                    if (session.recognitionTask == null) {
                        // Success, failure and cancel callbacks are attached before start, and the
                        // frame lock taken above is released once the task is stored.
                        CancellableTask recognition = CancellableTask.create(new RecognitionRunnable(session.executor, session.trackerProvider, frame, angle));
                        recognition.onSuccess(new SessionCallback(session, frame, (byte)3));
                        recognition.onFailure(new SessionErrorHandler(session, (byte)1));
                        recognition.onCancel(new DispatchTask3(frame, session, (byte)11));
                        recognition.start();
                        session.recognitionTask = recognition;
                        frame.unlock();
                    } else {
                        PreconditionsKt.checkState("Check failed.");
                        return null;
                    }
                    return Unit.INSTANCE;
                }
                case 23: {
                    Unit j = Unit.INSTANCE;
                    TrackerSessionImpl session = (TrackerSessionImpl)this.first;
                    FrameBuffer frame = (FrameBuffer)this.second;

                    // Frames arriving within 200 ms of the last handled one are dropped; otherwise
                    // the stopwatch restarts from this frame.
                    if (session.throttle.elapsed(TimeUnit.MILLISECONDS) < 200L) {
                        return j;
                    }

                    session.throttle.reset();

                    // A landscape rotation keeps the frame's width and height, and any other
                    // rotation swaps them. For example, a 640×480 frame in portrait gives a target
                    // of 480×640.
                    boolean landscape = Angles.isLandscape(session.getRotation());
                    int targetWidth;
                    if (landscape) {
                        frame.ensureValid();
                        targetWidth = frame.width;
                    } else {
                        frame.ensureValid();
                        targetWidth = frame.height;
                    }
                    int targetHeight;
                    if (landscape) {
                        frame.ensureValid();
                        targetHeight = frame.height;
                    } else {
                        frame.ensureValid();
                        targetHeight = frame.width;
                    }

                    InputAdapter input = session.inputAdapter;
                    int displayRotation = input.getDisplayRotation();

                    int sensorOrientation = input.getSensorOrientation();
                    // The result angle is the session rotation plus the sensor orientation minus
                    // the display rotation, without wrapping. For example, 0 + 90 - 0 gives 90,
                    // while 270 + 90 - 0 gives 360.
                    int outputRot = session.getRotation() + sensorOrientation - displayRotation;
                    session.getRecognizer().setResultAngle(outputRot);
                    session.post(new FrameTask(session, targetWidth, targetHeight, outputRot));
                    // Frames are processed only while the session is active.
                    if (session.active) {
                        frame.ensureValid();
                        if (TrackingState.current.equals(TrackingState.idle)) {
                            session.monitor.restart();
                        }

                        // In engine state 1 the frame goes straight to processFrame. In state 2 it
                        // is fed to the engine under the engine's lock, and any other state skips
                        // processing.
                        if (session.engine.state.get() == 1) {
                            session.processFrame(frame, null);
                            return j;
                        }

                        Tee tee5 = session.getTee();
                        boolean flag = tee5 != null ? tee5.isActive() : false;
                        if (session.engine.state.get() == 2) {
                            if (session.anchor != null && session.anchorPending) {
                                session.activateAnchor();
                                TrackerEngine anchorEngine = session.engine;
                                synchronized (anchorEngine) {
                                    // A pending anchor is activated once in the session and once
                                    // in the native tracker, while holding the engine lock.
                                    // anchorPending is then cleared so the activation does not
                                    // repeat.
                                    TTracker tr = (TTracker)((Lazy)anchorEngine.holder.trackerLazy).getValue();
                                    MTMobileTrackerJNI.TTracker_ActivatePendingAnchor(tr.nativePointer, tr);
                                }

                                session.anchorPending = false;
                            }

                            TrackerEngine engine = session.engine;
                            // The tee's activity decides the flag passed to the processing task;
                            // both paths otherwise run the same steps.
                            if (flag) {
                                synchronized (engine) {
                                    FrameProcessingTask processing = new FrameProcessingTask(engine, true, frame);
                                    // The frame stays locked for exactly the duration of one
                                    // processing call, and that call runs inside the engine's
                                    // monitor.
                                    frame.lock();
                                    processing.invoke();
                                    frame.unlock();
                                }
                            } else {
                                synchronized (engine) {
                                    FrameProcessingTask processing = new FrameProcessingTask(engine, false, frame);
                                    frame.lock();
                                    processing.invoke();
                                    frame.unlock();
                                }
                            }
                        }
                    }
                    return j;
                }
                case 24: {
                    TextFilter filter = (TextFilter)this.first;
                    AppHelper h = (AppHelper)this.second;

                    FieldText src = filter.state.getText();
                    ZoneHolder zh = (ZoneHolder)filter.zoneState.getValue();
                    TextBuilder builder = new TextBuilder();
                    builder.changes = new int[30];
                    StringBuilder sb = new StringBuilder();
                    boolean modified = false;
                    int idx = 0;
                    while (idx < src.text.length()) {
                        // Walks the text by code point, so a surrogate pair advances idx by 2 and
                        // is copied whole.
                        int cp = Character.codePointAt(src, idx);
                        h.getClass();
                        // Line feeds become spaces, carriage returns become zero-width no-break spaces
                        int mapped;
                        if (cp == 10) {
                            mapped = 32;
                        } else if (cp == 13) {
                            mapped = 65279;
                        } else {
                            mapped = cp;
                        }
                        int charCount = Character.charCount(cp);
                        if (mapped != cp) {
                            modified = true;
                            int newLen = Character.charCount(mapped);
                            int start = sb.length();
                            // Each replacement is recorded at its offset in the output, together
                            // with the length of the replacement, so that the selection and
                            // composition can be remapped afterwards.
                            builder.trackChange(start, start + charCount, newLen);
                        }
                        sb.appendCodePoint(mapped);
                        idx += charCount;
                    }
                    String currentStr = sb.toString();
                    CharSequence result = modified ? currentStr : src;
                    // result is src exactly when nothing was replaced, and then null is returned.
                    if (result == src) {
                        return null;
                    }
                    // The selection and any composition range are remapped through the recorded
                    // changes and the current zone.
                    long packedStart = OffsetMappings.mapRange(src.selection, builder, zh);
                    PackedRange composition = src.composition;
                    PackedRange newComposition;
                    if (composition != null) {
                        long mappedComposition = OffsetMappings.mapRange(composition.packed, builder, zh);
                        newComposition = new PackedRange(mappedComposition);
                    } else {
                        newComposition = null;
                    }
                    return new MappedText(new FieldText(result, packedStart, newComposition, null, null, null, 56), builder);
                }
                case 26: {
                    throw new IllegalStateException("ThunkTask kind 26 is built as PrimaryActionClick");
                }
                case 27: {
                    throw new IllegalStateException("ThunkTask kind 27 is built as SecondaryActionClick");
                }
                case 28:
                    throw new IllegalStateException("ThunkTask kind 28 is built as SessionTypeUpdate");
                case 11: case 15: case 20:
                    throw new IllegalStateException("ThunkTask kind " + this.kind + " waits in ThunkTaskRest");
                // Kinds without their own case end up here and remove the Observer in second from
                // the holder's Observable.
                default: {
                    ObservableHolder holder = (ObservableHolder)this.first;
                    java.util.Observer observer = (java.util.Observer)this.second;
                    holder.observable.deleteObserver(observer);
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /** Rethrows any throwable, checked or not, without wrapping it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unwrapped.
        // The RuntimeException return type only lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
