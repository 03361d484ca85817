package unnamed;

import java.util.List;
import kotlinx.coroutines.flow.StateFlow;

/** Named only by SwitchLambda kind 19, which nothing builds: the fields it reads, no body known. */
public class AlertSpec {
    /** The selected index that kind 19 shows in UiHelpers.ShowItemList. */
    public final StateFlow c;
    /** The items that kind 19 shows in UiHelpers.ShowItemList. */
    public final List d;

    public AlertSpec(StateFlow c, List d) {
        this.c = c;
        this.d = d;
    }
}
