/*
 * Abstract base for one coordinator in a parent chain, each tied to a NodeState; it builds measure
 * results through layout, tracks a dirty flag and records which nodes observed which ObserverKey.
 * updateLayer is the entry point for a new MeasureResult: one without a rulers block flushes the
 * registry, while a change of block, size or offset triggers performPlacement. performPlacement
 * runs the placement under the owner's snapshot observer, then reconciles its ObserverBookkeeping
 * events against observerMap, clearing flags on the nodes of added and removed scopes. addObserver
 * prunes dead references before registering a node under a key. clearObserverFlags is the shared
 * step that resets a node's layout or draw flag depending on isTransparent.
 */
package unnamed;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;

import kotlin.jvm.internal.Intrinsics;
import java.util.Map;
import androidx.compose.ui.layout.Placeable;

public abstract class LayoutCoordinator extends Placeable implements MeasureScope, LayerHost {
    /**
     * Created lazily by getCache and reused afterwards; updateLayer reads its valid flag and its
     * cached size and offset.
     */
    public LookaheadCache lookaheadCache;
    /**
     * Rulers block of the last MeasureResult that went through performPlacement; updateLayer
     * compares it by identity, not equals, to detect a new block.
     */
    public kotlin.jvm.functions.Function1 lastConstraints;
    /**
     * Reused across placements: updateLayer swaps in the new layer instead of allocating another
     * FlagProvider.
     */
    public FlagProvider lastPlacer;
    public boolean isDirty;
    public boolean isAttached;
    public boolean skipSnapshot;
    /**
     * Created on the first performPlacement; its parallel keys and kinds arrays hold one event
     * byte per key and are compacted after each placement.
     */
    public ObserverBookkeeping observerBookkeeping;
    /**
     * Maps each ObserverKey to a Result2 set of NodeRef wrappers for the nodes registered under
     * it. It stays null until addObserver first runs and is cleared when a layer without rulers
     * arrives.
     */
    public Slots observerMap;
    public final ObserverDelegate observerDelegate = new ObserverDelegate(this, (byte) 0);

    /**
     * Chooses which view state to invalidate by whether the request's parent points at the same
     * node. If it does, the owner's container view state is invalidated, when both exist;
     * otherwise the owner's own view state is. A null parent compares as null and so takes the
     * second path.
     */
    public static void invalidateLayer(final LayerInvalidation request) {
        final LayerInvalidation target = request.parent;
        final NodeState node = request.node;

        if (Intrinsics.areEqual(target != null ? target.node : null, node)) {
            final LayoutContainer parentNode = node.layoutState.owner.getContainer();
            if (parentNode != null) {
                final ContainerNode container = (ContainerNode) parentNode;
                final ViewStateHolder viewState = container.viewState;
                if (viewState != null) {
                    viewState.invalidate();
                }
            }
            return;
        }

        node.layoutState.owner.viewState.invalidate();
    }

    public abstract NodeState getLayoutNode();

    public abstract LayoutCoordinator getParent();

    public abstract LayoutCoordinator getWrappedNode();

    public abstract boolean hasLayerBinding();

    public abstract LongPair3 getMeasureScope();

    public abstract long getMeasuredSize();

    public abstract MeasureResult getLayer();

    public final LookaheadCache getCache() {
        final LookaheadCache existing = this.lookaheadCache;
        if (existing != null) {
            return existing;
        }
        final LookaheadCache fresh = new LookaheadCache(this);
        this.lookaheadCache = fresh;
        return fresh;
    }

    @Override
    public final MeasureResult layout(final int widthPx, final int heightPx, final Map alignmentLines,
                                    final kotlin.jvm.functions.Function1 onDraw, final kotlin.jvm.functions.Function1 onInvalidate) {
        // Masking with ~0xFFFFFF keeps only the bits above the low 24, so any negative value or
        // any value above 16777215 fails. For example, 16777216 is 1 << 24 and is rejected, while
        // 16777215 passes.
        if ((widthPx & ~0xFFFFFF) != 0 || (heightPx & ~0xFFFFFF) != 0) {
            ApiGuard.require("Size(" + widthPx + " x " + heightPx + ") is out of range. Each dimension "
                    + "must be between 0 and 16777215.");
        }
        return new NodeLayer(widthPx, heightPx, alignmentLines, onDraw, onInvalidate, this);
    }

