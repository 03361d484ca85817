package unnamed;

// Named only by ClickHandler kind 5, which nothing builds: the members it uses, no body known.
public interface Story {
    StoryDetails getDetails();

    String getId();
}
