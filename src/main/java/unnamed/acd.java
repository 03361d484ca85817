package unnamed;

/**
 * Token handed out for one generational id (sgg).
 */
public final class acd {

    public final sgg a;

    public acd(sgg id) {
        this.a = id;
    }
}
