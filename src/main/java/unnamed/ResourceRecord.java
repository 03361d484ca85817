package unnamed;

/**
 * One downloadable file of an offline package as the config lists it: where to fetch it, its MD5,
 * its date (the package version number), its download size, its version string and its size once
 * unpacked. ConfigParser fills absent strings with "".
 */
public final class ResourceRecord {
    public final String url;
    public final String md5;
    public final long date;
    public final long size;
    public final String version;
    public final long uncompressedSize;

    public ResourceRecord(String url, String md5, long date, long size, String version, long uncompressedSize) {
        this.url = url;
        this.md5 = md5;
        this.date = date;
        this.size = size;
        this.version = version;
        this.uncompressedSize = uncompressedSize;
    }
}
