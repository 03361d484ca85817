// Stand-in for the Alice SDK's TActiveDialog part of its capability state proto (the active dialog state); its fields are not in the tree, so it carries nothing.
package unnamed;

public final class AliceActiveDialog {
}
