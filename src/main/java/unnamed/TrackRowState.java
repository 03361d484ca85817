package unnamed;

/** Named only by ComposableLambdaWrapper kind 3, which nothing builds: the fields of the row it draws. */
public final class TrackRowState {
    public Number actionLabel;
    public String title;
    public String subtitle;
}
