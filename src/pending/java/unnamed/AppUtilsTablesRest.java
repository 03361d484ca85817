package unnamed;

import android.util.JsonReader;

import java.io.IOException;

import kotlin.jvm.functions.Function0;

/**
 * Split off AppUtilsRest: readTablesWithDefaults, which nothing in the tree calls; it pulled
 * InAppMessageParser into the start.
 */
final class AppUtilsTablesRest {

    public static void readTablesWithDefaults(JsonReader jsonReader, JsonFieldHandler tableFieldHandler, Function0 supplier2, int i) throws IOException {
        // Bit 8 of i swaps supplier2 for a DefaultAction. The handler for non-table fields is
        // always an InAppMessageParser.
        AppUtils.readTables(jsonReader, tableFieldHandler, new InAppMessageParser((byte) 24), (i & 8) != 0 ? new DefaultAction((byte) 3) : supplier2);
    }
}
