package unnamed;

import java.util.Map;

/**
 * The known practicums by id, in the order they are offered.
 */
public interface PracticumRegistry {
    Map getPracticums();
}
