/*
 * Arity-2 Compose lambda that renders either a border (kind 0) or a chapter (any other kind) from
 * a stored payload and ChainableStep. The caller's change bits are ignored in favour of fixed
 * flags.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposeLambdaWrapper extends Lambda implements Function2 {
    public final byte flags;
    public final boolean flag;
    public final Object payload;
    public final ChainableStep wrapped;
    public final byte kind;

    /**
     * Kind 1. slotIndex becomes flag when non-zero, and paramsIndex is not stored.
     */
    public ComposeLambdaWrapper(ChapterItem payload, ChainableStep listener, int slotIndex, int paramsIndex, int updateScope) {
        super(2);
        this.kind = 1;
        this.payload = payload;
        this.wrapped = listener;
        this.flag = slotIndex != 0;

        // The byte cast keeps only the low 8 bits, so updateScope 200 is stored and passed on as
        // -56.
        this.flags = (byte) updateScope;
    }

    /**
     * Kind 0. The stroke goes into payload, and the same flag and byte rules apply as in the other
     * constructor.
     */
    public ComposeLambdaWrapper(ChainableStep listener, int slotIndex, StrokeStyle stroke, int paramsIndex, int updateScope) {
        super(2);
        this.kind = 0;
        this.wrapped = listener;
        this.flag = slotIndex != 0;
        this.payload = stroke;

        this.flags = (byte) updateScope;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        Unit unit = Unit.INSTANCE;
        // Any kind other than 0 takes the chapter path, so payload must then be a ChapterItem.
        switch (kind) {
            case 0: {
                ComposerImpl composerImpl = (ComposerImpl) $composer;
                ((Number) $changed).intValue();
                StrokeStyle stroke = (StrokeStyle) this.payload;
                byte updatedFlags = this.flags;
                // flag is sent as 1 or 0, with a constant change mask and the stored byte flags.
                BorderHelper.renderBorder(this.wrapped, this.flag ? 1 : 0, stroke, composerImpl, 3073, updatedFlags);
                return unit;
            }
            default: {
                ComposerImpl composerImpl = (ComposerImpl) $composer;
                ((Number) $changed).intValue();
                ChapterItem payload = (ChapterItem) this.payload;
                byte updatedFlags = this.flags;
                HelpersKt.RenderChapter(payload, this.wrapped, this.flag ? 1 : 0, composerImpl, 49, updatedFlags);
                return unit;
            }
        }
    }
}
