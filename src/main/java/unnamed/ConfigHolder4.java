/*
 * Mutable holder for a single ValueProvider4 reference, which is null until assigned.
 */
package unnamed;

public final class ConfigHolder4 {
    public ValueProvider4 config;
}
