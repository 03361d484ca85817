package unnamed.changelist;

/** Named only by ClickAction's operation step, which nothing runs: no member known. */
public interface OperationContext {
}
