/*
 * Forwards each user agent to the delegate when one is set, and otherwise records it in
 * pendingUserAgent; calls are serialized on this instance.
 */
package unnamed;

public final class DelegatingUserAgentSetter implements UserAgentSetter {
    public UserAgentSetter delegate;
    public String pendingUserAgent;

    @Override
    public final synchronized void setUserAgent(String userAgent) {
        UserAgentSetter currentDelegate = this.delegate;
        if (currentDelegate != null) {
            currentDelegate.setUserAgent(userAgent);
        } else {
            // Later calls overwrite this field, so only the most recent user agent is kept.
            this.pendingUserAgent = userAgent;
        }
    }
}
