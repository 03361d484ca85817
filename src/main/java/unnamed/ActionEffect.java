package unnamed;

/** Named only by SwitchLambda kinds 4 and 12, which nothing builds: the member they call, no body known. */
public interface ActionEffect {
    /** Fired with Unit.INSTANCE once a change touches what the effect watches. */
    Object h(Object value);
}
