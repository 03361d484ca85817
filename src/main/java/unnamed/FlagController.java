package unnamed;

/**
 * Named only by ActionDispatcher2's default kind (WebViewController.flags), which nothing builds:
 * the members it calls, no body known.
 */
public interface FlagController {
    void setEnabled(boolean enabled);

    void apply();
}
