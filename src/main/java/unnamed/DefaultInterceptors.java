/*
 * Holds one shared CompleterState, built with variant byte 2.
 */
package unnamed;

import unnamed.interceptors.CompleterState;

public abstract class DefaultInterceptors {
    public static final CompleterState DEFAULT_FACTORY = new CompleterState((byte) 2);
}
