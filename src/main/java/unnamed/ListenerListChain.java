package unnamed;

import androidx.collection.ArrayMap;

/**
 * The offlineComponents section of translate_config.txt: for each component kind, the files known
 * for it by name (RequestInfo values). A kind absent from the file stays null.
 */
public final class ListenerListChain {
    public ArrayMap ocr;
    public ArrayMap pdct;
    public ArrayMap dtctr;
    public ArrayMap dict;
    public ArrayMap trnsl;
}
