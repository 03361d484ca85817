package unnamed;

/**
 * One entry of a scheduled item's per-component list: the component tag and its time, as read
 * from the packet (see PacketParser) or from a parcel (see CacheSnapshot).
 */
public class ElementEntry {
    public final int tag;
    public final long time;

    public ElementEntry(int tag, long time) {
        this.tag = tag;
        this.time = time;
    }
}
