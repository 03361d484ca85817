package unnamed;

public interface ActivityResultOwner {
    public abstract ResultRegistry getActivityResultRegistry();
}
