package unnamed.selectionsync;

import java.util.Map;

/**
 * Named only by SuspendActionLambda kind 28, which nothing builds: the selected keys it looks a
 * language pair up in. (Not unnamed.flowc.SelectionState.)
 */
public final class SelectionState {
    public Map map;
}
