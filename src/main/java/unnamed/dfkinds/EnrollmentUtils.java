package unnamed.dfkinds;

import java.util.List;

/** Named only by DispatchingFunction kind 20, which nothing builds: takes the list it is given; the call it makes, no body known. */
public interface EnrollmentUtils {
    void submit(List items);
}
