package unnamed;

/**
 * The offline state of the translate screen as its presenters and factories pass it on;
 * OfflineStateController implements it. No member is called through this type.
 */
public interface HostInfo {
}
