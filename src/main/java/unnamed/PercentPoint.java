package unnamed;

/**
 * One form of a conjugation table's progress scale (a PercentSpec: label and position as "50%").
 */
public final class PercentPoint extends PercentSpec {

    public PercentPoint(String x, String yPercent) {
        super(x, yPercent);
    }
}
