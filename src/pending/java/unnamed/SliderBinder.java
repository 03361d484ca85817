/*
 * Binds a slider model to a SliderView. bindView reads each model property through the expression
 * resolver and builds the thumb, text, track and tick drawables. For every expression it registers
 * a subscription on the view, so later changes in value or style update the view. The min and max
 * expressions also serve as defaults for range bounds, and the slider's track drawables serve as
 * defaults for range tracks. A tick update is queued before the next draw only after bindView has
 * set the evaluator, and a touch listener is installed only when the model has value actions.
 */
package unnamed;

import android.util.DisplayMetrics;
import android.view.View;

import java.util.Collection;
import java.util.List;

public final class SliderBinder extends BaseBinder {
   public final boolean tickUpdateEnabled;
   /**
    * Replaced on every bindView call; stays null before the first bind, and scheduleTickUpdate
    * does nothing until it is set.
    */
   public ExpressionEvaluator evaluator;
   public final BinderDependency dependency;
   public final FontProvider fontProvider;
   public final VariableBinder variableBinder;
   public final EvaluatorProvider evaluatorProvider;
   /**
    * Applied to every slider this binder binds.
    */
   public final float interceptionAngle;
   public final ActionHandler actionHandler;

   public SliderBinder(DivView divView, BinderDependency dependency, FontProvider fontProvider, VariableBinder variableBinder, EvaluatorProvider evaluatorProvider, float interceptionAngle, ActionHandler actionHandler, boolean tickUpdateEnabled) {
      super(divView, (byte)6);
      this.dependency = dependency;
      this.fontProvider = fontProvider;
      this.variableBinder = variableBinder;
      this.evaluatorProvider = evaluatorProvider;
      this.interceptionAngle = interceptionAngle;
      this.actionHandler = actionHandler;
      this.tickUpdateEnabled = tickUpdateEnabled;
   }

   /**
    * Queues a DeferredTask to run before the view's next draw. It queues nothing when tick updates
    * are off or when no bind has happened yet.
    */
   public final void scheduleTickUpdate(SliderView view) {
      if(this.tickUpdateEnabled && this.evaluator != null) {
         PreDrawActions.add(view, new DeferredTask(view, view, this, (byte)11));
      }

   }

