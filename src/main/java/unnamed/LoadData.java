package unnamed;

/**
 * The data one media load delivers, as the load events report it: dataType says what kind of data
 * it was (media, manifest, ...), which the analytics keep as the last data type seen.
 */
public class LoadData implements LoadEventInfo {
    public int dataType;
}
