package unnamed;

/**
 * Reader that also exposes the coordinator and router used for navigation.
 */
public interface Navigable extends PrimitiveReader, DataReader {

    public JsonFormat getCoordinator();

    Router getRouter();
}
