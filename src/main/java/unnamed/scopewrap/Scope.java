package unnamed.scopewrap;

/**
 * The scope object a ScopedWrapper carries where a ScopeBase is expected; its users call no members
 * on it.
 */
public class Scope {
}
