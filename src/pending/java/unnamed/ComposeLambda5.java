/*
 * Function2 that re-calls one of fourteen composables with stored arguments, chosen by type. first
 * and third are the composable's object arguments, and second is an int. The invoke arguments are
 * the Composer and a changed int; that int is read and discarded. Each branch casts first and
 * third to that composable's parameter types, so the constructor arguments must match the type
 * chosen.
 */
package unnamed;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import java.util.List;

public final class ComposeLambda5 implements Function2 {
    public final byte type;
    public final Object first;
    public final int second;
    public final Object third;

    /**
     * Here p1 becomes second, p3 becomes first and p4 becomes third.
     */
    public ComposeLambda5(byte kind, int p1, int p2, Object p3, Object p4) {
        this.type = kind;
        this.first = p3;
        this.second = p1;
        this.third = p4;
    }

    public ComposeLambda5(Object a, Object b, int count, byte kind) {
        this.type = kind;
        this.first = a;
        this.third = b;
        this.second = count;
    }

    /**
     * Always builds type 10, the animated-icon case. count goes to second, the factory to first
     * and the block to third.
     */
    public ComposeLambda5(int count, Function0 factory, Function1 block, int pad) {
        this.type = 10;
        this.second = count;
        this.first = factory;
        this.third = block;
    }

    @Override
    public Object invoke(Object self, Object visitorObj) {
        byte kind = this.type;
        Unit token = Unit.INSTANCE;

        switch (kind) {
            case 0: {
                Composer c = (Composer) self;
                ((Number) visitorObj).intValue();
                AnnotatedString text = (AnnotatedString) this.first;
                List items = (List) this.third;
                // second holds the original changed bits; OR-ing in 1 sets the lowest bit before
                // updateChangedFlags passes them back. For example, a stored 0b110 becomes 0b111.
                TextRenderer.render(text, items, c, RecomposeScopeImplKt.updateChangedFlags(this.second | 1));
                return token;
            }
            case 1: {
                Composer c = (Composer) self;
                ((Number) visitorObj).intValue();
                RowScope mod = (RowScope) this.first;
                qf1 style = (qf1) this.third;
                CommonUtils3.StatusText(mod, style, c, RecomposeScopeImplKt.updateChangedFlags(this.second | 1));
                return token;
            }
            case 2: {
                Composer c = (Composer) self;
                ((Number) visitorObj).intValue();
                IdentifiedItem2 item = (IdentifiedItem2) this.first;
                Modifier mod = (Modifier) this.third;
                // Here second is a real argument, the item's position, not flags. The flags passed
                // are therefore just updateChangedFlags(1). Types 5, 7 and 10 follow the same
                // pattern.
                ItemRenderer.renderItem(item, this.second, mod, c, RecomposeScopeImplKt.updateChangedFlags(1));
                return token;
            }
            case 3: {
                Composer c = (Composer) self;
                ((Number) visitorObj).intValue();
                Modifier mod = (Modifier) this.first;
                Function1 block = (Function1) this.third;
                b41.J(mod, block, c, RecomposeScopeImplKt.updateChangedFlags(this.second | 1));
                return token;
            }
            case 4: {
                Composer c = (Composer) self;
                ((Number) visitorObj).intValue();
                ju4 scheme = (ju4) this.first;
                Modifier mod = (Modifier) this.third;
                GravityUtils.render(scheme, mod, c, RecomposeScopeImplKt.updateChangedFlags(this.second | 1));
                return token;
            }
            case 5: {
                Composer c = (Composer) self;
                ((Number) visitorObj).intValue();
                DataRow row = (DataRow) this.first;
                Function1 block = (Function1) this.third;
                // second is passed as a data argument between row and block, so the flags fall
                // back to updateChangedFlags(1).
                TextUtils2.TranslationCard(row, this.second, block, c, RecomposeScopeImplKt.updateChangedFlags(1));
                return token;
            }
            case 6: {
                Composer c = (Composer) self;
                ((Number) visitorObj).intValue();
                RowScope mod = (RowScope) this.first;
                ph6 ph = (ph6) this.third;
                DivViewUtils.ShowTextLabel(mod, ph, c, RecomposeScopeImplKt.updateChangedFlags(this.second | 1));
                return token;
            }
            case 7: {
                Composer c = (Composer) self;
                ((Number) visitorObj).intValue();
                Renderable renderable = (Renderable) this.first;
                Object value = this.third;
                // The renderer receives second as its int argument and third unchanged, with no
                // cast.
                renderable.render(this.second, value, c, RecomposeScopeImplKt.updateChangedFlags(1));
                return token;
            }
            case 8: {
                Composer c = (Composer) self;
                ((Number) visitorObj).intValue();
                String label = (String) this.first;
                TextStyle keyRef = (TextStyle) this.third;
                MediaMetadataUtils.render(label, keyRef, c, RecomposeScopeImplKt.updateChangedFlags(this.second | 1));
                return token;
            }
            case 9: {
                Composer c = (Composer) self;
                ((Number) visitorObj).intValue();
                ContentSpec spec = (ContentSpec) this.first;
                ComposableLambdaImpl stroke = (ComposableLambdaImpl) this.third;
                Layouts.render(spec, stroke, c, RecomposeScopeImplKt.updateChangedFlags(this.second | 1));
                return token;
            }
            case 10: {
                Composer c = (Composer) self;
                ((Number) visitorObj).intValue();
                Function0 source = (Function0) this.first;
                Function1 cb = (Function1) this.third;
                // second, the count given by the third constructor, is passed first, ahead of the
                // source and callback.
                MediaComposeUtils.renderAnimatedIcon(this.second, source, cb, c, RecomposeScopeImplKt.updateChangedFlags(1));
                return token;
            }
            case 11: {
                Composer c = (Composer) self;
                ((Number) visitorObj).intValue();
                Modifier mod = (Modifier) this.first;
                ItemData data = (ItemData) this.third;
                EmptyProvider2.render(mod, data, c, RecomposeScopeImplKt.updateChangedFlags(this.second | 1));
                return token;
            }
            case 12: {
                Composer c = (Composer) self;
                ((Number) visitorObj).intValue();
                RowScope mod = (RowScope) this.first;
                ParcelableEntry entry = (ParcelableEntry) this.third;
                CommonUtils3.OptionalTextLabel(mod, entry, c, RecomposeScopeImplKt.updateChangedFlags(this.second | 1));
                return token;
            }
            // Reached for type 13 and any other value not listed above. SubtitleText takes the
            // flags first and the text last, unlike the other branches.
            default: {
                Composer c = (Composer) self;
                ((Number) visitorObj).intValue();
                Modifier mod = (Modifier) this.first;
                String text = (String) this.third;
                ComposeUtils.SubtitleText(RecomposeScopeImplKt.updateChangedFlags(this.second | 1), c, mod, text);
                return token;
            }
        }
    }
}