    @Override
    public final void setDirty(final boolean value) {
        final LayoutCoordinator parent = this.getParent();
        final NodeState parentNode = parent != null ? parent.getLayoutNode() : null;

        // When the parent coordinator wraps the same layout node, the flag is taken as is.
        // Otherwise it is stored only while the parent node's layout phase is 3 or 4; a missing
        // parent counts as phase 0, so the call is then ignored.
        if (Intrinsics.areEqual(parentNode, this.getLayoutNode())) {
            this.isDirty = value;
            return;
        }

        final int phase = parentNode != null ? parentNode.layoutState.phase : 0;
        if (phase != 3 && phase != 4) {
            return;
        }

        this.isDirty = value;
    }

    /**
     * Subclasses override this; performPlacement and clearObserverFlags use it to choose between
     * clearing the layout flag (true) and the draw flag (false).
     */
    @Override
    public boolean isTransparent() {
        return false;
    }

    /**
     * Runs one placement pass and reconciles observer events. The placement is observed through
     * the owner's snapshot observer when both exist. Keys tagged 3 are then collected for removal,
     * and keys with other non-zero tags contribute their registered node sets to the added group.
     * Both groups have their node flags cleared and are then emptied.
     */
    public final void performPlacement(final FlagProvider placement, final long size, final long position) {
        final Slots self = this.observerMap;

        // Created here on first use, so the parent walk below can meet coordinators whose
        // bookkeeping is still null.
        final ObserverBookkeeping bookkeeping = this.observerBookkeeping != null
                ? this.observerBookkeeping
                : (this.observerBookkeeping = new ObserverBookkeeping());

        final ViewOwner viewOwner = this.getLayoutNode().viewOwner;
        if (viewOwner != null) {
            final SnapshotObserver snapshotObserver = viewOwner.getSnapshotObserver();
            if (snapshotObserver != null) {
                SnapshotScope scope = SnapshotScope.INSTANCE;
                PlacementAction observer = new PlacementAction(this, size, position, placement);
                snapshotObserver.delegate.observe(placement, scope, observer);
            }
        }

        // Read once for the added group; the removed group instead goes through
        // start.clearObserverFlags, which asks the start coordinator's own isTransparent.
        final boolean transparent = this.isTransparent();
        final Result2 addedScope = (Result2) bookkeeping.staged;
        final Result2 removedScope = (Result2) bookkeeping.pending;
        final byte[] events = (byte[]) bookkeeping.kinds;

        // Tag 3 sends the key to the removed group; any other non-zero tag looks the key up in
        // observerMap and adds its node refs to the added group. Tag 0 is skipped, and so is every
        // tag but 3 when observerMap is null.
        final int eventCount = bookkeeping.size;
        for (int i = 0; i < eventCount; ++i) {
            final byte event = events[i];
            if (event == 3) {
                removedScope.add(((ObserverKey[]) bookkeeping.keys)[i]);
            } else if (event != 0 && self != null) {
                final Result2 scopes = (Result2) self.find(((ObserverKey[]) bookkeeping.keys)[i]);
                if (scopes != null) {
                    addedScope.addAll(scopes);
                }
            }
        }

        // Compacts keys in place, dropping each key tagged 2 and shifting later keys down by the
        // number dropped so far. Example: tags [2,1,2,3] with keys [a,b,c,d] leave keys [b,d], and
        // writeIndex ends at 2.
        int writeIndex = 0;
        final int totalSize = bookkeeping.size;
        for (int i = 0; i < totalSize; ++i) {
            final byte event = events[i];
            if (event == 2) {
                ++writeIndex;
            } else if (writeIndex > 0) {
                ((ObserverKey[]) bookkeeping.keys)[i - writeIndex] = ((ObserverKey[]) bookkeeping.keys)[i];
            }
            // Every tag, kept or dropped, is reset to 2, so a key whose tag is not changed before
            // the next placement is dropped by the next compaction.
            events[i] = 2;
        }

        final int baseSize = bookkeeping.size;
        // Nulls the vacated tail so dropped keys are no longer held, then shrinks size by the
        // number dropped.
        for (int i = baseSize - writeIndex; i < baseSize; ++i) {
            ((ObserverKey[]) bookkeeping.keys)[i] = null;
        }
        bookkeeping.size -= writeIndex;

        final LayoutCoordinator parentCoordinator = this.getParent();

        final Object[] pendingKeys = removedScope.keys;
        final long[] pendingMeta = removedScope.metadata;
        // Metadata packs eight one-byte tags per long, and words 0 through length - 2 are visited.
        // A tag below 128 marks an occupied slot whose key sits at word * 8 plus the byte
        // position.
        final int pendingLen = pendingMeta.length - 2;

        if (pendingLen >= 0) {
            int slotIdx = 0;
            while (true) {
                long slotMeta = pendingMeta[slotIdx];
                // The masked value equals the constant only when every byte has its high bit set
                // and its low bit clear; such a word has no tag below 128 and is skipped whole.
                if ((~slotMeta << 7 & slotMeta & 0x8080808080808080L) != -9187201950435737472L) {
                    // Gives 8 for every word before the last visited one and 7 for the last. For
                    // slotIdx < pendingLen the difference is negative, its complement is
                    // non-negative and the shift yields 0; at slotIdx == pendingLen the complement
                    // of 0 is -1, which shifts to 1. With a metadata length of 3, word 0 visits 8
                    // tags and word 1 visits 7.
                    final int inRange = 8 - (~(slotIdx - pendingLen) >>> 31);
                    for (int j = 0; j < inRange; ++j) {
                        if ((slotMeta & 0xFF) < 128L) {
                            final ObserverKey scopeKey = (ObserverKey) pendingKeys[(slotIdx << 3) + j];

                            // Walk up the tree to find the coordinator owning the key
                            final LayoutCoordinator start = parentCoordinator != null ? parentCoordinator : this;
                            LayoutCoordinator walker = start;
                            while (true) {
                                final ObserverBookkeeping wb = walker.observerBookkeeping;
                                if (wb != null && kotlin.collections.ArraysKt.contains((ObserverKey[]) wb.keys, scopeKey)) break;
                                final LayoutCoordinator w2 = walker.getParent();
                                if (w2 == null) break;
                                walker = w2;
                            }

                            final Slots registry = walker.observerMap;
                            final Result2 owned = registry != null ? (Result2) registry.find(scopeKey) : null;
                            if (owned != null) {
                                // Flags are cleared through start, so the start coordinator's
                                // isTransparent decides layout versus draw, not that of the owner
                                // found by the walk.
                                start.clearObserverFlags(owned);
                            }
                        }
                        slotMeta >>= 8;
                    }
                    // Only the last word yields fewer than 8 visits, so this ends the scan there;
                    // a skipped last word ends at the slotIdx check instead.
                    if (inRange != 8) break;
                }
                if (slotIdx == pendingLen) break;
                ++slotIdx;
            }
        }

        // Emptied after use so the next placement starts with no removed keys; the added group is
        // emptied the same way below.
        removedScope.clear();

        final Object[] addedKeys = addedScope.keys;
        final long[] addedMeta = addedScope.metadata;
        final int addedLen = addedMeta.length - 2;

        if (addedLen >= 0) {
            int slotIdx = 0;
            while (true) {
                long slotMeta = addedMeta[slotIdx];
                if ((~slotMeta << 7 & slotMeta & 0x8080808080808080L) != -9187201950435737472L) {
                    final int inRange = 8 - (~(slotIdx - addedLen) >>> 31);
                    for (int j = 0; j < inRange; ++j) {
                        if ((slotMeta & 0xFF) < 128L) {
                            // Entries are NodeRef wrappers, and a null from get is skipped rather
                            // than dereferenced.
                            final NodeState nodeEntry = (NodeState) ((NodeRef) addedKeys[(slotIdx << 3) + j]).get();
                            if (nodeEntry != null) {
                                if (transparent) {
                                    nodeEntry.setNeedsLayout(false);
                                } else {
                                    nodeEntry.setNeedsDraw(false);
                                }
                            }
                        }
                        slotMeta >>= 8;
                    }
                    if (inRange != 8) break;
                }
                if (slotIdx == addedLen) break;
                ++slotIdx;
            }
        }

        addedScope.clear();
    }

