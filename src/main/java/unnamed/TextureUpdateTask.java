package unnamed;

/**
 * Work that LottieAssetLoader.postOn posts to the handler in its value slot, once the token's
 * monitor is free (kind 2). The body of that kind is not in the tree, so running it throws.
 */
public final class TextureUpdateTask implements Runnable {
    public final LottieAssetLoader loader;
    public final Monitor token;
    public final byte kind;

    public TextureUpdateTask(LottieAssetLoader loader, Monitor token, byte kind) {
        this.loader = loader;
        this.token = token;
        this.kind = kind;
    }

    @Override
    public void run() {
        throw new IllegalStateException("TextureUpdateTask kind " + kind + " is not built");
    }
}
