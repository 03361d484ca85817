// Stand-in for DivKit's div view: k keeps a pending image load reference until the view is released.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class wz3 {
    public final List loadReferences = new ArrayList();

    public void k(Object loadReference) {
        loadReferences.add(loadReference);
    }
}
