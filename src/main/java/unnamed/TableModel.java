package unnamed;

/** Named only by ComposeBlockLambda2's kind 10 constructor, which nothing calls: a parameter it does not store; no member used. */
public interface TableModel {
}
