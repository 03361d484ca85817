package unnamed;

/** Takes the user agent string to send; DelegatingUserAgentSetter forwards to one. */
public interface UserAgentSetter {
    void setUserAgent(String userAgent);
}