   @Override
   public final void bindView(View view, BindingContext context, DivModel div, DivModel oldDiv, BindingPath path) {
      SliderView slider = (SliderView)view;
      SliderModel model = (SliderModel)div;
      ActionContext actionContext = context.actionContext;
      ExpressionScope resolver = context.resolver;
      DataTag dataTag = actionContext.getDataTag();
      DivDocument document = actionContext.getDivData();
      // Must run before the scheduleTickUpdate calls below, or on a first bind those calls would
      // skip the tick update.
      this.evaluator = this.evaluatorProvider.get(document, dataTag);
      slider.setInterceptionAngle(this.interceptionAngle);
      Expression minValue = model.minValue;
      DrawableModel inactiveTrack = model.inactiveTrack;
      DrawableModel activeTrack = model.activeTrack;
      DrawableModel thumb = model.thumb;
      // observeAndApply is used so the observer runs now with the current value and again on each
      // change. Subscriptions are stored on the slider, so they stay with that view.
      slider.addSubscription(minValue.observeAndApply(resolver, new ThumbValueObserver(slider, this, (byte)0)));
      Expression maxValue = model.maxValue;
      slider.addSubscription(maxValue.observeAndApply(resolver, new ThumbValueObserver(slider, this, (byte)1)));
      slider.addSubscription(model.toggle.observeAndApply(resolver, new ToggleHandler(slider, (byte)28)));
      // Clears any listeners left from an earlier bind before the variable bindings below are
      // made.
      slider.changeListeners.clear();
      String thumbVariable = model.thumbVariable;
      // The thumb is linked to a variable only when the model names one.
      if(thumbVariable != null) {
         slider.addSubscription(this.variableBinder.bindVariable(context, thumbVariable, new VariableObserver(slider, this, context, (byte)1)));
      }

      // The drawable is built now from current values, and the DrawableObserver registered next
      // rebuilds it when the model's values change.
      slider.setThumbDrawable(DrawableFactory.create(thumb, slider.getResources().getDisplayMetrics(), resolver));
      DrawableObservers.observe(slider, thumb, resolver, new DrawableObserver(this, slider, resolver, thumb, (byte)1));
      TextStyleModel thumbTextStyle = model.thumbTextStyle;
      // Without a text style, null is set, which removes any text drawable left from an earlier
      // bind.
      slider.setThumbTextDrawable(thumbTextStyle != null ? new TextDrawable(TextStyleFactory.create(thumbTextStyle, slider.getResources().getDisplayMetrics(), this.fontProvider, resolver)) : null);
      if(thumbTextStyle != null) {
         slider.addSubscription(thumbTextStyle.changes.observe(resolver, new TextStyleObserver(this, slider, resolver, thumbTextStyle, (byte)1)));
      }

      String secondaryVariable = model.secondaryThumbVariable;
      // With no secondary variable, the secondary drawable and value are cleared, leaving a
      // single-thumb slider.
      if(secondaryVariable == null) {
         slider.setThumbSecondaryDrawable(null);
         slider.setSecondaryThumbValue(null, false, true);
      } else {
         slider.addSubscription(this.variableBinder.bindVariable(context, secondaryVariable, new VariableObserver(slider, this, context, (byte)0)));
         // the secondary thumb falls back to the main thumb drawable
         DrawableModel secondaryThumb = model.secondaryThumb;
         if(secondaryThumb == null) {
            secondaryThumb = thumb;
         }

         slider.setThumbSecondaryDrawable(DrawableFactory.create(secondaryThumb, slider.getResources().getDisplayMetrics(), resolver));
         DrawableObservers.observe(slider, secondaryThumb, resolver, new DrawableObserver(this, slider, resolver, secondaryThumb, (byte)0));
         // As with the main thumb, a missing style sets null and registers no observer.
         TextStyleModel secondaryTextStyle = model.secondaryThumbTextStyle;
         slider.setThumbSecondTextDrawable(secondaryTextStyle != null ? new TextDrawable(TextStyleFactory.create(secondaryTextStyle, slider.getResources().getDisplayMetrics(), this.fontProvider, resolver)) : null);
         if(secondaryTextStyle != null) {
            slider.addSubscription(secondaryTextStyle.changes.observe(resolver, new TextStyleObserver(this, slider, resolver, secondaryTextStyle, (byte)0)));
         }
      }

      slider.setActiveTrackDrawable(DrawableFactory.create(activeTrack, slider.getResources().getDisplayMetrics(), resolver));
      DrawableObservers.observe(slider, activeTrack, resolver, new DrawableObserver(this, slider, resolver, activeTrack, (byte)2));
      slider.setInactiveTrackDrawable(DrawableFactory.create(inactiveTrack, slider.getResources().getDisplayMetrics(), resolver));
      DrawableObservers.observe(slider, inactiveTrack, resolver, new DrawableObserver(this, slider, resolver, inactiveTrack, (byte)3));
      // The tick model may be null; the drawable is then null, and the model is still passed to
      // the observer call.
      DrawableModel activeTickMark = model.activeTickMark;
      slider.setActiveTickMarkDrawable(activeTickMark != null ? DrawableFactory.create(activeTickMark, slider.getResources().getDisplayMetrics(), resolver) : null);
      // A tick update is queued after each tick mark drawable is set, once for the active marks
      // and again for the inactive ones.
      this.scheduleTickUpdate(slider);
      DrawableObservers.observe(slider, activeTickMark, resolver, new TickMarkObserver(this, slider, resolver, activeTickMark, (byte)0));
      DrawableModel inactiveTickMark = model.inactiveTickMark;
      slider.setInactiveTickMarkDrawable(inactiveTickMark != null ? DrawableFactory.create(inactiveTickMark, slider.getResources().getDisplayMetrics(), resolver) : null);
      this.scheduleTickUpdate(slider);
      DrawableObservers.observe(slider, inactiveTickMark, resolver, new TickMarkObserver(this, slider, resolver, inactiveTickMark, (byte)1));
      // Ranges are rebuilt from the model on each bind, so ranges from an earlier model are
      // removed.
      slider.getRanges().clear();
      List ranges = model.ranges;
      if(ranges != null) {
         DisplayMetrics displayMetrics = slider.getResources().getDisplayMetrics();
         for(RangeModel range : (List<RangeModel>)ranges) {
            RangeData rangeData = new RangeData();
            // The RangeData is added to the slider before its observers fire, so their first
            // updates act on an object the view already holds.
            slider.getRanges().add(rangeData);
            Expression start = range.start;
            // A missing start falls back to the slider's min expression, and a missing end falls
            // back to its max, so a range with only an end set covers everything from the minimum
            // to that end.
            if(start == null) {
               start = minValue;
            }

            slider.addSubscription(start.observeAndApply(resolver, new RangeValueObserver(slider, rangeData, (byte)0)));
            Expression end = range.end;
            if(end == null) {
               end = maxValue;
            }

            slider.addSubscription(end.observeAndApply(resolver, new RangeValueObserver(slider, rangeData, (byte)1)));
            TitlePadding margins = range.margins;
            if(margins == null) {
               rangeData.startMargin = 0;
               rangeData.endMargin = 0;
            } else {
               Expression endMargin = margins.end;
               Expression startMargin = margins.start;
               // without relative margins the left and right ones are used
               boolean relative = startMargin != null || endMargin != null;
               // Because this is decided per range, start 4 with right 8 and no end counts as
               // relative: the start margin is 4, the end margin stays null, and right is ignored.
               if(!relative) {
                  startMargin = margins.left;
                  endMargin = margins.right;
               }

               if(startMargin != null) {
                  slider.addSubscription(startMargin.observe(resolver, new RangeMarginObserver(slider, rangeData, margins, resolver, displayMetrics, (byte)0)));
               }

               if(endMargin != null) {
                  slider.addSubscription(endMargin.observe(resolver, new RangeMarginObserver(slider, rangeData, margins, resolver, displayMetrics, (byte)1)));
               }

               // Both margin expressions chosen above go to this observer, and observeAndApply
               // computes them at once in the current unit and again when the unit changes; the
               // margin expressions themselves use observe.
               slider.addSubscription(margins.unit.observeAndApply(resolver, new MarginsObserver(slider, startMargin, endMargin, rangeData, resolver, displayMetrics, (byte)3)));
            }

            // A range without its own track drawable uses the slider's, so it looks the same as
            // the track.
            DrawableModel rangeActiveTrack = range.activeTrack;
            if(rangeActiveTrack == null) {
               rangeActiveTrack = activeTrack;
            }

            RangeDrawableObserver activeObserver = new RangeDrawableObserver(slider, rangeData, rangeActiveTrack, displayMetrics, resolver, (byte)0);
            // The drawable is set directly on the range data, so the layout and invalidate calls
            // are what make the view pick up the change.
            rangeData.activeDrawable = DrawableFactory.create(rangeActiveTrack, displayMetrics, resolver);
            slider.requestLayout();
            slider.invalidate();
            DrawableObservers.observe(slider, rangeActiveTrack, resolver, activeObserver);
            DrawableModel rangeInactiveTrack = range.inactiveTrack;
            if(rangeInactiveTrack == null) {
               rangeInactiveTrack = inactiveTrack;
            }

            RangeDrawableObserver inactiveObserver = new RangeDrawableObserver(slider, rangeData, rangeInactiveTrack, displayMetrics, resolver, (byte)1);
            rangeData.inactiveDrawable = DrawableFactory.create(rangeInactiveTrack, displayMetrics, resolver);
            slider.requestLayout();
            slider.invalidate();
            DrawableObservers.observe(slider, rangeInactiveTrack, resolver, inactiveObserver);
         }
      }

      // Clears any touch target from an earlier bind before the listener decision.
      slider.touchTarget = null;
      Collection valueActions = (Collection)model.valueActions;
      // Returns before installing a listener only when both the value actions and the secondary
      // value actions are null or empty.
      if(valueActions == null || valueActions.isEmpty()) {
         Collection secondaryValueActions = (Collection)model.secondaryValueActions;
         if(secondaryValueActions == null || secondaryValueActions.isEmpty()) {
            return;
         }
      }

      slider.setTouchListener$div_release(new CacheIndexStore(model, this, actionContext, resolver));
   }
}
