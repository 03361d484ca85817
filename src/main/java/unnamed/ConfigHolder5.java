/*
 * Holds one MutableLongHolder, given to the constructor, in the final public field config.
 */
package unnamed;

public final class ConfigHolder5 {
    public final MutableLongHolder config;

    public ConfigHolder5(MutableLongHolder mutableLongHolder) {
        this.config = mutableLongHolder;
    }
}
