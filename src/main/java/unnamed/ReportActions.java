package unnamed;

/**
 * What the close-and-report dialog's buttons do.
 */
public interface ReportActions {
    void onCloseClicked();

    void onReportClicked();
}
