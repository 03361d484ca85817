package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.yandex.passport.internal.methods.BundleSerializer;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * A Bundle key for one Parcelable value of the given type (a KClass). The value is read with the
 * type's class loader.
 */
public class ConstraintLink implements BundleSerializer {
    public final Object keyName;
    public final Object type;

    public ConstraintLink(Object key, Object type) {
        this.keyName = key;
        this.type = type;
    }

    /**
     * A missing value reads as null.
     */
    public Object read(Bundle bundle) {
        bundle.setClassLoader(JvmClassMappingKt.getJavaClass((KClass) this.type).getClassLoader());
        return bundle.getParcelable((String) this.keyName);
    }

    @Override
    public Object deserialize(Bundle bundle) {
        return read(bundle);
    }

    @Override
    public String getKey() {
        return (String) this.keyName;
    }

    @Override
    public void serialize(Bundle bundle, Object obj) {
        bundle.putParcelable((String) this.keyName, (Parcelable) obj);
    }
}
