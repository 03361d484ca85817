// Stand-in for DivKit's div view (Div2View) as the variable storage code reads it: its tag, its data, its view component and its DI component.
package unnamed.divstore;

import android.content.Context;

import com.yandex.div.core.dagger.Div2Component;

import unnamed.DivContext;

public class DivHostView extends DivContext {
    public DivTag divTag = DivTag.INVALID;
    public Object divData;
    public ViewComponent viewComponent = new ViewComponent();
    public Div2Component div2Component;

    public DivHostView(Context context) {
        super(context);
    }

    public DivTag getDivTag() {
        return this.divTag;
    }

    public unnamed.DivData getDivData() {
        return (unnamed.DivData) this.divData;
    }

    public ViewComponent getViewComponent$div_release() {
        return this.viewComponent;
    }

    public Div2Component getDiv2Component$div_release() {
        return this.div2Component;
    }
}
