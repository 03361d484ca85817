package unnamed;

/**
 * Fields shared by collections and collection records, set only in the constructor.
 */
public class BaseEntity {
    public final long id;
    public final int status;
    public final String serverId;
    public final double creationTimestamp;

    public BaseEntity(long id, int status, String serverId, double creationTimestamp) {
        this.id = id;
        this.status = status;
        this.serverId = serverId;
        this.creationTimestamp = creationTimestamp;
    }
}
