package unnamed;

import java.util.Map;

/** Named only by SwitchLambda kind 2 (library code merged in), which nothing builds: the constructor it calls, no body. */
public final class q79 {
    public q79(Map anchors) {
        throw new UnsupportedOperationException("SwitchLambda kind 2: q79");
    }
}
