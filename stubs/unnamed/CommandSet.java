// Stand-in for the bundled player copy's available commands (the counterpart of media3 Player.Commands); nothing reads its members here.
package unnamed;

public final class CommandSet {
}
