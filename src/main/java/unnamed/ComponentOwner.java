package unnamed;

/** A screen that builds and keeps its translate component. */
public interface ComponentOwner {
    TranslateComponent component();
}
