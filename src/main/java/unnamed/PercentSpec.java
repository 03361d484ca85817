package unnamed;

/**
 * A mark of a percent scale as the dictionary data gives it: its label x and its position
 * yPercent as text such as "50%".
 */
public class PercentSpec {
    public final String x;
    public final String yPercent;

    public PercentSpec(String x, String yPercent) {
        this.x = x;
        this.yPercent = yPercent;
    }
}
