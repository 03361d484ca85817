/*
 * Loads a video graph factory by class name at run time, builds it with this loader's options and
 * delegates load() to it. The named class is looked up only when load runs.
 */
package unnamed;

public final class VideoGraphFactoryLoader {
    public final GraphOptions options;

    public VideoGraphFactoryLoader(GraphOptions options) {
        this.options = options;
    }

    public final void load() {
        try {
            try {
                ((VideoGraphFactoryLoader) Class.forName("androidx.media3.effect.PreviewingSingleInputVideoGraph$Factory")
                        .getConstructor(GraphOptions.class).newInstance(this.options)).load();
                return;
            } catch (Exception e) {
                FrameProcessingException exception;
                if (e instanceof FrameProcessingException) {
                    int code = FrameProcessingException.DEFAULT_CODE;
                    exception = (FrameProcessingException) e;
                } else {
                    exception = new FrameProcessingException(e);
                }
                throw exception;
            }
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the original Throwable as it is, without adding any wrapper.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
