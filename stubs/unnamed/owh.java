// Stand-in for the ads SDK's asset click listener: keeps what it was built with, opens nothing.
package unnamed;

public class owh {
    public final zpg settings;
    public final bhh link;

    public owh(zpg settings, Object owner, Object handler, Object data, Object asset, bhh link) {
        this.settings = settings;
        this.link = link;
    }
}
