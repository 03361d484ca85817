package unnamed;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A reference to one of SharedPreferences.Editor's put methods (SharedPrefsEditorAction's kinds 0
 * to 4: putBoolean, putInt, putFloat, putString, putLong), bound to the editor, that stages a
 * (key, value) pair and returns the editor. Nothing is stored until commit or apply is called.
 */
public final class PrefsEditorPut extends FunctionReferenceImpl implements Function2 {
    public final byte opType;

    public PrefsEditorPut(int arity, Object receiver, Class owner, String name, String signature, int flags, byte opType) {
        super(arity, receiver, owner, name, signature, flags);
        this.opType = opType;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        String key = (String) obj;
        SharedPreferences.Editor editor = (SharedPreferences.Editor) this.receiver;
        switch (this.opType) {
            case 0:
                return editor.putBoolean(key, ((Boolean) obj1).booleanValue());
            case 1:
                // The cast to Number accepts any boxed numeric type, and the value is narrowed to
                // the target type.
                return editor.putInt(key, ((Number) obj1).intValue());
            case 2:
                return editor.putFloat(key, ((Number) obj1).floatValue());
            case 3:
                return editor.putString(key, (String) obj1);
            case 4:
                return editor.putLong(key, ((Number) obj1).longValue());
            default:
                throw new IllegalStateException("PrefsEditorPut has no put kind " + this.opType);
        }
    }
}
