// Stand-in for DivKit's root dependency component; nothing is built through it here.
package unnamed;

public final class DivKitComponent {
}
