/*
 * Read-only accessors for one animated track: its id, duration, start value, tangents, points,
 * keyframes and interpolator.
 */
package unnamed;

import java.util.List;

public interface AnimatedTrack {
    String getId();
    Expression getDuration();
    Expression getStartValue();
    Expression getInTangent();
    Expression getOutTangent();
    List getPoints();
    List getKeyframes();
    KeyedValue getInterpolator();
}