    /**
     * Prunes before registering. Every scope set loses refs whose node is null or not attached,
     * then scope entries left empty are removed, and finally node is added under scope, creating
     * the map and set if needed. Example: if scope K holds a ref only to one detached node, K is
     * removed in the second pass and recreated in the third with just the new node.
     */
    public final void addObserver(final NodeState node, final ObserverKey scope) {
        final Slots self = this.observerMap;

        if (self != null) {
            final Object[] groups = self.values;
            final long[] meta = self.metadata;
            final int len = meta.length - 2;

            if (len >= 0) {
                int slotIdx = 0;
                while (true) {
                    long slotMeta = meta[slotIdx];
                    if ((~slotMeta << 7 & slotMeta & 0x8080808080808080L) != -9187201950435737472L) {
                        final int inRange = 8 - (~(slotIdx - len) >>> 31);
                        for (int j = 0; j < inRange; ++j) {
                            if ((slotMeta & 0xFF) < 128L) {
                                final Result2 scopeStore = (Result2) groups[(slotIdx << 3) + j];
                                final Object[] nKeys = scopeStore.keys;
                                final long[] nMeta = scopeStore.metadata;
                                final int nLen = nMeta.length - 2;

                                if (nLen >= 0) {
                                    int ni = 0;
                                    while (true) {
                                        long nWord = nMeta[ni];
                                        if ((~nWord << 7 & nWord & 0x8080808080808080L) != -9187201950435737472L) {
                                            final int nInner = 8 - (~(ni - nLen) >>> 31);
                                            for (int k = 0; k < nInner; ++k) {
                                                if ((nWord & 0xFF) < 128L) {
                                                    final int nIdx = (ni << 3) + k;
                                                    final NodeState ns = (NodeState) ((NodeRef) nKeys[nIdx]).get();
                                                    if (ns == null || !ns.isAttached()) {
                                                        // nWord is a local copy read before the removal, so
                                                        // the loop keeps walking the tags as they were when
                                                        // the word was loaded.
                                                        scopeStore.removeAt(nIdx);
                                                    }
                                                }
                                                nWord >>= 8;
                                            }
                                            if (nInner != 8) break;
                                        }
                                        if (ni == nLen) break;
                                        ++ni;
                                    }
                                }
                            }
                            slotMeta >>= 8;
                        }
                        if (inRange != 8) break;
                    }
                    if (slotIdx == len) break;
                    ++slotIdx;
                }
            }
        }

        // Second pass: clean up empty slots
        final Slots registry = this.observerMap;
        if (registry != null) {
            final long[] metadata1 = registry.metadata;
            final int metaLen = metadata1.length - 2;
            if (metaLen >= 0) {
                int i = 0;
                while (true) {
                    long m = metadata1[i];
                    if ((~m << 7 & m & 0x8080808080808080L) != -9187201950435737472L) {
                        final int inRange = 8 - (~(i - metaLen) >>> 31);
                        for (int j = 0; j < inRange; ++j) {
                            if ((m & 0xFF) < 128L) {
                                final int slotIdx = (i << 3) + j;
                                final Object k = registry.keys[slotIdx];
                                final Result2 v = (Result2) registry.values[slotIdx];
                                final ObserverKey key = (ObserverKey) k;
                                if (v.isEmpty()) {
                                    // As in the first pass, m is a local copy, so removing a slot
                                    // does not change which tags this word still visits.
                                    registry.removeSlot(slotIdx);
                                }
                            }
                            m >>= 8;
                        }
                        if (inRange != 8) break;
                    }
                    if (i == metaLen) break;
                    ++i;
                }
            }
        }

        // Third pass: ensure map exists and get or create the set for the scope
        Slots map = this.observerMap;
        if (map == null) {
            map = new Slots();
            this.observerMap = map;
        }

        // A missing scope gets a new empty Result2 stored first, then the ref is added to
        // whichever set the map now holds.
        Object nodesRaw = map.get(scope);
        if (nodesRaw == null) {
            nodesRaw = new Result2();
            map.put(scope, nodesRaw);
        }

        ((Result2) nodesRaw).add(new NodeRef(node));
    }

