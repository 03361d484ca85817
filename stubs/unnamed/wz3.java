// Stand-in for DivKit's div view (a DivContext, as the overflow menu names it): k keeps a pending image load reference until the view is released.
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class wz3 extends DivContext {
    public final List loadReferences = new ArrayList();
    private com.yandex.div.core.dagger.Div2Component div2Component;

    public wz3(Context context) {
        super(context);
    }

    /** The view's DI component, made on first use. */
    public com.yandex.div.core.dagger.Div2Component getDiv2Component$div_release() {
        if (div2Component == null) {
            div2Component = new com.yandex.div.core.dagger.Div2Component(new RenderTime(-1L));
        }
        return div2Component;
    }

    public void k(Object loadReference) {
        loadReferences.add(loadReference);
    }
}
