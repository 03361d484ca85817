/*
 * Turns a one-argument callback into a no-argument function: each invoke() reads the fixed mode
 * and feeds the callback one or two preset values, then returns Unit. Modes 0 through 23 pass one
 * fixed value: a shared instance, a string, a Boolean or a Source constant. Modes 24 to 28, and
 * any other mode, first pass a freshly built Step, and some follow it with a second shared
 * instance. Callback and mode are set once at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import unnamed.actionev.Marker;
import unnamed.actionev.Source;

// Merged no-argument callbacks; the mode selects which values are passed to the callback.
public final class ActionInvoker implements Function0 {
	/**
	 * Receives every value this invoker delivers, once or twice per invoke() depending on mode.
	 */
	public final Function1 callback;
	/**
	 * Picks the branch in invoke(); any value outside 0..28, negative ones included, falls to the
	 * default branch.
	 */
	public final byte mode;

	public ActionInvoker(Function1 callback, byte mode) {
		this.callback = callback;
		this.mode = mode;
	}

	@Override
	public final Object invoke() {
		// The shared instances are read into locals once so several cases can reuse them.
		final byte mode = this.mode;
		final Marker marker = Marker.INSTANCE;
		final Fade fade = Fade.INSTANCE;
		final Spacer spacer = Spacer.INSTANCE;
		final Unit unit = Unit.INSTANCE;
		final Function1 callback = this.callback;
		switch (mode) {
			case 0:	callback.invoke(Reset.INSTANCE); return unit;
			case 1:	callback.invoke(Clear.INSTANCE); return unit;
			case 2:	callback.invoke(""); return unit;
			case 3:	callback.invoke(Boolean.TRUE); return unit;
			case 4:	callback.invoke(Boolean.FALSE); return unit;
			case 5:	callback.invoke(Play.INSTANCE); return unit;
			case 6:	callback.invoke(Pause.INSTANCE); return unit;
			case 7:	callback.invoke(Stop.INSTANCE); return unit;
			case 8:	callback.invoke(Skip.INSTANCE); return unit;
			case 9:	callback.invoke(Next.INSTANCE); return unit;
			case 10: callback.invoke(Previous.INSTANCE); return unit;
			case 11: callback.invoke(Cancel.INSTANCE); return unit;
			case 12: callback.invoke(""); return unit;
			case 13: callback.invoke(Focus.INSTANCE); return unit;
			case 14: callback.invoke(Blur.INSTANCE); return unit;
			case 15: callback.invoke(Show.INSTANCE); return unit;
			case 16: callback.invoke(fade); return unit;
			case 17: callback.invoke(Hide.INSTANCE); return unit;
			case 18: callback.invoke(Source.OTHER); return unit;
			case 19: callback.invoke(marker); return unit;
			case 20: callback.invoke(Open.INSTANCE); return unit;
			case 21: callback.invoke(Close.INSTANCE); return unit;
			case 22: callback.invoke(Refresh.INSTANCE); return unit;
			case 23: callback.invoke(Retry.INSTANCE); return unit;
			// In the two-call cases the Step always reaches the callback before the shared
			// instance, e.g. mode 24 delivers Step(2) and then the spacer.
			case 24: {callback.invoke(new Step(2)); callback.invoke(spacer); return unit;}
			case 25: {callback.invoke(new Step(4)); return unit;}
			case 26: {callback.invoke(new Step(4)); return unit;}
			case 27: {callback.invoke(new Step(5)); callback.invoke(marker); return unit;}
			case 28: {callback.invoke(new Step(6)); callback.invoke(fade); return unit;}
			// Catches modes such as 29 or -1 and delivers Step(7) and then the spacer.
			default: {callback.invoke(new Step(7)); callback.invoke(spacer); return unit;}
		}
	}
}