    /**
     * Resets one flag on each node still reachable from elements: the layout flag when this
     * coordinator is transparent, the draw flag otherwise; isTransparent is asked again for each
     * node.
     */
    public final void clearObserverFlags(final Result2 elements) {
        final Object[] srcKeys = elements.keys;
        final long[] srcMeta = elements.metadata;
        final int srcLen = srcMeta.length - 2;

        if (srcLen >= 0) {
            int i = 0;
            while (true) {
                long metadata = srcMeta[i];
                if ((~metadata << 7 & metadata & 0x8080808080808080L) != -9187201950435737472L) {
                    final int inRange = 8 - (~(i - srcLen) >>> 31);
                    for (int j = 0; j < inRange; ++j) {
                        if ((0xFFL & metadata) < 128L) {
                            final NodeRef ref = (NodeRef) srcKeys[(i << 3) + j];
                            final NodeState node = (NodeState) ref.get();
                            if (node != null) {
                                if (this.isTransparent()) {
                                    node.setNeedsLayout(false);
                                } else {
                                    node.setNeedsDraw(false);
                                }
                            }
                        }
                        metadata >>= 8;
                    }
                    // Returns rather than breaks because nothing follows the scan.
                    if (inRange != 8) return;
                }
                if (i == srcLen) return;
                ++i;
            }
        }
    }

