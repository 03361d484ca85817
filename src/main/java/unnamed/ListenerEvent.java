package unnamed;

/**
 * An event of the assistant's request stream, handed to each EventListener2 (AliceController
 * queues it as an EventMessage).
 */
public interface ListenerEvent {
}
