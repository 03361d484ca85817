package ru.yandex.mt.translate.ocr.ui;

import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;


/**
 * A no-argument function bound to one AnimatedVectorDrawableCompat. Invoking it calls start() on that
 * drawable. getName, getOwner and getSignature describe that target for Kotlin reflection.
 */
final class RealtimeStarter extends FunctionReference implements Function0 {
    @Override
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        ((AnimatedVectorDrawableCompat) receiver).start();
    }

    RealtimeStarter(AnimatedVectorDrawableCompat p1) {
        // 0 is the arity, and p1 becomes the bound receiver.
        super(0, p1);
    }

    /**
     * @return the name of the JVM method
     */
    @Override
    public final String getName() {
        return "start";
    }

    /**
     * @return the kotlin.reflect.KDeclarationContainer corresponding to this callable
     */
    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(AnimatedVectorDrawableCompat.class);
    }

    /**
     * @return the signature of the JVM method, like "impl(I)Ljava/lang/Object;"
     */
    @Override
    public final String getSignature() {
        return "start()V";
    }
}
