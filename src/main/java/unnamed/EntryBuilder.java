/*
 * Mutable builder: callers set the public fields directly or through the setters, then build()
 * copies the collected values into a new EventInfo. The order accessors read and write the same
 * timestamp field as setTimestamp.
 */
package unnamed;

public final class EntryBuilder {
    public String label;
    public double weight;
    public String title;
    public String subtitle;
    public String tag;
    public String note;
    public String author;
    public long timestamp;
    /**
     * level starts at 1, so build() passes 1 unless setLevel is called; the other numeric fields
     * start at zero and the strings at null.
     */
    public int level = 1;
    public int size;
    public String source;
    public String sourceId;
    public long duration;
    public double rate;

    public EntryBuilder() {
    }

    public final EventInfo build() {
        // Arguments follow EventInfo's constructor order, not the declaration order here:
        // timestamp, size, level and duration come first, and rate comes before weight, so any
        // change to that constructor must be mirrored here.
        return new EventInfo(
                timestamp,
                size,
                level,
                duration,
                title,
                author,
                source,
                sourceId,
                subtitle,
                tag,
                label,
                rate,
                weight
        );
    }

    public final void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * The entry's place among the favorites. GUESS: kept as the entry's first value (timestamp),
     * which new, not yet stored entries have at 0, the way the favorites read their id.
     */
    public final long getOrder() {
        return timestamp;
    }

    public final void setOrder(long order) {
        // Writes the same field as setTimestamp, so whichever of the two is called last wins.
        this.timestamp = order;
    }

    public final void setLevel(int level) {
        this.level = level;
    }

    public final void setSize(int size) {
        this.size = size;
    }

    public final void setSource(String source) {
        this.source = source;
    }

    public final void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public final void setDuration(long duration) {
        this.duration = duration;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public final void setTag(String tag) {
        this.tag = tag;
    }


    public final void setLabel(String label) {
        this.label = label;
    }

    public final void setWeight(double weight) {
        this.weight = weight;
    }

    public final void setRate(double rate) {
        this.rate = rate;
    }

    public final void setNote(String note) {
        this.note = note;
    }

    public final void setAuthor(String author) {
        this.author = author;
    }


    public final void applySource(ActionParams params) {
        // A null params leaves source and sourceId as they were; otherwise both are overwritten
        // with whatever the two getters return.
        if (params != null) {
            this.source = params.getSourceCode();
            this.sourceId = params.getTargetCode();
        }
    }

    }
