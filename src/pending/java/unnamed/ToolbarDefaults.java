package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

/**
 * Composable toolbar pieces. In the change flags each parameter has a 3-bit slot, where 4 marks
 * the value as different from the last pass and 2 as the same.
 */
public abstract class ToolbarDefaults {
    public static final jy5 defaultIconStyle;
    public static final float largeSpacing;
    public static final float smallSpacing;

    static {
        z8 styleFactory = new z8((byte) 6);
        defaultIconStyle = new jy5(styleFactory, (byte) 0);
        k18.y(new z8((byte) 7));
        new v13(0.8F, 0.0F, 0.8F, 0.15F);
        smallSpacing = 4.0F;
        largeSpacing = 12.0F;
    }

    public static final void NavigationIcon(vm9 modifier, hk2 border, ky6 onClick, float iconSize, vag iconTint, lve tint, g4b dependencies, kz6 composer, int changed) {
        composer.a0(1784421840);
        // 0x16c30 presets the slots of the parameters that are not compared here; only tint and
        // dependencies are compared.
        int dirty = changed | 0x16c30 | (composer.f(tint) ? 1048576 : 524288) | (composer.f(dependencies) ? 8388608 : 4194304);
        ky6 onClick1;
        vag iconTint1;
        vm9 modifier1;
        // Work is skipped only when every masked slot reads 2: 0x492493 masked to 0x492492, i.e.
        // 4793490.
        if (composer.O(dirty & 1, (0x492493 & dirty) != 4793490)) {
            composer.T();
            int defaultsDirty;
            // Caller values are kept; otherwise the else branch fills every default, including an
            // iconSize of 64.
            if ((changed & 1) != 0 && !composer.y()) {
                composer.R();
                onClick1 = onClick;
                iconTint1 = iconTint;
                // Both branches clear 0x70000, so the flags passed below do not depend on which
                // branch ran.
                defaultsDirty = dirty & ~0x70000;
                modifier1 = modifier;
            } else {
                hk2 defaultAction = mk2.a;
                ijf insets = ktd.q(composer);
                rp8 defaultTint = new rp8(insets, 0xf | 0x10);
                sm9 defaultModifier = sm9.a;
                iconTint1 = defaultTint;
                onClick1 = defaultAction;
                defaultsDirty = dirty & ~0x70000;
                modifier1 = defaultModifier;
                iconSize = 64.0F;
            }
            composer.q();

            // Unspecified or infinite sizes fall back to 64
            ToolbarDefaults.SelectableIcon(modifier1, hhf.a(13, composer), une.d, border, onClick1,
                    !us5.b(iconSize, Float.NaN) && !us5.b(iconSize, Float.POSITIVE_INFINITY) ? iconSize : 64.0F,
                    iconTint1, tint, dependencies, composer, 14380086, defaultsDirty >> 18 & 0x7e);
        } else {
            composer.R();
            modifier1 = modifier;
            onClick1 = onClick;
            iconTint1 = iconTint;
        }
        // The stored e60 holds the resolved values and the original changed flags, so a rerun
        // repeats this call.
        evb scope = composer.r();
        if (scope != null) {
            scope.d = new e60(modifier1, border, onClick1, iconSize, iconTint1, tint, dependencies, changed);
        }

    }

