/*
 * Function1 whose work is chosen by kind against a shared MapController. Kind 0 returns a
 * ComponentHandler, and kind 1 refreshes the owner. Any other kind computes bounds around the
 * current selection's two handles in owner.layer's coordinates and passes them with the argument
 * to DivViewUtilsRest.combineRanges.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectScope;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class CallbackFunction implements Function1{
	public final byte kind;
	public final MapController owner;

	public CallbackFunction(final MapController owner, final byte kind){
		this.kind = kind;
		this.owner = owner;
	}

	public final Object invoke(final Object o){
		final byte kind = this.kind;
		final MapController owner = this.owner;
		switch(kind){
			case 0:{
				final DisposableEffectScope scopeEvent = (DisposableEffectScope)o;
				return new ComponentHandler(owner, (byte)8);
			}
			case 1:{
				final jla offset = (jla)o;
				owner.refresh();
				return Unit.INSTANCE;
			}
			default:{
				final LongPair3 longPair3 = (LongPair3)o;
				Layer d = owner.layer;
				// A detached layer is treated as absent, which gives Bounds.ZERO.
				if(d != null && d.detached) d = null;
				Bounds bounds;
				if(d != null){
					final ScanCounter b = owner.counter;
					// packedRange holds the start offset in its high 32 bits and the end offset in
					// its low 32 bits; 0x0000000500000009 gives start 5 and end 9. Both offsets
					// are added to owner.counter.
					final long n = owner.selection().packedRange;
					final int start = (int)(n >> 32);
					b.add(start);
					final int end = (int)(owner.selection().packedRange & 4294967295L);
					owner.counter.add(end);
					final Layer d2 = owner.layer;
					long n2;
					if(d2 == null) n2 = 0L;
					else{
						final LongPair3 c = d2.coordinates();
						if(c == null) n2 = 0L;
						else n2 = c.convert(owner.handlePosition(true));
					}
					final Layer d3 = owner.layer;
					long n3;
					if(d3 == null) n3 = 0L;
					else{
						final LongPair3 c2 = d3.coordinates();
						if(c2 == null) n3 = 0L;
						else n3 = c2.convert(owner.handlePosition(false));
					}
					final Layer d4 = owner.layer;
					float floatValue;
					if(d4 == null) floatValue = 0.0f;
					else{
						final LongPair3 c3 = d4.coordinates();
						if(c3 == null){
							floatValue = 0.0f;
						}
						else{
							final CoordinateMapper d5 = d.mapper();
							float value;
							if(d5 == null) value = 0.0f;
							else value = d5.scale.get(start).value;
							// Packs the scale value at start as y with x 0, converts it, and reads
							// the low 32 bits back as a float, giving the converted y for the
							// start offset.
							floatValue = Float.intBitsToFloat((int) (c3.convert((long)Float.floatToRawIntBits(0.0f) << 32 | ((long)Float.floatToRawIntBits(value) & 4294967295L)) & 4294967295L));
						}
					}
					final Layer d6 = owner.layer;
					float floatValue2 = 0.0f;
					if(d6 != null){
						final LongPair3 c4 = d6.coordinates();
						if(c4 != null){
							final CoordinateMapper d7 = d.mapper();
							float value2;
							if(d7 == null) value2 = 0.0f;
							else value2 = d7.scale.get(end).value;
							floatValue2 = Float.intBitsToFloat((int) (c4.convert((long)Float.floatToRawIntBits(0.0f) << 32 | ((long)Float.floatToRawIntBits(value2) & 4294967295L)) & 4294967295L));
						}
					}
					// Left is the smaller handle x and top the smaller converted y. Right is the
					// larger handle x, and bottom is the larger handle y plus 25 times the
					// density; density 2 adds 50.
					final float v = Math.min(Float.intBitsToFloat((int)(n2 >> 32)), Float.intBitsToFloat((int)(n3 >> 32)));
					final float n4 = Float.intBitsToFloat((int)(n2 >> 32));
					final int n5 = (int)(n3 >> 32);
					bounds = new Bounds(v, Math.min(floatValue, floatValue2), Math.max(n4, Float.intBitsToFloat(n5)), Math.max(Float.intBitsToFloat((int)(n2 & 4294967295L)), Float.intBitsToFloat((int)(n3 & 4294967295L))) + 25.0f * d.state.density.getDensity());
				}
				else bounds = Bounds.ZERO;
				final Layer d8 = owner.layer;
				Bounds bounds2 = null;
				if(d8 != null){
					final LongPair3 c5 = d8.coordinates();
					// Stays null when the layer or its coordinates are missing.
					if(c5 != null) bounds2 = DivViewUtilsRest.combineRanges(bounds, c5, longPair3);
				}
				return bounds2;
			}
		}
	}
}
