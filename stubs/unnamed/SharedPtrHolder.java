// Stand-in for the Quark native wrapper that holds a native shared pointer and takes a new one through set.
package unnamed;

import com.yandex.quark.utils.jni.NativeSharedPtr;

public interface SharedPtrHolder {
    void set(NativeSharedPtr ptr);
}