    public static final void SelectableIcon(vm9 modifier, une startPosition, une endPosition, hk2 border, ky6 onClick, float size, vag iconTint, lve tint, g4b dependencies, kz6 composer, int changed, int changed1) {
        hk2 defaultContent = jt0.e;
        vy0 alignment = kya.q;
        composer.a0(-2033800111);
        int changed2;
        // Each parameter is compared only if the caller left its slot at 0. For example, with
        // changed & 6 == 0, a changed modifier gives 4 and an unchanged one gives 2.
        if ((changed & 6) == 0) {
            changed2 = (composer.f(modifier) ? 4 : 2) | changed;
        } else {
            changed2 = changed;
        }
        if ((changed & 48) == 0) {
            changed2 |= (composer.h(defaultContent) ? 32 : 16);
        }
        if ((changed & 384) == 0) {
            changed2 = changed2 | (composer.f(startPosition) ? 256 : 128);
        }
        if ((changed & 3072) == 0) {
            // The fixed null argument still fills its slot, so the all-2 check below stays exact.
            changed2 = changed2 | (composer.h(null) ? 2048 : 1024);
        }
        if ((changed & 24576) == 0) {
            changed2 = changed2 | (composer.f(endPosition) ? 16384 : 8192);
        }
        if ((changed & 196608) == 0) {
            changed2 = changed2 | (composer.f(alignment) ? 131072 : 65536);
        }
        if ((changed & 1572864) == 0) {
            changed2 = changed2 | (composer.h(border) ? 1048576 : 524288);
        }
        if ((changed & 12582912) == 0) {
            changed2 = changed2 | (composer.h(onClick) ? 8388608 : 4194304);
        }
        if ((changed & 100663296) == 0) {
            changed2 = changed2 | (composer.c(size) ? 67108864 : 33554432);
        }
        if ((changed & 805306368) == 0) {
            changed2 = changed2 | (composer.f(iconTint) ? 536870912 : 268435456);
        }
        int changed5;
        if ((changed1 & 6) == 0) {
            changed5 = changed1 | (composer.f(tint) ? 4 : 2);
        } else {
            changed5 = changed1;
        }
        if ((changed1 & 48) == 0) {
            changed5 = changed5 | (composer.f(dependencies) ? 32 : 16);
        }
        // The call is skipped only if every slot of changed2 matches 306783378 (0x12492492) and
        // the low slots of changed5 match 18.
        if (composer.O(changed2 & 1, (changed2 & 0x12492493) != 306783378 || (changed5 & 0x13) != 18)) {
            tyc content = new tyc(modifier, startPosition, endPosition, border, onClick, size, iconTint, tint, dependencies);
            ((dj3) composer.j(ToolbarDefaults.defaultIconStyle)).a(content, composer, 0);
        } else {
            composer.R();
        }
        evb scope = composer.r();
        if (scope != null) {
            scope.d = new f60(modifier, startPosition, endPosition, border, onClick, size, iconTint, tint, dependencies, changed, changed1);
        }

    }

