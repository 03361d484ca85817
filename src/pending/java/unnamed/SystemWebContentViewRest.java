package unnamed;

/**
 * Split off SystemWebContentView: its cacheController field, which nothing reads or writes (it
 * pulled FileChooserHandler into the start).
 */
final class SystemWebContentViewRest {
    public FileChooserHandler cacheController;
}
