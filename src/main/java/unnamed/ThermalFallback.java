package unnamed;

/**
 * The thermal state used on devices without thermal status reporting (before API 29); its status
 * is never known.
 */
public final class ThermalFallback {

    public static final ThermalFallback DEFAULT = new ThermalFallback();

    private ThermalFallback() {
    }
}
