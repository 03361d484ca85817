package unnamed.netstate;

/** The data saver restriction of a metered network: RestrictUnknown, RestrictUnrestricted, RestrictAllowlisted or RestrictRestricted. */
public abstract class DataSaverMode {
}
