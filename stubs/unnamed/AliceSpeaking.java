// Stand-in for the Alice SDK's TSpeaking part of its capability state proto (the speaking state); its fields are not in the tree, so it carries nothing.
package unnamed;

public final class AliceSpeaking {
}
