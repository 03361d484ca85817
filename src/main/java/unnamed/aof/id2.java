package unnamed.aof;

/**
 * The R8-renamed BlendMode companion as AnimatedOverlayFunction kind 0 reads it: h is
 * BlendMode.SrcOver's value (3), the default blend mode of DrawScope's draw calls.
 */
public final class id2 {
    public static final int h = 3;

    private id2() {
    }
}
