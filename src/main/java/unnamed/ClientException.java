package unnamed;

/**
 * A request that failed on the client side, before or without a server response (the
 * experiments capture counts it as a bad task, as it does a 4xx/5xx ServerException).
 */
public class ClientException extends Exception {
}
