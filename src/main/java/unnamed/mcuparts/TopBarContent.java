// Named only by MediaComposeUtils code that nothing the start calls: the members it uses, no body.
package unnamed.mcuparts;

import androidx.compose.material3.TopAppBarScrollBehavior;

import kotlin.jvm.functions.Function0;

public final class TopBarContent {
    public TopBarContent(long backgroundColor, TopAppBarScrollBehavior scrollBehavior, Function0 onSettings) {
    }
}
