package unnamed;

import android.util.JsonReader;

import java.io.IOException;
import java.util.Map;

import kotlin.jvm.functions.Function0;

/**
 * Split off AppUtils: readTablesWithDefaults, which nothing in the tree calls; it pulled
 * InAppMessageParser into the start. mergeResponseHeaders, the ads request parameters' merge
 * (its callers, RequestHelper.create and ClientBiddingLoader, are reached only through it): it
 * pulled RequestHelper and the ads loaders behind it into the start.
 */
final class AppUtilsRest {

    public static void readTablesWithDefaults(JsonReader jsonReader, JsonFieldHandler tableFieldHandler, Function0 supplier2, int i) throws IOException {
        // Bit 8 of i swaps supplier2 for a DefaultAction. The handler for non-table fields is
        // always an InAppMessageParser.
        AppUtils.readTables(jsonReader, tableFieldHandler, new InAppMessageParser((byte) 24), (i & 8) != 0 ? new DefaultAction((byte) 3) : supplier2);
    }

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
        return new RequestHelper((Map) kotlin.collections.MapsKt.plus((Map) requestHelper.primaryValue, (Map) requestHelper2.primaryValue), message);
    }
}
