// Stand-in for the ads SDK's ad unit settings; with no ad network built in it lists no entries.
package unnamed;

import java.util.Collections;
import java.util.List;

public class AdSettings {
    public List getEntries() {
        return Collections.emptyList();
    }
}
