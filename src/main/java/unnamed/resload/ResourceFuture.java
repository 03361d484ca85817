package unnamed.resload;

// Named only by ResourceLoader (built only by CreativeUtilsRest, which nothing calls): what load and fetch return; no members known.
public interface ResourceFuture {
}
