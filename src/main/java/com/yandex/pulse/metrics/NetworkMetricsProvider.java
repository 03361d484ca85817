/*
 * Tracks the network connection type reported by a detector and whether it changed between
 * reports. onConnectionTypeChanged sets the change flag. fillProto writes the flag and the last
 * known type into the profile, then refreshes the type from the detector and clears the flag, so
 * each change is reported once.
 */
package com.yandex.pulse.metrics;

class NetworkMetricsProvider {
    NetworkMetricsProvider(NetworkChangeDetector detector) {
        this.detector = detector;
        lastConnectionType = this.detector.getConnectionType();
        if (lastConnectionType != 0) {
            // initialized only once a non-zero value is obtained
            initialized = true;
        }
    }

    void fillProto(SystemProfileProtos$SystemProfileProto proto) {
        assert !connectionChanged || initialized;

        if (proto.network == null) {
            proto.network = new SystemProfileProtos$SystemProfileProto$Network();
        }
        // These values describe the state since the previous fill, taken before the detector is
        // queried again below.
        proto.network.connected = connectionChanged;
        proto.network.connectionType = toProtoConnectionType();

        // a non-zero value from the detector marks the provider as initialized
        lastConnectionType = detector.getConnectionType();
        if (lastConnectionType != 0) {
            initialized = true;
        }
        connectionChanged = false;
    }

    void onConnectionTypeChanged(int connectionType) {
        if (connectionType == 6) { // type 6 is never counted as a change
            initialized = true;
            return;
        }

        assert initialized || lastConnectionType == 0;

        // A change counts only after initialization and only when leaving a type other than 6. For
        // example, going from 1 to 2 sets the flag, while going from 0 before initialization does
        // not.
        if (connectionType != lastConnectionType
                && lastConnectionType != 6
                && initialized) {
            connectionChanged = true;
        }

        initialized = true;
        lastConnectionType = connectionType;
    }

    private int toProtoConnectionType() {
        switch (lastConnectionType) {
            // Values not listed here map to 0.
            default:
            case 0: return 0;
            case 1: return 1;
            case 2: return 2;
            case 3: return 3;
            case 4: return 4;
            case 5: return 5;

            // types 6 and 7 are swapped in the proto
            case 7: return 6;
            case 6: return 7;
        }
    }

    private boolean initialized;
    private int lastConnectionType;
    private boolean connectionChanged;
    private final NetworkChangeDetector detector;
}
