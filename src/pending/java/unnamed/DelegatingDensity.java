/*
 * Implements bc9 as a thin wrapper: every measurement, unit-conversion and layout-direction call
 * is forwarded unchanged to the wrapped eod, so each result matches calling that delegate
 * directly. Besides the delegate, it keeps the ak8 it was built from, one bk8 produced by that
 * factory, and its own qu9.
 */
package unnamed;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function1;

import java.util.Map;

public final class DelegatingDensity implements bc9 {
    public final ak8 factory;
    public final eod density;
    public final bk8 cache;
    public final qu9 measureCache;

    public DelegatingDensity(ak8 scopeFactory, eod density) {
        this.factory = scopeFactory;
        this.density = density;
        // The factory's b function is invoked once per instance, at construction. Its result must
        // be a bk8, or the cast throws.
        this.cache = (bk8) scopeFactory.b.invoke();
        dx7.a();
        this.measureCache = new qu9();
    }

    @Override
    public final ac9 S(int i, int i2, Map map, Function1 block) {
        return this.density.S(i, i2, map, block);
    }

    @Override
    public final int B0(float f) {
        return this.density.B0(f);
    }

    @Override
    public final float C(long j) {
        return this.density.C(j);
    }

    @Override
    public final long I0(long j) {
        return this.density.I0(j);
    }

    @Override
    public final float M0(long j) {
        return this.density.M0(j);
    }

    @Override
    public final long T(float f) {
        return this.density.T(f);
    }

    @Override
    public final float X(int i) {
        return this.density.X(i);
    }

    @Override
    public final float b0(float f) {
        return this.density.b0(f);
    }

    @Override
    public final float getDensity() {
        return this.density.getDensity();
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.density.getLayoutDirection();
    }

    @Override
    public final float i0() {
        return this.density.i0();
    }

    @Override
    public final boolean l0() {
        return this.density.l0();
    }

    @Override
    public final float m0(float f) {
        return this.density.m0(f);
    }

    @Override
    public final long t(float f) {
        return this.density.t(f);
    }

    @Override
    public final long u(long j) {
        return this.density.u(j);
    }

    @Override
    public final ac9 y0(int i, int i2, Map map, Function1 block, Function1 extraBlock) {
        return this.density.y0(i, i2, map, block, extraBlock);
    }
}
