package unnamed;

/**
 * The work runtime's configuration, handed to the processor and the schedulers it creates.
 */
public class WorkConfiguration {
}
