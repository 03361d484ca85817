package unnamed.tae;

import unnamed.Resolution;

/**
 * The three results of TypeAdapterE.resolve. Named only by TypeAdapterE.resolve, which nothing in the tree calls: the members it uses, no more. unnamed.Outcome is another class
 * (a request's success flag).
 */
public enum Outcome implements Resolution {
    FIRST,
    SECOND,
    THIRD
}
