package unnamed;

/**
 * The local cache of the translator config over the app's error reporter (binding 12 of
 * DerivedFactory). The config repository (ServiceProvider2 kind 13) takes it as its ConfigCache and
 * the offline package controller (ComponentProvider4 kind 10) as its TextFileFormatter.
 */
public final class LocalConfigCache implements ConfigCache, TextFileFormatter {
    public final AnalyticsReporter reporter;

    public LocalConfigCache(AnalyticsReporter reporter) {
        this.reporter = reporter;
    }
}
