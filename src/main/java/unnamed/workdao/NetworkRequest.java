package unnamed.workdao;

// Named only by DatabaseQueryAction kind 18 (library code merged in, from a newer WorkManager than the
// one served), which nothing builds: the required network request of a work spec row, no member used.
public final class NetworkRequest {
    private NetworkRequest() {
    }
}
