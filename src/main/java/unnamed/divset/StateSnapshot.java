package unnamed.divset;

/**
 * The data of a "set" transition of a layout's JSON, held by StateWrapper3 (ShapeParser2 builds the
 * wrapper from what its set-item parser reads).
 */
public class StateSnapshot {
}
