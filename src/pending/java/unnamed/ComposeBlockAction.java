/*
 * A Function2 that a composition calls with a Composer and an Integer. It passes the stored text,
 * TextSpec, TextStyle and Function5 to one of two MediaMetadataUtils binders chosen by variant,
 * and always returns Unit.
 */
package unnamed;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ComposeBlockAction implements Function2 {
    public final byte variant;
    public final TextSpec provider;
    public final Function5 scope;
    public final TextStyle source;
    public final String text;

    public ComposeBlockAction(String text, TextSpec provider, TextStyle source, Function5 scope, int i, byte b) {
        this.variant = b;
        this.text = text;
        this.provider = provider;
        this.source = source;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The flags passed down come from updateChangedFlags(1), not from the incoming
                // Integer.
                int mixBits = RecomposeScopeImplKt.updateChangedFlags(1);
                MediaMetadataUtils.bindFirst(this.text, this.provider, this.source, this.scope, composer, mixBits);
                return unit;
            }
            // Every variant other than 0 goes to bindSecond.
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int mixBits = RecomposeScopeImplKt.updateChangedFlags(1);
                MediaMetadataUtils.bindSecond(this.text, this.provider, this.source, this.scope, composer, mixBits);
                return unit;
            }
        }
    }
}
