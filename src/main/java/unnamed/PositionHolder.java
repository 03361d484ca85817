package unnamed;

/** Named only by SwitchLambda kind 9, which nothing builds: the field it writes, no body known. */
public class PositionHolder {
    /** The last packed offset (jla.a) stored by kind 9. */
    public long a;
}
