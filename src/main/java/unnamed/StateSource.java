package unnamed;

/** A source of state that an observer of it reads (the offline package map's loader, among others). */
public interface StateSource {
}
