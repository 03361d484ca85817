/*
 * Joins StyleProvider and StyleSource and exposes StyleDefaults.INSTANCE as DEFAULT.
 */
package unnamed;

public interface StyledContract extends StyleProvider, StyleSource {
    StyleDefaults DEFAULT = StyleDefaults.INSTANCE;
}
