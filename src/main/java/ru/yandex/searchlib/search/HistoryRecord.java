/*
 * Immutable-by-convention value holding a class name, a JSON string and a date, with equality and
 * hashing over all three fields.
 */
package ru.yandex.searchlib.search;

import java.util.Date;

public class HistoryRecord {

    private String className;

    private String json;

    private Date date;

    public HistoryRecord(String className, String json, Date date) {
        this.className = className;
        this.json = json;
        this.date = date;
    }

    public String getClassName() {
        return className;
    }

    public String getJson() {
        return json;
    }

    public Date getDate() {
        return date;
    }

    @Override
    public String toString() {
        return "HistoryRecord{" +
                "className='" + className + '\'' +
                ", json='" + json + '\'' +
                ", date=" + date +
                '}';
    }

    @Override
    public int hashCode() {
        // Combines the three field hashes with the usual factor of 31, matching the fields
        // compared in equals.
        int result = className.hashCode();
        result = 31 * result + json.hashCode();
        result = 31 * result + date.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class comparison, so a subclass instance never equals a HistoryRecord even with
        // the same fields.
        if (o == null || getClass() != o.getClass()) return false;

        HistoryRecord that = (HistoryRecord) o;

        return className.equals(that.className)
                && json.equals(that.json) && date.equals(that.date);
    }
}
