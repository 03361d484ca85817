// Stand-in for the bundled player copy's event flag set (the counterpart of media3 Player.Events); nothing reads its members here.
package unnamed;

public final class PlayerEvents {
}
