package unnamed;

// Named only by ClickHandler kind 5, which nothing builds: the members it uses, no body known.
public final class StoryTypeMappings {
    public static int[] byOrdinal;
}
