package unnamed;

/** A collection screen title with its own text. */
public final class CustomTitle extends TitleState {
    public final String text;

    public CustomTitle(String text) {
        this.text = text;
    }
}
