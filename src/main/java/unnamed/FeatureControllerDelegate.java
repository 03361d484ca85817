package unnamed;

/** Named only by DispatchThunk kind 1, which nothing builds: the one field that kind returns; no other member known. */
public class FeatureControllerDelegate {
    public Object feature;
}
