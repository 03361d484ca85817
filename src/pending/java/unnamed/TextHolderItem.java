/*
 * Item holding editable text, which N0 writes into the given receiver under key lpc.A.
 */
package unnamed;

public final class TextHolderItem extends um9 implements fpc {
    public String text;

    @Override
    public final void N0(qpc receiver) {
        String str = this.text;
        kotlin.reflect.KProperty[] kPropertyArr = npc.a;
        ppc key = lpc.A;
        kotlin.reflect.KProperty kProperty = npc.a[15];
        receiver.b(key, str);
    }
}
