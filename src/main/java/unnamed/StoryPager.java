package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The pager of the stories screen and the page-change callbacks registered on it.
 */
public class StoryPager {
    public final List pageCallbacks = new ArrayList();
}
