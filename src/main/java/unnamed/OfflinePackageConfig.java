package unnamed;

import java.util.List;

/**
 * One offline package of the app config: the file names of each of its components, by kind.
 */
public final class OfflinePackageConfig {
    public final List<String> ocr;
    public final List<String> dtctr;
    public final List<String> pdct;
    public final List<String> dict;
    public final List<String> trnsl;
    public final List<String> fixlist;
    /**
     * The download state of this package on the device. It is not part of the server's config: a
     * newly loaded config takes it over from the entry it replaces (TranslatorSettings.setCallbacks).
     */
    public int state;

    public OfflinePackageConfig(List<String> ocr, List<String> dtctr, List<String> pdct, List<String> dict, List<String> trnsl, List<String> fixlist) {
        this.ocr = ocr;
        this.dtctr = dtctr;
        this.pdct = pdct;
        this.dict = dict;
        this.trnsl = trnsl;
        this.fixlist = fixlist;
    }

    public final List<String> getOcr() {
        return this.ocr;
    }

    public final List<String> getDtctr() {
        return this.dtctr;
    }

    public final List<String> getPdct() {
        return this.pdct;
    }

    public final List<String> getDict() {
        return this.dict;
    }

    public final List<String> getTrnsl() {
        return this.trnsl;
    }

    public final List<String> getFixlist() {
        return this.fixlist;
    }

    public final int getState() {
        return this.state;
    }

    public final void setState(int state) {
        this.state = state;
    }
}
