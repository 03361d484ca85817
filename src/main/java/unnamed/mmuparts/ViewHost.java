// Named only by MediaMetadataUtils code that nothing the start calls: the members it uses, no body.
package unnamed.mmuparts;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ViewHost {
    public ViewHost(View view, Object owner, Function0 callback) {
    }
}
