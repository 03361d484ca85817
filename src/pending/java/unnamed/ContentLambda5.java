/*
 * Restart lambda that re-calls MediaMetadataUtils.render with the stored host, modifier and state.
 * It always passes the fixed flags 0x181 and the stored byte. The changed int given to invoke is
 * read and ignored.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ContentLambda5 extends Lambda implements Function2 {
    public final ChainableStep host;
    public final mr modifier;
    public final ComposableLambdaImpl state;
    public final byte flags;

    public ContentLambda5(ChainableStep host, mr modifier, ComposableLambdaImpl state, int p1, int flags) {
        super(2);
        this.host = host;
        this.modifier = modifier;
        this.state = state;
        // Narrowed to a byte, so values outside -128..127 wrap; for example, 200 is stored as -56.
        this.flags = (byte) flags;
    }

    @Override
    public Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        byte flags = this.flags;
        MediaMetadataUtils.render(this.host, this.modifier, this.state, composer, 0x181, flags);
        return Unit.INSTANCE;
    }
}
