// Named only by MediaMetadataUtils code that nothing the start calls: the members it uses, no body.
package unnamed.mmuparts;

import androidx.compose.runtime.MutableState;

public final class StateSetterLambda {
    public StateSetterLambda(MutableState state, byte kind) {
    }
}
