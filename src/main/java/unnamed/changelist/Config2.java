package unnamed.changelist;

/**
 * Named only by ClickAction's operation step, which nothing runs: the value it hands its callback; no
 * member known. (Config2 is named for another class in package unnamed.)
 */
public interface Config2 {
}
