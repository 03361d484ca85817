package unnamed;

// Named only by ClickHandler kind 5, which nothing builds: the members it uses, no body known.
public final class StoryDetails {
    public int type;
    public KeyValue value;
}
