package unnamed.selmenu;

/** Named only by ActionDispatcher3Rest kind 2, which nothing the tree builds: the item category it reads. */
public enum MenuCategory {
    Autofill
}
