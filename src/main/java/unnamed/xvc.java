package unnamed;

/** Named only by SwitchLambda kind 2 (library code merged in), which nothing builds: the fields it reads, no body. */
public abstract class xvc {
    public boolean a;
    public Draggable d;

    /** The value holder kind 2 reads through d; h holds the current value's state. */
    public abstract static class Draggable {
        public Object h;
    }
}
