package unnamed;

/**
 * What an item sink is told along with each item. No member of it is used.
 */
public interface ConsumeContext {
}
