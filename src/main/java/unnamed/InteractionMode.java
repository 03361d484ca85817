package unnamed;

/** Named only by DispatchThunk kind 10, which nothing builds: the input mode it compares with Touch. */
public enum InteractionMode {
    Touch
}
