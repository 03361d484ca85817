package unnamed;

/**
 * Single-method callback that receives one ResultEvent.
 */
public interface ResultCallback8
{
    void onResult( ResultEvent result );
}
