package unnamed;

/** The second entry of the startup list. */
public interface SecondaryComponent extends StartupComponent {
}
