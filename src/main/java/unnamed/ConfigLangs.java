package unnamed;

import java.util.List;

/**
 * The "langs" section of the translator config: for each online service, the language codes or
 * directions it serves. An absent list is empty, never null.
 */
public final class ConfigLangs {
    public final List ocr;
    public final List ant;
    public final List syn;
    public final List deriv;
    public final List exmpls;
    public final List pdct;
    public final List dict;
    public final List trnsl;

    public ConfigLangs(List ocr, List ant, List syn, List deriv, List exmpls, List pdct, List dict, List trnsl) {
        this.ocr = ocr;
        this.ant = ant;
        this.syn = syn;
        this.deriv = deriv;
        this.exmpls = exmpls;
        this.pdct = pdct;
        this.dict = dict;
        this.trnsl = trnsl;
    }
}
