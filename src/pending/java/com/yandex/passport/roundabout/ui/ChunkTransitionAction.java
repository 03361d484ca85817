/*
 * Function applied to a transition-set builder. It sends two commands to the builder's source, in
 * this order: first a scale transition from fromScale to toScale, paired with a bounds update for
 * the view using left and right; then a command covering that same view.
 */
package com.yandex.passport.roundabout.ui;

import android.view.View;

import unnamed.CommandSink;
import unnamed.ConfigHolder3;
import unnamed.DispatchingFunction;
import kotlin.jvm.functions.Function1;
import unnamed.ScaleTransition;
import unnamed.TransitionCommand;
import kotlin.Unit;
import unnamed.ViewBoundsUpdate;

public final class ChunkTransitionAction implements Function1 {
    public final int left;
    public final int right;
    public final int fromScale;
    public final int toScale;
    public final RoundaboutView viewHolder;

    /**
     * Constructor order differs from field order: the scale pair comes first and left and right
     * come last, so callers must pass the values in the order declared here.
     */
    public ChunkTransitionAction(int fromScale,
            int toScale,
            RoundaboutView viewHolder,
            int left,
            int right) {
        this.fromScale = fromScale;
        this.toScale = toScale;
        this.viewHolder = viewHolder;
        this.left = left;
        this.right = right;
    }

    @Override
    public final Object invoke(Object obj) {
        ConfigHolder3 beginTransitionSet = (ConfigHolder3) obj;
        ViewBoundsUpdate boundsUpdate = new ViewBoundsUpdate(this.viewHolder, this.left, this.right, (byte) 4);
        CommandSink source = beginTransitionSet.source;
        TransitionCommand scaleCommand = new TransitionCommand(new ScaleTransition(this.fromScale, this.toScale, boundsUpdate, (byte) 0));
        source.invoke(scaleCommand);
        View[] views = {this.viewHolder};
        TransitionCommand viewsCommand = new TransitionCommand(new DispatchingFunction(views, (byte) 26));
        source.invoke(viewsCommand);
        return Unit.INSTANCE;
    }
}
