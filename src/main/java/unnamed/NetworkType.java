package unnamed;

/**
 * Transport of the active network; NONE when there is no usable network. The name is what
 * analytics reports.
 */
public enum NetworkType {
    NONE,
    WI_FI,
    CELLULAR,
    ETHERNET,
    VPN
}
