package unnamed;

/** The app's component as its screens see it. */
public interface AppComponent {
}
