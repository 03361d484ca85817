// Stand-in for the ads SDK's ad server settings: the host ad requests go to ("v4/ad" is appended to it).
package unnamed;

public class ServerInfo {
    public Object host;
}
