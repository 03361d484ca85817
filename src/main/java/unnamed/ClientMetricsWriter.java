/*
 * Calls FieldNames.create with "clientMetrics" once on class load; every encode call throws an
 * exception built from its first argument.
 */
package unnamed;

public final class ClientMetricsWriter implements StatusListener {

    public static final ClientMetricsWriter INSTANCE = new ClientMetricsWriter();

    static {
        FieldNames.create("clientMetrics");
    }

    @Override
    public final void encode(Object v1, Object v2) {
        throw ToStringUtils.createException(v1);
    }
}
