/*
 * Reader interface that also exposes a Json coordinator and a Router.
 */
package unnamed;
import kotlinx.serialization.json.Json;

public interface Navigable extends PrimitiveReader, DataReader {

    public Json getCoordinator();

    Router getRouter();
}
