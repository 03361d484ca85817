package unnamed.histvm;

/** Named only by ActionRouter kinds 22 to 27, which nothing builds: a history entry; the field they read, no more known. */
public abstract class HistoryEntity {
    public int count;
}
