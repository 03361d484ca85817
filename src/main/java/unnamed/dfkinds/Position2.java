package unnamed.dfkinds;

/** Named only by DispatchingFunction kind 9, which nothing builds: the request its view finder looks a view up by; no member used. */
public final class Position2 {
}
