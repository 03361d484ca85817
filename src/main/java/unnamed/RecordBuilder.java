package unnamed;

public final class RecordBuilder {
    public long timestamp;
    public int width;
    public int height;
    public int flags;
    public long duration;
    public String title;
    public String category;
    public String source;
    public String target;
    public double ratio;
    public String note;
    public double lat;
    public double lon;
    public double accuracy;
    public boolean enabled;
    public int version=1;
    public String label;
    public int level;

    /**
     * Picks a random label from CollectionEntity.COLORS. Math.random() is below 1, so with 5
     * colors the index is 0 to 4, and an empty array throws. level (the status) and version (the
     * type) both default to 1.
     */
    public RecordBuilder() {
        String[] colorArr = CollectionEntity.COLORS;
        int arrSize = colorArr.length;
        double randomVal = Math.random() *arrSize;
        label = colorArr[(int) randomVal];
        level = 1;
    }

    public final CollectionEntity build() {
        return new CollectionEntity(timestamp, width, version, height, level, flags, duration,
                title, label, category, source, target, ratio, note, lat, lon, accuracy, enabled);
    }
}
