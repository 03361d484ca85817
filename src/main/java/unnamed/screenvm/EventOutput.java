package unnamed.screenvm;

/** Where the screen view model's events go; the view model keeps no reference to it. */
public interface EventOutput {
}
