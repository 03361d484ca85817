package unnamed.cuinit;

/**
 * The type of CommonUtils.profileCache, a field that nothing reads or writes: no member is used.
 */
public interface ProfileCache {
}
