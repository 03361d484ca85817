package unnamed;

/**
 * A file on a server: its id and its URL.
 */
public final class RemoteFile {
    public final String id;
    public final String url;

    public RemoteFile(String id, String url) {
        this.id = id;
        this.url = url;
    }
}