    public static final void TopAppBar(vm9 modifier, bj3 colors, long navColor, long titleColor, long actionColor, long trailingColor, une titlePosition, une actionPosition, Function0 onNavigate, hk2 navigationBorder, hk2 actionBorder, float elevation, kz6 composer, int changed) {
        hk2 defaultContent = jt0.e;
        vy0 alignment = kya.q;
        composer.a0(126395868);
        // Slots are filled in parameter order; defaultContent, the null argument and alignment
        // take slots although they are not parameters.
        int dirty = changed | (composer.f(modifier) ? 4 : 2) | (composer.f(colors) ? 32 : 16) | (composer.e(navColor) ? 256 : 128)
                | (composer.e(titleColor) ? 2048 : 1024) | (composer.e(actionColor) ? 16384 : 8192)
                | (composer.e(trailingColor) ? 131072 : 65536) | (composer.h(defaultContent) ? 1048576 : 524288)
                | (composer.f(titlePosition) ? 8388608 : 4194304);
        int dirty2 = (composer.h(null) ? 67108864 : 33554432) | dirty | (composer.f(actionPosition) ? 536870912 : 268435456);
        int dirty1 = 0x186c36 | (composer.f(alignment) ? 256 : 128) | (composer.h(navigationBorder) ? 131072 : 65536)
                | (composer.c(elevation) ? 8388608 : 4194304);
        if (composer.O(dirty2 & 1, (dirty2 & 0x12492493) != 306783378 || (0x492493 & dirty1) != 4793490)) {
            // The cached policy is rebuilt when colors, alignment or elevation read as changed
            // (slot value 4).
            int invalid = ((dirty2 & 0x70) != 32 ? 0 : 1) | ((dirty1 & 0x380) == 256 ? 1 : 0)
                    | ((0x1c00000 & dirty1) == 8388608 ? 1 : 0);
            Object cachedPolicy = composer.L();
            uc7 empty = jm2.a;
            // Otherwise the nve stored in an earlier pass is reused.
            if (invalid != 0 || cachedPolicy == empty) {
                cachedPolicy = new nve(colors, elevation);
                composer.j0(cachedPolicy);
            }
            nve measurePolicy = (nve) cachedPolicy;
            int rootHash = zv.w(composer);
            a0b rootLocals = composer.l();
            vm9 rootModifier = d83.F(composer, modifier);
            jg8 nodeFactory = cm2.b;
            // Every c0 here is matched by a p(true) and every Y by a p(false); the four nodes and
            // two groups must stay balanced.
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            m30 setPolicy = cm2.e;
            // Each node applies the same four setters in the same order: policy, locals, hash,
            // modifier.
            mx8.u(setPolicy, composer, measurePolicy);
            m30 setLocals = cm2.d;
            mx8.u(setLocals, composer, rootLocals);
            m30 setHash = cm2.f;
            // The hash is written only on the S path or when the stored value differs from
            // rootHash.
            if (composer.S || !k18.r(composer.L(), rootHash)) {
                r30.t(rootHash, composer, rootHash, setHash);
            }
            m30 setModifier = cm2.c;
            mx8.u(setModifier, composer, rootModifier);
            sm9 companion = sm9.a;

            // Navigation icon slot
            vm9 navigationTagged = qvf.h0(companion, "navigationIcon");
            // smallSpacing (4) pads the navigation slot at the start, the title on both sides, and
            // the actions at the end.
            float spacing = ToolbarDefaults.smallSpacing;
            vm9 navigationPadded = mb9.J(navigationTagged, spacing, 0.0F, 0.0F, 0.0F, 14);
            xy0 boxAlignment = kya.e;
            zb9 navigationPolicy = t41.c(boxAlignment, false);
            int navigationHash = zv.w(composer);
            a0b navigationLocals = composer.l();
            vm9 navigationModifier = d83.F(composer, navigationPadded);
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            mx8.u(setPolicy, composer, navigationPolicy);
            mx8.u(setLocals, composer, navigationLocals);
            if (composer.S || !k18.r(composer.L(), navigationHash)) {
                r30.t(navigationHash, composer, navigationHash, setHash);
            }
            mx8.u(setModifier, composer, navigationModifier);
            jy5 contentColor = ht2.a;
            k18.c(contentColor.a(new id2(navColor)), navigationBorder, composer, dirty1 >> 12 & 0x70 | 8);
            composer.p(true);

            // Title slot
            composer.Y(-1359701523);
            vm9 titlePadded = mb9.H(qvf.h0(companion, "title"), spacing, 0.0F, 2);
            composer.Y(510340109);
            composer.p(false);
            vm9 titleCombined = titlePadded.z(companion);
            Object titleCallback = composer.L();
            if (titleCallback == empty) {
                // The callback is created only when the slot is empty, so it keeps the onNavigate
                // seen on that pass.
                titleCallback = new c60(onNavigate, (byte) 0);
                composer.j0(titleCallback);
            }
            vm9 titleWithCallback = pv8.C(titleCombined, (Function1) titleCallback);
            zb9 titlePolicy = t41.c(boxAlignment, false);
            int titleHash = zv.w(composer);
            a0b titleLocals = composer.l();
            vm9 titleModifier = d83.F(composer, titleWithCallback);
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            mx8.u(setPolicy, composer, titlePolicy);
            mx8.u(setLocals, composer, titleLocals);
            if (composer.S || !k18.r(composer.L(), titleHash)) {
                r30.t(titleHash, composer, titleHash, setHash);
            }
            mx8.u(setModifier, composer, titleModifier);
            k89.a(titleColor, titlePosition, defaultContent, composer, dirty2 >> 9 & 0xe | dirty2 >> 18 & 0x70 | dirty2 >> 12 & 0x380);
            composer.p(true);
            composer.p(false);

            // Action icons slot
            vm9 actionsPadded = mb9.J(qvf.h0(companion, "actionIcons"), 0.0F, 0.0F, spacing, 0.0F, 11);
            zb9 actionsPolicy = t41.c(boxAlignment, false);
            int actionsHash = zv.w(composer);
            a0b actionsLocals = composer.l();
            vm9 actionsModifier = d83.F(composer, actionsPadded);
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            mx8.u(setPolicy, composer, actionsPolicy);
            mx8.u(setLocals, composer, actionsLocals);
            if (composer.S || !k18.r(composer.L(), actionsHash)) {
                r30.t(actionsHash, composer, actionsHash, setHash);
            }
            mx8.u(setModifier, composer, actionsModifier);
            k18.c(contentColor.a(new id2(trailingColor)), actionBorder, composer, 56);
            composer.p(true);
            composer.p(true);
        } else {
            composer.R();
        }
        evb scope = composer.r();
        if (scope != null) {
            scope.d = new d60(modifier, colors, navColor, titleColor, actionColor, trailingColor, titlePosition, actionPosition, onNavigate, navigationBorder, actionBorder, elevation, changed);
        }

    }
}
