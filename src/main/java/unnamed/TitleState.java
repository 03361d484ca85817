package unnamed;

/** The collection screen's title: a CustomTitle with its own text, or DefaultTitle. */
public abstract class TitleState {
    TitleState() {
    }
}
