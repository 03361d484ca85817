package unnamed;

/** The delegate a DelegateHolder holds. */
public class oha {
}
