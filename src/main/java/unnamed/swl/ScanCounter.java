package unnamed.swl;

/**
 * Named only by SwitchLambda kind 24, which nothing builds: the value it hands to DisplayUtils.i;
 * no more known. Not the ScanCounter of the ads stand-ins or unnamed.textmap.
 */
public final class ScanCounter {
    public Object b;
}
