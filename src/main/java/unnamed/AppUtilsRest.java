package unnamed;

import java.util.Map;

/**
 * Split off AppUtils (readTablesWithDefaults, which nothing in the tree calls, waits in
 * AppUtilsTablesRest): mergeResponseHeaders, the ads request parameters' merge
 * (its callers, RequestHelper.create and ClientBiddingLoader, are reached only through it): it
 * pulled RequestHelper and the ads loaders behind it into the start.
 */
final class AppUtilsRest {

    public static final RequestHelper mergeResponseHeaders(RequestHelper requestHelper, RequestHelper requestHelper2) {
        // With no second helper, a new helper carries the first one's map and message.
        if (requestHelper2 == null) {
            return new RequestHelper((Map) requestHelper.primaryValue, (AbExperiments) requestHelper.secondaryValue);
        }
        AbExperiments message = (AbExperiments) requestHelper.secondaryValue;
        // The first helper's message wins. The second's is used only when the first has none.
        if (message == null) {
            message = (AbExperiments) requestHelper2.secondaryValue;
        }
        return new RequestHelper(kotlin.collections.MapsKt.plus((Map) requestHelper.primaryValue, (Map) requestHelper2.primaryValue), message);
    }
}
