// Stand-in for the Alice SDK's TActiveRequest part of its capability state proto (the active request state); its fields are not in the tree, so it carries nothing.
package unnamed;

public final class AliceActiveRequest {
}
