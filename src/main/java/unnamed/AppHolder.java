package unnamed;

/** Named only by DispatchThunk kind 20, which nothing builds: the field holding the application; no other member known. */
public class AppHolder {
    public Object app;
}
