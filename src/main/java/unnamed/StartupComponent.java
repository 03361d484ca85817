package unnamed;

/** One part of the app's startup list (the list binding 18 of the two-input factory builds). */
public interface StartupComponent {
}
