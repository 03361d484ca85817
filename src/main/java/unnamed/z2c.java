package unnamed;

import java.util.List;

/**
 * Store of tokens (acd) kept per generational id (sgg).
 */
public interface z2c {

    /** The token for the id, made and stored when there is none. */
    acd c(sgg id);

    /** Removes and returns the id's token, or null. */
    acd d(sgg id);

    /** Whether a token is stored for the id. */
    boolean e(sgg id);

    /** Removes the tokens of every id with the given name and returns them. */
    List remove(String name);
}
