// Stand-in for the Play Integrity token manager (outside SDK): it holds no token, so removing the cached one does nothing.
package unnamed;

public class PlayIntegrityTokenManager {
    public void removeCachedToken() {
    }
}
