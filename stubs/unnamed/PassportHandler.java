// Stand-in for the sign-in library's handler that the app's sign-in set-up is given; the set-up only keeps it.
package unnamed;

public interface PassportHandler {
}
