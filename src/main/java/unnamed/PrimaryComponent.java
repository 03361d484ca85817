package unnamed;

/** The first entry of the startup list. */
public interface PrimaryComponent extends StartupComponent {
}
