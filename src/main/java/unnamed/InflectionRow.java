package unnamed;

/**
 * One row of an inflection table as the table list shows it: the row label, its two forms, and
 * each form's note (null when there is none).
 */
public final class InflectionRow {
    public final String label;
    public final String first;
    public final String second;
    public final String firstExtra;
    public final String secondExtra;

    public InflectionRow(String label, String first, String second, String firstExtra, String secondExtra) {
        this.label = label;
        this.first = first;
        this.second = second;
        this.firstExtra = firstExtra;
        this.secondExtra = secondExtra;
    }
}
