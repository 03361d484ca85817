package unnamed.ocrscreen;

/**
 * ScreenComponent's settings value (the builder's target: the camera or photo activity) as its
 * session, flow and pager factories read it. Not unnamed.AppConfig (the JSON parser holder). The
 * activity classes do not implement it yet, so the factories' casts fail until they do.
 */
public interface AppConfig extends Presenter {
}
