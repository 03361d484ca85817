/*
 * Gives a set of long event IDs under short names. Each one is copied from a constant in
 * EventIdTable or from a field declared earlier in this class, so several names share one value.
 * No value is written as a literal here, and the letters do not match across the two classes.
 */
package unnamed;

public abstract class EventIds {

    /**
     * Names here don't line up with EventIdTable: this ID_a holds EventIdTable.ID_x, while
     * EventIdTable.ID_a is held by ID_i.
     */
    public static final long ID_a = EventIdTable.ID_x;
    public static final long ID_b = EventIdTable.ID_e;
    public static final long ID_c = EventIdTable.ID_g;
    public static final long ID_d = EventIdTable.ID_v;
    public static final long ID_e = EventIdTable.ID_I;
    public static final long ID_f = EventIdTable.ID_m;
    public static final long ID_g = EventIdTable.ID_i;
    public static final long ID_h = EventIdTable.ID_b;
    public static final long ID_i = EventIdTable.ID_a;
    public static final long ID_j = EventIdTable.ID_E;
    public static final long ID_k = EventIdTable.ID_D;
    /**
     * Each alias of a field in this class points upward, for example ID_l copies ID_k. Keep that
     * order, since a qualified forward reference still compiles and can read a field before it is
     * set.
     */
    public static final long ID_l = EventIds.ID_k;
    public static final long ID_m = EventIdTable.ID_G;
    public static final long ID_n = EventIdTable.ID_L;
    public static final long ID_o = EventIdTable.ID_K;
    public static final long ID_p = EventIds.ID_o;
    public static final long ID_q = EventIdTable.ID_N;
    public static final long ID_r = EventIds.ID_g;
    public static final long ID_s = EventIdTable.ID_y;
    public static final long ID_t = EventIdTable.ID_S;
    public static final long ID_u = EventIdTable.ID_R;
    public static final long ID_v = EventIds.ID_u;
    public static final long ID_w = EventIdTable.ID_U;
    public static final long ID_x = EventIdTable.ID_z;
    public static final long ID_y = EventIdTable.ID_B;
    public static final long ID_z = EventIdTable.ID_H;
    public static final long ID_A = EventIdTable.ID_J;
    public static final long ID_B = EventIds.ID_A;
    public static final long ID_C = EventIds.ID_e;
    public static final long ID_D = EventIdTable.ID_h;
    public static final long ID_E = EventIdTable.ID_O;
    public static final long ID_F = EventIdTable.ID_Q;
    public static final long ID_G = EventIds.ID_F;
    public static final long ID_H = EventIdTable.ID_P;
    public static final long ID_I = EventIds.ID_a;
    /**
     * Aliases can chain: ID_J copies ID_I, which copies ID_a, so all three hold EventIdTable.ID_x.
     */
    public static final long ID_J = EventIds.ID_I;
    public static final long ID_K = EventIdTable.ID_u;
    public static final long ID_L = EventIdTable.ID_t;
    public static final long ID_M = EventIdTable.ID_s;
    public static final long ID_N = EventIdTable.ID_w;
    public static final long ID_O = EventIdTable.ID_j;
    public static final long ID_P = EventIdTable.ID_r;
    public static final long ID_Q = EventIdTable.ID_C;
    public static final long ID_R = EventIdTable.ID_V;
    public static final long ID_S = EventIdTable.ID_X;
    public static final long ID_T = EventIds.ID_S;
    public static final long ID_U = EventIdTable.ID_W;
}
