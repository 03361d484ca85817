package unnamed.keyframes;

/**
 * Named only by ComposeBlockLambda2 kind 12 (library code merged in: reading an animator's keyframes),
 * which nothing builds: the value type of a keyframe; Float is the one it names. (unnamed.ValueType is
 * another class.)
 */
public enum ValueType {
    Float
}
