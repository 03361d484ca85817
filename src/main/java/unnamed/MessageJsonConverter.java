package unnamed;

/**
 * Converts assistant messages between JSON text and their classes. Each call gives a Subscription
 * with the result, or a Failure2 with the error.
 */
public interface MessageJsonConverter {

    /** The message of the given class read from json. */
    DeserializeResult deserialize(Class type, String json);

    /** The JSON text of value, written as the given class. */
    DeserializeResult serialize(Object value, Class type);
}
