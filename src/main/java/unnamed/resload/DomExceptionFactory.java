package unnamed.resload;

// Named only by ResourceLoader (built only by CreativeUtilsRest, which nothing calls), as the request type of load and fetch (not unnamed.DomExceptionFactory, the DOM exception builder): no members
// known.
public interface DomExceptionFactory {
}
