// Stand-in for the Alice SDK's TListening part of its capability state proto (the listening state); its fields are not in the tree, so it carries nothing.
package unnamed;

public final class AliceListening {
}
