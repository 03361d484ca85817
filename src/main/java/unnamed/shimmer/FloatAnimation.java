package unnamed.shimmer;

import androidx.compose.runtime.State;

/** Named only by ComposableLambdaWrapper kind 7, which nothing builds: the animated float it reads. */
public final class FloatAnimation {
    public State state;
}
