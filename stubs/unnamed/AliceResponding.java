// Stand-in for the Alice SDK's TResponding part of its capability state proto (the responding state); its fields are not in the tree, so it carries nothing.
package unnamed;

public final class AliceResponding {
}