    /**
     * Does nothing while skipSnapshot is set. A layer without rulers flushes the registry: every
     * registered node has its flag cleared and observerMap is emptied, with no effect if no map
     * exists yet. A layer with rulers triggers placement when its block differs by identity from
     * lastConstraints. For the same block with a valid cache, placement also runs when the
     * measured size or offset no longer matches the cached one.
     */
    public final void updateLayer(final MeasureResult layer) {
        final Slots self = this.observerMap;

        if (!this.skipSnapshot) {
            final kotlin.jvm.functions.Function1 blockOrNull = layer.getRulers();
            if (blockOrNull == null) {
                if (self != null) {
                    final Object[] groups = self.values;
                    final long[] metadata = self.metadata;
                    final int lastIndex = metadata.length - 2;
                    if (lastIndex >= 0) {
                        int i = 0;
                        while (true) {
                            long word = metadata[i];
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                final int limit = 8 - (~(i - lastIndex) >>> 31);
                                for (int j = 0; j < limit; ++j) {
                                    if ((0xFFL & word) < 128L) {
                                        final Result2 group = (Result2) groups[(i << 3) + j];
                                        clearObserverFlags(group);
                                    }
                                    word >>= 8;
                                }
                                if (limit != 8) break;
                            }
                            if (i == lastIndex) break;
                            ++i;
                        }
                    }
                    self.clear();
                    return;
                }
            } else {
                boolean scopeChanged = this.lastConstraints != blockOrNull;
                long currentSize;
                long packedOffset;

                // With a changed block or an invalid cache, size and offset are not measured; a
                // fixed packed size constant and a zero offset go to performPlacement instead.
                if (!scopeChanged && this.getCache().valid) {
                    final LongPair3 scope = this.getMeasureScope();
                    currentSize = ComposableCache.packSize(scope.select(0L));
                    packedOffset = scope.second();
                    scopeChanged = !SizeComparator.matches(currentSize, this.getCache().cachedSize)
                            || !OffsetComparator.matches(packedOffset, this.getCache().cachedOffset);
                } else {
                    packedOffset = 0L;
                    currentSize = 9223372034707292159L;
                }

                if (scopeChanged) {
                    FlagProvider placer = this.lastPlacer;
                    // An existing placer is reused, with only its layer replaced.
                    if (placer != null) {
                        placer.layer = layer;
                    } else {
                        placer = new FlagProvider(layer, this);
                        this.lastPlacer = placer;
                    }

                    this.performPlacement(placer, currentSize, packedOffset);
                    // Stored after placement, so a repeat call with the same rulers block and an
                    // unchanged cached size and offset does no work.
                    this.lastConstraints = layer.getRulers();
                }
            }
        }
    }

    @Override
    public final int getCoordinatesOffset(final AlignmentMarker line) {

        // Without a layer binding the offset is always Integer.MIN_VALUE. Otherwise the intrinsic
        // size for the line, unless it is that sentinel, is shifted by the packed size: the upper
        // 32 bits for a horizontal marker, the lower 32 bits for any other. Example: with upper
        // 100, lower 40 and an intrinsic size of 5, a horizontal marker gives 105 and any other
        // gives 45.
        if (this.hasLayerBinding()) {
            final int d = this.getIntrinsicSize(line);
            if (d != Integer.MIN_VALUE) {
                return d + (int) (line instanceof HorizontalAlignmentMarker
                        ? this.packedSize >> 32
                        : this.packedSize & 0xFFFFFFFFL);
            }
            return Integer.MIN_VALUE;
        } else {
            return Integer.MIN_VALUE;
        }
    }

    public abstract int getIntrinsicSize(AlignmentMarker line);

    public abstract void onDetach();
}
