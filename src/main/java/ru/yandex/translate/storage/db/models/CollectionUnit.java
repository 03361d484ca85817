/*
 * Immutable base for what CollectionItem and CollectionRecord share: the local row id, status,
 * server id and creation timestamp, set once in the constructor and exposed only through getters.
 */
package ru.yandex.translate.storage.db.models;

public class CollectionUnit {
    protected final long id;
    protected final int status;
    protected final String serverId;
    protected final double creationTimestamp;

    public CollectionUnit(long id, int status, String serverId, double creationTimestamp) {
        this.id = id;
        this.status = status;
        this.serverId = serverId;
        this.creationTimestamp = creationTimestamp;
    }

    public long getId() {
        return this.id;
    }

    public int getStatus() {
        return this.status;
    }

    public String getServerId() {
        return this.serverId;
    }

    public double getCreationTimestamp() {
        return this.creationTimestamp;
    }
}
