package unnamed;

import kotlinx.coroutines.CancellableContinuationImpl;

// Named only by CollectionCommandReference kind 21 (library code merged in), which nothing builds:
// the members it uses, no body.
public final class r2d {
    public CancellableContinuationImpl b;
}
