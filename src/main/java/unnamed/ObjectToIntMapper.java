/*
 * Single-method interface turning any object into an int.
 */
package unnamed;

public interface ObjectToIntMapper {
    int mapToInt(Object value);
}
