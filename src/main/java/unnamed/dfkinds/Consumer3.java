package unnamed.dfkinds;

/**
 * Named only by DispatchingFunction kind 20, which nothing builds: the holder whose enrollmentUtils
 * gets the list (not unnamed.Consumer3, a registry subscriber); the member it reads, no more known.
 */
public final class Consumer3 {
    public EnrollmentUtils enrollmentUtils;
}
