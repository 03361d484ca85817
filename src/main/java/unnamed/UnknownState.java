package unnamed;

/** A suggestion panel status the panel shows nothing for, as for the initial one. */
public class UnknownState implements AuthState {
}
