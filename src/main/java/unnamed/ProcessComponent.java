package unnamed;

/**
 * The component a SwitchFunction of kind 12 is built for; the handler only reads this class's
 * name when it answers an I/O failure. Nothing else of it is used.
 */
public class ProcessComponent {
}
