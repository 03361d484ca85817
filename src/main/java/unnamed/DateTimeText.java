package unnamed;

/**
 * A moment shown as two texts, the date (e.g. "31.12.24") and the time (e.g. "23:59"). Equal when
 * both texts are equal.
 */
public final class DateTimeText {
    public final String date;
    public final String time;

    public DateTimeText(String date, String time) {
        this.date = date;
        this.time = time;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DateTimeText)) {
            return false;
        }
        DateTimeText that = (DateTimeText) other;
        return this.date.equals(that.date) && this.time.equals(that.time);
    }

    @Override
    public final int hashCode() {
        return this.time.hashCode() + (this.date.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "DateTimeText(date=" + this.date + ", time=" + this.time + ")";
    }
}
