/*
 * Creates a Report from a message object, either alone or together with an AuctionResult and
 * flags.
 */
package unnamed;

public interface TaskFactory {
    Report create(Object protoMsg);

    Report createWithFlags(AuctionResult source, int flags, Object protoMsg);
}
