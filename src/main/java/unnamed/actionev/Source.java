package unnamed.actionev;

/**
 * Source value that ActionInvoker hands to its callback (mode 18). Only OTHER is passed in the tree.
 */
public enum Source {
    OTHER
}
