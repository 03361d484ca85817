package unnamed;

/** Named only by DispatchThunk kind 10, which nothing builds: the density it reads; no other member known. */
public abstract class DensityValue {
    public float value;
}
