/*
 * Runs one of two blocking file tasks as a coroutine body: kind 0 deletes the file and returns
 * whether deletion succeeded, and any other kind decodes it into a Bitmap. invoke() builds a fresh
 * copy through create() bound to the caller's continuation, then runs invokeSuspend() on that copy
 * with Unit.
 */
package unnamed;

import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

public final class FileBitmapLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte kind;
    public final File file;

    /**
     * Arity 2 matches Function2: the coroutine scope and the continuation.
     */
    public FileBitmapLoader(File file, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.file = file;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each coroutine start needs its own state object, so the file and mode are copied into a
        // new instance bound to the given continuation.
        switch (this.kind) {
            case 0:
                return new FileBitmapLoader(this.file, continuation, (byte) 0);
            default:
                return new FileBitmapLoader(this.file, continuation, (byte) 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScopeOwner = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (b) {
            case 0:
                return ((FileBitmapLoader) create(coroutineScopeOwner, continuation)).invokeSuspend(unit);
            default:
                return ((FileBitmapLoader) create(coroutineScopeOwner, continuation)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte b = this.kind;
        File file = this.file;
        switch (b) {
            case 0:
                // Rethrows if the value the coroutine resumed with is a failure.
                ResultKt.throwOnFailure(obj);
                return Boolean.valueOf(file.delete());
            default:
                ResultKt.throwOnFailure(obj);
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                // ARGB_8888 asks for full 32-bit pixels. decodeFile returns null when the file is
                // missing or cannot be decoded.
                return BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        }
    }
}
