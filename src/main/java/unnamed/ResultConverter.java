/*
 * Single-method contract that turns a RawResult into a Resolver.
 */
package unnamed;

public interface ResultConverter {
    Resolver convert(RawResult rawResult);
}
