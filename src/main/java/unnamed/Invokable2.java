package unnamed;

import kotlin.jvm.functions.Function2;

/** A two-argument function (a restartable composable body or a suspend block and its continuation). */
public interface Invokable2 extends Function2<Object, Object, Object> {
    @Override
    Object invoke(Object first, Object second);
}
