package unnamed.hoststate;

/**
 * Named only by RequestHelper.buildHostHeaders (its caller SystemWebContentView is built by
 * nothing): the source of the web host config whose current value it reads. Not unnamed.StateSource.
 */
public interface StateSource {
    Object getValue();
}
