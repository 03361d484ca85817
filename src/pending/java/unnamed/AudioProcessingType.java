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

    /**
     * Proto3 enum adapter with UNKNOWN (0) as its identity value.
     */
    public static final AudioProcessingTypeAdapter ADAPTER = new AudioProcessingTypeAdapter(
        kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AudioProcessingType.class), Syntax.PROTO_3, UNKNOWN);

    /**
     * All codes lie in 0 to 10, so narrowing them to a byte in the constructor loses nothing.
     */
    public final byte value;

    AudioProcessingType(int value) {
        this.value = (byte) value;
    }

    @Override
    public final int getValue() {
        return value;
    }
}
