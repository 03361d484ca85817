// Stand-in for the ads SDK's integration-report line: its text and status (1 integrated, 2 not).
package unnamed;

public final class ReportLine {
    public final String text;
    public final int status;

    public ReportLine(String text, int status) {
        this.text = text;
        this.status = status;
    }
}
