// Stand-in for the Alice SDK's TIdle part of its capability state proto (the idle state); its fields are not in the tree, so it carries nothing.
package unnamed;

public final class AliceIdle {
}
