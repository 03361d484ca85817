package unnamed.bvs;

import kotlin.jvm.internal.Ref.ObjectRef;

import unnamed.BaseViewState;
import unnamed.BindingContext;
import unnamed.DivContext;

/**
 * Named only by BaseViewState.bindDivData (DivKit code merged in), which nothing calls: the
 * callback it registers for the bound variable, no body known.
 */
public final class BindingTask {
    public final ObjectRef variableName;
    public final DivContext divContext;
    public final String name;
    public final BaseViewState owner;
    public final BindingContext bindingContext;

    public BindingTask(ObjectRef variableName, DivContext divContext, String name, BaseViewState owner, BindingContext bindingContext) {
        this.variableName = variableName;
        this.divContext = divContext;
        this.name = name;
        this.owner = owner;
        this.bindingContext = bindingContext;
    }
}
