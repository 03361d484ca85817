/*
 * Factory of mode handlers keyed by a byte, with five shared instances for modes 0 to 4. Modes 0
 * to 3 each give a typed handler over a fixed type. Mode 4, or any other value, gives the shared
 * preset handler if the request asks for a preset and a fallback-typed handler otherwise.
 */
package unnamed;

public final class ModeSelector implements ModeHandlerFactory {
    
    public static final ModeSelector NONE   = new ModeSelector((byte)(0));
    public static final ModeSelector SINGLE = new ModeSelector((byte)(1));
    public static final ModeSelector DOUBLE = new ModeSelector((byte)(2));
    public static final ModeSelector TRIPLE = new ModeSelector((byte)(3));
    public static final ModeSelector QUAD   = new ModeSelector((byte)(4));
    public final byte mode;
    
    
    public ModeSelector(byte mode) {
        this.mode = mode;
    }
    
    @Override
    public final ModeHandler create(ModeRequest request) {
        switch (this.mode) {
            case 0: return new TypedModeHandler(AliceType.INSTANCE);
            case 1: return new TypedModeHandler(ModeOneType.INSTANCE);
            case 2: return new TypedModeHandler(OcrTranslation.INSTANCE);
            case 3: return new TypedModeHandler(ModeThreeType.INSTANCE);
            default:
                if (request.usePreset) {
                    return PresetModeHandler.INSTANCE;
                } else {return new TypedModeHandler(FallbackModeType.INSTANCE);}
        }
    }
    
    @Override
    public final boolean isSupported() {
        // Every branch returns true, so each mode reports itself as supported.
        switch (this.mode) {
            case 0: return true;
            case 1: return true;
            case 2: return true;
            case 3: return true;
            default: return true;
        }
    }
}
