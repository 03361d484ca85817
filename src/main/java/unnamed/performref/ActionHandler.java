package unnamed.performref;

// Named only by CollectionCommandReference kind 23, which nothing builds (a reference to its
// perform()); unnamed.ActionHandler is a focus-event node, another meaning. No body known.
public interface ActionHandler {
    Object perform();
}
