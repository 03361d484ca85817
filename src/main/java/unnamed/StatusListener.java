/*
 * Marker interface that adds nothing to BaseListener.
 */
package unnamed;

public interface StatusListener extends BaseListener {}
