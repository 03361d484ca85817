package unnamed.clickact;

import kotlin.jvm.functions.Function1;

// Named only by the default kind of ClickHandler, which nothing builds: the member it uses, no body
// known. unnamed.ActionHolder is another meaning in other files.
public final class ActionHolder {
    public Function1 action;
}
