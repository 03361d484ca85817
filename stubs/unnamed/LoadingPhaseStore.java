// Stand-in for the ads SDK's store of ad loading phases (AdLoadingPhase items, guarded by lock).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class LoadingPhaseStore {
    public final Object lock = new Object();
    public final List phases = new ArrayList();
}
