package unnamed;

public final class RecordBuilder {
    public long timestamp;
    public int check;
    public int active;
    public int level;
    public long flags;
    public String category;
    public String title;
    public String source;
    public String note;
    public double ratio;
    public String name;
    public double index;
    public double weight;
    public double score;
    public boolean create;
    public int flag3=1;
    public String label;
    public int priorty;

    /**
     * Picks a random label from CollectionEntity.COLORS. Math.random() is below 1, so with 5
     * colors the index is 0 to 4, and an empty array throws. priorty and flag3 both default to 1.
     */
    public RecordBuilder() {
        String[] colorArr = CollectionEntity.COLORS;
        int arrSize = colorArr.length;
        double randomVal = Math.random() *arrSize;
        label = colorArr[(int) randomVal];
        priorty = 1;
    }

    public final CollectionEntity build() {
        return new CollectionEntity(timestamp, check, flag3, active, priorty, level, flags,
                category, label, title, source, note, ratio, name, index, weight, score, create);
    }
}
