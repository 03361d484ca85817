/*
 * Abstract base for request handlers, adding no members to ParcelableBase.
 */
package unnamed;

public abstract class BaseRequestHandler extends ParcelableBase {}
