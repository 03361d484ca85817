/*
 * Wire protobuf enum of audio processing kinds, each tied to its wire number. ADAPTER encodes and
 * decodes it under proto3 rules with UNKNOWN as the default, and fromValue maps a wire number back
 * to a constant.
 */
package unnamed;

import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

public enum AudioProcessingType implements WireEnum {
    UNKNOWN(0),
    RAW_MIC(1),
    RAW_MAIN_MIC_SYNC(2),
    RAW_AUXILIARY_MIC_SYNC(3),
    RAW_SPEAKER(4),
    RAW_FEEDBACK_SYNC(5),
    VQE_OMNI(6),
    VQE_BEAMFORMING(7),
    VQE_BACKGROUND_NOISE_REDUCER(8),
    VQE_OMNI_WITH_GAIN(9),
    VQE_STATE(10);

    public static final AudioProcessingTypeAdapter ADAPTER = new AudioProcessingTypeAdapter(
        kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AudioProcessingType.class), Syntax.PROTO_3, UNKNOWN);

    /**
     * Stored as a byte; every number used here, 0 to 10, fits, and getValue widens it back to int.
     */
    public final byte value;

    AudioProcessingType(int value) {
        this.value = (byte) value;
    }

    @Override
    public final int getValue() {
        return value;
    }

    public static AudioProcessingType fromValue(int value) {
        switch (value) {
            case 0:
                return AudioProcessingType.UNKNOWN;
            case 1:
                return AudioProcessingType.RAW_MIC;
            case 2:
                return AudioProcessingType.RAW_MAIN_MIC_SYNC;
            case 3:
                return AudioProcessingType.RAW_AUXILIARY_MIC_SYNC;
            case 4:
                return AudioProcessingType.RAW_SPEAKER;
            case 5:
                return AudioProcessingType.RAW_FEEDBACK_SYNC;
            case 6:
                return AudioProcessingType.VQE_OMNI;
            case 7:
                return AudioProcessingType.VQE_BEAMFORMING;
            case 8:
                return AudioProcessingType.VQE_BACKGROUND_NOISE_REDUCER;
            case 9:
                return AudioProcessingType.VQE_OMNI_WITH_GAIN;
            case 10:
                return AudioProcessingType.VQE_STATE;
            // Numbers outside 0 to 10 give null rather than UNKNOWN, so callers must handle null;
            // for example fromValue(11) returns null.
            default:
                return null;
        }
    }
}
