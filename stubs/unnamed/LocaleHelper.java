// Stand-in for an ads SDK helper (an R8-merged holder of the SDK's native ad code): built and held, no behaviour of its own.
package unnamed;

import java.util.List;

public class LocaleHelper {
    public final boolean flag;

    public LocaleHelper() {
        this(false);
    }

    public LocaleHelper(boolean flag) {
        this.flag = flag;
    }

    /** Width-to-height ratio for the multibanner pager: the first ad image's, 1 when there is none. */
    public static double ratioOf(List list) {
        if (list != null) {
            for (Object item : list) {
                if (item instanceof ImageInfo) {
                    ImageInfo info = (ImageInfo) item;
                    if (info.height != 0) {
                        return (double) info.width / info.height;
                    }
                }
            }
        }
        return 1.0;
    }
}
