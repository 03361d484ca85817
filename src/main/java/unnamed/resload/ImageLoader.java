package unnamed.resload;

// Named only by ResourceLoader (built only by CreativeUtilsRest, which nothing calls): the members it implements.
public interface ImageLoader {
    ResourceFuture load(String url, DomExceptionFactory request);

    ResourceFuture fetch(String url, DomExceptionFactory request);
}
