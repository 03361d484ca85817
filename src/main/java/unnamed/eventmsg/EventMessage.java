package unnamed.eventmsg;

/**
 * An event for the assistant in both its forms: JSON text and the encoded protobuf bytes
 * (CapabilityEventMessage). Not unnamed.EventMessage, the capability event AliceController queues.
 */
public interface EventMessage {

    /** The event as JSON text. */
    String getJson();

    /** The event's encoded protobuf bytes. */
    byte[] getEncoded();
}
