package unnamed;

/** Named only by ComposableLambdaWrapper kind 2, which nothing builds: the one field its body reads. */
public class ItemHeaderState {
    public final Object content;

    public ItemHeaderState(Object content) {
        this.content = content;
    }
}
