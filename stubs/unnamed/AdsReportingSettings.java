// Stand-in for the ads SDK's reporting settings (MetricaHolder.first): its own analytics stay off here.
package unnamed;

public class AdsReportingSettings {
    public boolean isAnalyticsEnabled() {
        return false;
    }
}
