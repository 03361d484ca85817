/*
 * Runnable that posts one event, with an integer code chosen by the task's action type, to the
 * object reached through host.b.a.o. Each constructor overload fixes the type at 4, 2, 1 or 5,
 * except the payload overload, which takes the type from its caller. Every case builds a new event
 * object. The cases differ only in the code and in the first argument, which comes from
 * manager.J() or from manager.F applied to manager.d.e.
 */
package unnamed;

public final class DelayedActionTask implements Runnable {
    
    public final byte actionType;
    public final gwg host;
    
    
    public DelayedActionTask(gwg host, long timeMs, int count) {
        this.actionType = (byte)4;
        this.host = host;
    }
    
    /**
     * The only overload where the caller picks the type, so it is the only way to reach types 0
     * and 3 or the default case.
     */
    public DelayedActionTask(gwg host, Object payload, byte actionType) {
        this.actionType = actionType;
        this.host = host;
    }
    
    public DelayedActionTask(gwg host, String name, long start, long end) {
        this.actionType = (byte)2;
        this.host = host;
    }
    
    public DelayedActionTask(gwg host, mwh formatInfo, wxg spec) {
        this.actionType = (byte)1;
        this.host = host;
    }
    
    public DelayedActionTask(gwg host, int count, long timeMs) {
        this.actionType = (byte)5;
        this.host = host;
    }
    
    @Override
    public final void run() {
        byte type = this.actionType;
        gwg host = this.host;
        // Codes by type: 0→1015, 1→1017, 2→1016, 3→1030, 4→1021, 5→1018, any other value→1019.
        switch (type) {
            case 0: {
                wtg binder = host.b;
                int ignored = v7h.a;
                jxh manager = binder.a.o;
                axf event = new axf((byte) 15);
                manager.I(manager.J(), 1015, event);
                break;
            }
            case 1: {
                wtg binder = host.b;
                int ignored = v7h.a;
                jxh manager = binder.a.o;
                axf event = new axf((byte) 15);
                manager.I(manager.J(), 1017, event);
                break;
            }
            case 2: {
                wtg binder = host.b;
                int ignored = v7h.a;
                jxh manager = binder.a.o;
                axf event = new axf((byte) 15);
                manager.I(manager.J(), 1016, event);
                break;
            }
            case 3: {
                wtg binder = host.b;
                int ignored = v7h.a;
                jxh manager = binder.a.o;
                axf event = new axf((byte) 15);
                manager.I(manager.J(), 1030, event);
                break;
            }
            case 4: {
                wtg binder = host.b;
                int ignored = v7h.a;
                jxh manager = binder.a.o;
                axf event = new axf((byte) 15);
                // Cases 4 and 5 use F on manager.d.e cast to stg instead of J(); any other type in
                // that field throws ClassCastException.
                stg id = (stg)manager.d.e;
                manager.I(manager.F(id), 1021, event);
                break;
            }
            case 5: {
                wtg binder = host.b;
                int ignored = v7h.a;
                jxh manager = binder.a.o;
                axf event = new axf((byte) 15);
                stg id = (stg)manager.d.e;
                manager.I(manager.F(id), 1018, event);
                break;
            }
            // Reached by any type outside 0 to 5, for example a payload-overload value of 9.
            default: {
                wtg binder = host.b;
                int ignored = v7h.a;
                jxh manager = binder.a.o;
                axf event = new axf((byte) 15);
                manager.I(manager.J(), 1019, event);
            }
        }
    }
}
