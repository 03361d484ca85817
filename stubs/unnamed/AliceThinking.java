// Stand-in for the Alice SDK's TThinking part of its capability state proto (the thinking state); its fields are not in the tree, so it carries nothing.
package unnamed;

public final class AliceThinking {
}
