/*
 * Binds a biometry group UUID to a UniProxySession and creates identification and registration
 * voice requests that carry both. Instances come only from the Builder, which takes the UUID up
 * front and the session optionally. If setUniProxySession is never called, the session stays null
 * and that null is passed into every request this group creates.
 */
package ru.yandex.speechkit;

import ru.yandex.speechkit.internal.IdentificationRequest;
import ru.yandex.speechkit.internal.RegistrationRequest;

public class BiometryGroup {
    private final String biometryGroupUuid;
    private UniProxySession uniProxySession;

    private BiometryGroup(final String biometryGroupUuid, final UniProxySession uniProxySession) {
        this.biometryGroupUuid = biometryGroupUuid;
        this.uniProxySession = uniProxySession;
    }

    public static class Builder {

        private UniProxySession uniProxySession;
        private final String biometryGroupUuid;

        public Builder(final String biometryGroupUuid) {
            this.biometryGroupUuid = biometryGroupUuid;
        }

        public BiometryGroup build() {
            return new BiometryGroup(biometryGroupUuid, uniProxySession);
        }

        /**
         * Later calls replace the earlier session. build copies the current value, so setting a
         * session after build does not change groups already built.
         */
        public Builder setUniProxySession(final UniProxySession uniProxySession) {
            this.uniProxySession = uniProxySession;
            return this;
        }
    }

    public VoiceRequest createIdentificationRequest(final AudioSource source,
                                                    final IdentificationListener listener) {
        return new IdentificationRequest(uniProxySession, source, listener, biometryGroupUuid);
    }

    /**
     * Only registration takes an application name; identification passes just the session, source,
     * listener and group UUID.
     */
    public VoiceRequest createRegistrationRequest(final String applicationName,
                                                  final AudioSource source,
                                                  final RegistrationListener listener) {
        return new RegistrationRequest(uniProxySession, source, listener, applicationName, biometryGroupUuid);
    }

    public String getBiometryGroupUuid() {
        return biometryGroupUuid;
    }

    public UniProxySession getUniProxySession() {
        return uniProxySession;
    }
}
