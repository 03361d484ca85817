package unnamed;

import java.util.Map;

/**
 * The "offline.components" part of the translator config: per component kind, the downloadable
 * resources by name. An absent kind is an empty map.
 */
public final class OfflineComponents {
    public final Map ocr;
    public final Map dtctr;
    public final Map pdct;
    public final Map dict;
    public final Map trnsl;
    public final Map fixlist;

    public OfflineComponents(Map ocr, Map dtctr, Map pdct, Map dict, Map trnsl, Map fixlist) {
        this.ocr = ocr;
        this.dtctr = dtctr;
        this.pdct = pdct;
        this.dict = dict;
        this.trnsl = trnsl;
        this.fixlist = fixlist;
    }
}
