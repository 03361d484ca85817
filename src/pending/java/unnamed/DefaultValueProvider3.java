/*
 * Zero-argument factory whose stored kind byte selects the value it returns: serializers, a fresh
 * random id, animation and background defaults, fixed strings, floats, an API-level flag or Unit.
 * Kinds that construct objects build a new one on every call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.os.Build;

import java.lang.annotation.Annotation;
import java.util.UUID;
import androidx.compose.runtime.CompositionLocal;

public final class DefaultValueProvider3 implements Function0 {
    public final byte type;

    public DefaultValueProvider3(byte type) {
        this.type = type;
    }

    @Override
    public final Object invoke() {
        byte type = this.type;
        boolean flag = false;
        Unit unit = Unit.INSTANCE;
        // Kinds 4, 9, 13 and 15, and any kind with no case of its own such as 25 or -1, return
        // Unit.
        switch (type) {
            case 0: {
                // Builds an enum serializer over every AliceSessionType value under a fixed serial
                // name.
                AliceSessionType[] values = AliceSessionType.values();
                return new NamedEnumSerializer("com.yandex.quark.alice.AliceSessionType", values);
            }
            case 1:
                // A new random UUID string on each call, 36 characters with hyphens.
                return UUID.randomUUID().toString();
            case 2: {
                ProvidableValue value = ValueLocals.primary;
                return EmptyValue.INSTANCE;
            }
            case 3:
                // true only below API 29
                if (Build.VERSION.SDK_INT < 29) {
                    flag = true;
                }
                return flag;
            case 4:
                return unit;
            case 5:
                return new FloatAnimationState(-3.4028235E38f, 0.0f, 0.0f);
            case 8:
                // The packed color int goes through DrawingUtils.color before being wrapped in a
                // tinted background.
                return new TintedBackground(DrawingUtils.color(1308617531));
            case 9:
                return unit;
            case 10:
                // Kinds 10 and 11 both give a boxed 0.0f.
                return Float.valueOf(0.0f);
            case 11:
                return Float.valueOf(0.0f);
            case 12:
                return new ComposeHostA();
            case 13:
                return unit;
            case 14:
                return new ResourceLoader2();
            case 15:
                return unit;
            case 16:
                return "main";
            case 17:
                return "c3po";
            case 18:
                // Kinds 18, 19, 22, 23 and 24 each build the same contextual serializer for
                // SerializableEntity, falling back to a polymorphic serializer with no annotations
                // and no type-argument serializers.
                return new ContextualTypeSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SerializableEntity.class), new PolymorphicTypeSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SerializableEntity.class), new Annotation[0]), new Serializer[0]);
            case 19:
                return new ContextualTypeSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SerializableEntity.class), new PolymorphicTypeSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SerializableEntity.class), new Annotation[0]), new Serializer[0]);
            case 20:
                // Kinds 20 and 21 both wrap the string serializer in ListOrSetSerializer with mode
                // byte 0.
                return new ListOrSetSerializer(StringSerializer.INSTANCE, (byte) 0);
            case 21:
                return new ListOrSetSerializer(StringSerializer.INSTANCE, (byte) 0);
            case 22:
                return new ContextualTypeSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SerializableEntity.class), new PolymorphicTypeSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SerializableEntity.class), new Annotation[0]), new Serializer[0]);
            case 23:
                return new ContextualTypeSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SerializableEntity.class), new PolymorphicTypeSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SerializableEntity.class), new Annotation[0]), new Serializer[0]);
            case 24:
                return new ContextualTypeSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SerializableEntity.class), new PolymorphicTypeSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SerializableEntity.class), new Annotation[0]), new Serializer[0]);
            case 6: case 7:
                throw new IllegalStateException("DefaultValueProvider3 kind " + type + " waits in DefaultValueProvider3Rest");
            default:
                return unit;
        }
    }
}
