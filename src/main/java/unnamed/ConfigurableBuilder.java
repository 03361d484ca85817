/*
 * A Buildable whose withConfig takes an ItemContainer and yields a chainable builder.
 */
package unnamed;

public interface ConfigurableBuilder extends Buildable {
    ConfigurableBuilder withConfig(ItemContainer mode);
}
