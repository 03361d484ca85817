/*
 * Acts as one of three two-argument functions, chosen by the variant byte that each constructor
 * fixes, with the four Object fields reused differently per variant. Variants 0 and 1 are
 * per-record callbacks for zip extra fields. They take a tag and a declared size, read timestamps
 * from the shared nrb input into three caller-supplied Ref holders, and return Unit on success or
 * null after reporting malformed data through ErrorReporter. Variant 2 is a composable body. It
 * animates a float between 0 and 1 according to whether the transition's state equals the key in
 * third, applies it through a layer modifier, and emits a Box layout node that hosts the content
 * lambda called with that key.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function0;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ExtraFieldFunction extends Lambda implements Function2 {

    /**
     * Set only by the constructors: 0 parses the NTFS attribute times, 1 parses the extended
     * timestamp field, and any other value reaches the composable branch in invoke.
     */
    public final byte variant;
    public final Object first;
    public final Object source;
    public final Object second;
    public final Object third;

    public ExtraFieldFunction(Ref.ObjectRef lastModified, nrb source, Ref.ObjectRef lastAccessed, Ref.ObjectRef created) {
        super(2);
        this.variant = 0;
        this.first = lastModified;
        this.source = source;
        this.second = lastAccessed;
        this.third = created;
    }

    /**
     * For variant 2, source holds the content lambda and third holds the key whose match with the
     * transition state drives the 0 to 1 animation.
     */
    public ExtraFieldFunction(hze transition, jl6 spec, Object stateKey, ComposableLambdaImpl content) {
        super(2);
        this.variant = 2;
        this.first = transition;
        this.second = spec;
        this.third = stateKey;
        this.source = content;
    }

    /**
     * Takes the same argument types as the first constructor in a different order, and only that
     * order picks variant 1 over variant 0, so swapping arguments at a call site silently changes
     * which extra field is parsed.
     */
    public ExtraFieldFunction(nrb source, Ref.ObjectRef lastModified, Ref.ObjectRef lastAccessed, Ref.ObjectRef created) {
        super(2);
        this.variant = 1;
        this.source = source;
        this.first = lastModified;
        this.second = lastAccessed;
        this.third = created;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        Object third = this.third;
        Object second = this.second;
        Object source = this.source;
        Object first = this.first;
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                // arg0 is a sub-record tag and arg1 its declared size; tags other than 1 are
                // ignored and still return Unit.
                int intValue = ((Number) arg0).intValue();
                long longValue = ((Number) arg1).longValue();
                nrb input = (nrb) source;
                if (intValue == 1) {
                    Ref.ObjectRef ref = (Ref.ObjectRef) first;
                    // A non-null holder means tag 1 was already parsed, so a second occurrence is
                    // rejected rather than overwriting the earlier times.
                    if (!(ref.element == null)) {
                        ErrorReporter.report("bad zip: NTFS extra attribute tag 0x0001 repeated");
                        return null;
                    }
                    // A size of exactly 24 is the only one accepted before the three R() reads;
                    // any other size is reported and nothing is read.
                    if (!(longValue == 24)) {
                        ErrorReporter.report("bad zip: NTFS extra attribute tag 0x0001 size != 24");
                        return null;
                    }
                    // Holders are filled in the fixed order first, second, third, which matches
                    // the constructor's lastModified, lastAccessed, created parameters.
                    ref.element = input.R();
                    ((Ref.ObjectRef) second).element = input.R();
                    ((Ref.ObjectRef) third).element = input.R();
                }
                // Unit tells the caller the record was fine, while the null returns above mark a
                // reported error.
                return unit;
            case 1:
                int intValue2 = ((Number) arg0).intValue();
                long longValue2 = ((Number) arg1).longValue();
                nrb input2 = (nrb) source;
                if (intValue2 == 21589) {
                    // At least one byte is needed for the flags byte, so this check must come
                    // before readByte.
                    if (!(longValue2 >= 1)) {
                        ErrorReporter.report("bad zip: extended timestamp extra too short");
                        return null;
                    }
                    byte readByte = input2.readByte();
                    // Bits 0, 1 and 2 of the flags byte mark which of the three times follow.
                    boolean hasModified = (readByte & 1) == 1;
                    boolean hasAccessed = (readByte & 2) == 2;
                    boolean hasCreated = (readByte & 4) == 4;
                    // The required size is one flag byte plus four bytes per present time; for
                    // flags 5 (modified and created) it is 1 + 4 + 4 = 9, so a declared size of 5
                    // is rejected.
                    long requiredSize = 1;
                    if (hasModified) {
                        requiredSize = 1 + 4;
                    }
                    if (hasAccessed) {
                        requiredSize += 4;
                    }
                    if (!(longValue2 >= (hasCreated ? requiredSize + 4 : requiredSize))) {
                        ErrorReporter.report("bad zip: extended timestamp extra too short");
                        return null;
                    }
                    // Only the flagged times are read, in the order modified, accessed, created,
                    // so a holder whose flag is absent is left untouched.
                    if (hasModified) {
                        ((Ref.ObjectRef) first).element = input2.N();
                    }
                    if (hasAccessed) {
                        ((Ref.ObjectRef) second).element = input2.N();
                    }
                    if (hasCreated) {
                        ((Ref.ObjectRef) third).element = input2.N();
                    }
                }
                return unit;
            default:
                Composer composer = (Composer) arg0;
                int changed = ((Number) arg1).intValue();
                Integer zero = 0;
                // The body is skipped only when the low two bits of changed equal 2 and the
                // composer allows skipping; otherwise everything below runs.
                if (((changed & 3) != 2 || !composer.getSkipping())) {
                    hze transition = (hze) first;
                    l20 specLambda = new l20((jl6) second, (byte) 1);
                    kgf converter = sgf.t;
                    boolean seeking = transition.g();
                    Object empty = Composer.Companion.getEmpty();
                    Object currentState;
                    // When transition.g() is true the state is read fresh on each pass; otherwise
                    // it is remembered and re-read only when the transition instance changes or
                    // nothing is stored yet.
                    if (seeking) {
                        composer.startReplaceGroup(1666827533);
                        composer.endReplaceGroup();
                        currentState = transition.c();
                    } else {
                        composer.startReplaceGroup(1666573488);
                        boolean transitionChanged = composer.changed(transition);
                        currentState = composer.rememberedValue();
                        if (transitionChanged || currentState == empty) {
                            k3d current = qt8.k();
                            Function1 readObserver = current != null ? current.e() : null;
                            k3d snapshot = qt8.s(current);
                            // The try/finally makes qt8.H run with the saved values even when
                            // reading transition.c() throws.
                            try {
                                currentState = transition.c();
                            } finally {
                                qt8.H(current, snapshot, readObserver);
                            }
                            composer.updateRememberedValue(currentState);
                        }
                        composer.endReplaceGroup();
                    }
                    composer.startReplaceGroup(1378811975);
                    // The start value is 1 when the state equals the key in third and 0 otherwise;
                    // with key B, a state of A gives 0.
                    float initial = Intrinsics.areEqual(currentState, third) ? 1.0f : 0.0f;
                    composer.endReplaceGroup();
                    Float initialValue = Float.valueOf(initial);
                    boolean stateChanged = composer.changed(transition);
                    Object targetHolder = composer.rememberedValue();
                    // The State holders are remembered per transition instance, so a new
                    // transition rebuilds them and a recomposition with the same one reuses them.
                    if (stateChanged || targetHolder == empty) {
                        targetHolder = x3d.b(new ae2(transition, (byte) 2));
                        composer.updateRememberedValue(targetHolder);
                    }
                    Object value = ((State) targetHolder).getValue();
                    composer.startReplaceGroup(1378811975);
                    // The target follows the same rule on the holder's current value; continuing
                    // the example, a value of B gives 1, so the animation runs from 0 to 1.
                    float target = Intrinsics.areEqual(value, third) ? 1.0f : 0.0f;
                    composer.endReplaceGroup();
                    Float targetValue = Float.valueOf(target);
                    boolean segmentChanged = composer.changed(transition);
                    Object segmentHolder = composer.rememberedValue();
                    if (segmentChanged || segmentHolder == empty) {
                        segmentHolder = x3d.b(new ae2(transition, (byte) 3));
                        composer.updateRememberedValue(segmentHolder);
                    }
                    // The animation spec comes from calling specLambda with the segment holder's
                    // value, so the spec can change with that value.
                    cze animation = fs8.p(transition, initialValue, targetValue, (jl6) specLambda.a(((State) segmentHolder).getValue(), composer, zero), converter, composer, 0);
                    boolean animationChanged = composer.changed(animation);
                    Object layerHolder = composer.rememberedValue();
                    // The layer block is rebuilt only when the animation object changes, so the
                    // modifier keeps the same block across recompositions.
                    if (animationChanged || layerHolder == empty) {
                        layerHolder = new tr(animation, (byte) 15);
                        composer.updateRememberedValue(layerHolder);
                    }
                    Function1 layerBlock = (Function1) layerHolder;
                    Modifier modifier = pv8.C(Modifier.Companion, layerBlock);
                    ComposableLambdaImpl content = (ComposableLambdaImpl) source;
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int compoundKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    // Starts a reusable layout node: on first composition a node is created from
                    // the factory, and later passes reuse the existing one.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // Each property is pushed to the node only while inserting or when it differs
                    // from the remembered copy, so unchanged values cause no apply call on
                    // recomposition.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), measurePolicy)) { composer.updateRememberedValue(measurePolicy); composer.apply(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), localMap)) { composer.updateRememberedValue(localMap); composer.apply(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
                    ComposerUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, compoundKeyHash);
                    ComposerUpdater.reconcile(composer, NodeSetters.applyKeyHash);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), materialized)) { composer.updateRememberedValue(materialized); composer.apply(materialized, ComposeUiNode.Companion.getSetModifier()); }
                    // Content runs between startReusableNode and endNode, so anything it emits
                    // becomes a child of this node; it receives the key from third.
                    content.invoke(third, composer, zero);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
        }
    }
}
