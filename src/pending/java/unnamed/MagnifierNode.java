/*
 * Drives a platform magnifier from a Compose modifier node. Each updateCenter call adds the offset
 * from centerProvider to the node's own offset, read as a derived state through getCenterOffset.
 * It creates the magnifier the first time one is needed, moves it to that point, and dismisses it
 * while either offset is unspecified. Each distinct size is reported once, in dp, through
 * onSizeChanged. Attaching starts read observation and launches a coroutine, each draw sends a
 * signal on drawJob, and detaching dismisses and drops the magnifier so that later use recreates
 * it.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.view.View;
import androidx.compose.ui.Modifier;

public final class MagnifierNode extends Modifier.Node implements PositionAwareNode, DrawingNode, SemanticsProviderNode, ReadObserverNode {
    /**
     * Created on attach. onDraw sends one signal through it per draw.
     */
    public SignalChannel drawJob;
    public Function1 centerProvider;
    public Function1 onSizeChanged;
    public float zoom;
    public boolean clipToBounds;
    public long size;
    public float cornerRadius;
    public float elevation;
    public boolean platformDefault;
    public PixelDensity density;
    public MagnifierFactory platformFactory;
    public PlatformMagnifier magnifier;
    /**
     * A derived state built on the first getCenterOffset call and reused afterwards.
     */
    public androidx.compose.runtime.State centerLazy;
    /**
     * Unspecified until updateCenter finds both offsets specified, and from then on their sum.
     */
    public long lastCenter;
    /**
     * Holds the latest coordinates passed to onGloballyPositioned.
     */
    public final MutableValueState animatedCenter;
    /**
     * The last size reported, so that notifySizeChanged fires only when the size changes.
     */
    public PackedSize lastSize;
    public View contentView;

    // 9205357640488583168L packs two NaN floats and marks a value as unspecified.
    public MagnifierNode(Function1 centerProvider, Function1 onSizeChanged, MagnifierFactory platformFactory) {
        this.centerProvider = centerProvider;
        this.onSizeChanged = onSizeChanged;
        // Zoom, corner radius and elevation start as NaN and are passed to the factory unchanged.
        this.zoom = Float.NaN;
        this.clipToBounds = true;
        this.size = 9205357640488583168L;
        this.cornerRadius = Float.NaN;
        this.elevation = Float.NaN;
        this.platformDefault = true;
        this.platformFactory = platformFactory;
        StatePolicy initial = StatePolicy.DEFAULT;
        this.animatedCenter = new MutableValueState(null, initial);
        this.lastCenter = 9205357640488583168L;
    }

    @Override
    public final void provideLocals(SemanticsPropertyReceiver consumer) {
        consumer.set(MagnifierSemantics.KEY, new MagnifierNodeAction(this, (byte) 1));
    }

    /**
     * observeCenter runs before the draw channel and the coroutine exist. The coroutine starts
     * UNDISPATCHED, so it runs inside this call until it first suspends.
     */
    @Override
    public final void onAttach() {
        this.observeCenter();
        this.drawJob = ComposableCache.createChannel(0, 0, 7);
        BuildersKt.launch(this.getCoroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, new SuspendBlock((byte) 4, null, this));
    }

    /**
     * Nulling the reference makes updateCenter recreate the magnifier at the next specified
     * center.
     */
    @Override
    public final void onDetach() {
        PlatformMagnifier existing = this.magnifier;
        if (existing != null) {
            ((PlatformMagnifierImpl) existing).dismiss();
        }
        this.magnifier = null;
    }

    public final long getCenterOffset() {
        androidx.compose.runtime.State lazy = this.centerLazy;
        if (lazy == null) {
            lazy = androidx.compose.runtime.SnapshotStateKt.derivedStateOf(new MagnifierNodeAction(this, (byte) 2));
            this.centerLazy = lazy;
        }
        return ((PackedOffset) lazy.getValue()).packedValue;
    }

    @Override
    public final void onGloballyPositioned(NodeCoordinates coordinates) {
        this.animatedCenter.setValue(coordinates);
    }

    /**
     * Dismisses any old magnifier and builds a new one with the current settings. The view and the
     * density are looked up once and cached, so later calls reuse the first ones. The new size is
     * reported at the end.
     */
    public final void recreateMagnifier() {
        PlatformMagnifier existing = this.magnifier;
        if (existing != null) {
            PlatformMagnifierImpl impl = (PlatformMagnifierImpl) existing;
            impl.dismiss();
        }
        View existingView = this.contentView;
        if (existingView == null) {
            existingView = GravityUtils.requireView(this);
        }
        View view = existingView;
        this.contentView = existingView;
        PixelDensity existingDensity = this.density;
        if (existingDensity == null) {
            existingDensity = ComposableCache.requireLayoutNode(this).density;
        }
        PixelDensity resolvedDensity = existingDensity;
        this.density = existingDensity;
        PlatformMagnifier mag = this.platformFactory.create(view, this.clipToBounds, this.size, this.cornerRadius, this.elevation, this.platformDefault, resolvedDensity, this.zoom);
        this.magnifier = mag;
        this.notifySizeChanged();
    }

    public final void updateCenter() {
        PixelDensity d = this.density;
        if (d == null) {
            d = ComposableCache.requireLayoutNode(this).density;
            this.density = d;
        }
        long center = ((PackedOffset) this.centerProvider.invoke(d)).packedValue;
        // The mask clears each float's sign bit, so an unspecified offset matches whatever the
        // sign of its NaN. Both the provided center and the node offset must pass this check.
        if ((center & 0x7fffffff7fffffffL) != 9205357640488583168L && (0x7fffffff7fffffffL & this.getCenterOffset()) != 9205357640488583168L) {
            this.lastCenter = PackedOffset.plus(this.getCenterOffset(), center);
            if (this.magnifier == null) {
                this.recreateMagnifier();
            }
            PlatformMagnifier current = this.magnifier;
            if (current != null) {
                long centerValue = this.lastCenter;
                current.update(this.zoom, centerValue, 9205357640488583168L);
            }
            this.notifySizeChanged();
            return;
        }
        // The magnifier is dismissed but kept, so a later specified center updates it through
        // update() without recreating it.
        this.lastCenter = 9205357640488583168L;
        PlatformMagnifier current = this.magnifier;
        if (current != null) {
            PlatformMagnifierImpl impl2 = (PlatformMagnifierImpl) current;
            impl2.dismiss();
        }
    }

    /**
     * Needs both a magnifier and a density, and the first call always reports. The pixel size is
     * converted to dp before the callback, and lastSize is updated even when no callback is set.
     */
    public final void notifySizeChanged() {
        PlatformMagnifier current = this.magnifier;
        if (current != null) {
            PixelDensity d = this.density;
            if (d != null) {
                PlatformMagnifierImpl impl = (PlatformMagnifierImpl) current;
                long currentSize = impl.getSize();
                PackedSize last = this.lastSize;
                if (last != null && currentSize == last.packedValue) {
                    return;
                }
                Function1 callback = this.onSizeChanged;
                if (callback != null) {
                    long bits = impl.getSize();
                    long sizeInPx = CoroutineFlows.toSize(bits);
                    long offset = d.toDpSize(sizeInPx);
                    DpSizeValue size = new DpSizeValue(offset);
                    callback.invoke(size);
                }
                long newSize = impl.getSize();
                PackedSize wrapper = new PackedSize(newSize);
                this.lastSize = wrapper;
            }
        }
    }

    @Override
    public final void observeCenter() {
        LocaleEntryFactory.observeReads(this, new MagnifierNodeAction(this, (byte) 0));
    }

    @Override
    public final void onDraw(NodeDrawScope drawScope) {
        drawScope.drawContent();
        SignalSender drawChannel = this.drawJob;
        if (drawChannel != null) {
            // trySend does not suspend, so drawing never waits on whoever receives the signal.
            drawChannel.trySend(Unit.INSTANCE);
        }
    }
}
