/*
 * Full-size layout that measures its first child along one axis chosen by verticalCheck, and draws
 * a border around each visible child before the child itself.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

public final class OrientationLayout extends BaseLayout{
	public final Function0 verticalCheck;

	
	public OrientationLayout(final Context context, final Function0 verticalCheck){
		super(context, null, 0, 6, null);
		this.verticalCheck = verticalCheck;
		// -1 is MATCH_PARENT in both dimensions.
		this.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
	}
	
	
	public final boolean drawChild(final Canvas canvas, final View view, final long n){
		// 0 is View.VISIBLE, so hidden children get no border.
		if(view != null && view.getVisibility() == 0) DivViewUtils.drawDivBorder(view, canvas);
		return super.drawChild(canvas, view, n);
	}
	
	
	public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec){
		if(this.getChildCount() == 0) super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		else{
			final ViewGroup.LayoutParams layoutParams = this.getChildAt(0).getLayoutParams();
			// verticalCheck is read on every measure pass, so the axis can change between passes.
			final boolean b = (Boolean)this.verticalCheck.invoke();
			if(b) {
				int size;
				// Mode 0 is UNSPECIFIED and its size is ignored, leaving a minimum of 0; any other
				// mode sets the layout's minimum along the chosen axis to the parent's size.
				if(View.MeasureSpec.getMode(heightMeasureSpec) == 0) size = 0;
				else size = View.MeasureSpec.getSize(heightMeasureSpec);
				this.setMinimumHeight(size);
			} else {
				int size2;
				if(View.MeasureSpec.getMode(widthMeasureSpec) == 0) size2 = 0;
				else size2 = View.MeasureSpec.getSize(widthMeasureSpec);
				this.setMinimumWidth(size2);
			}
			final int width = layoutParams.width;
			int measureSpec;
			// Along the chosen axis, a child sized as neither MATCH_PARENT (-1) nor -3 is measured
			// UNSPECIFIED with size 0, i.e. unbounded; a vertical layout with a WRAP_CONTENT child
			// height gives the child unlimited height.
			if(!b && width != -1 && width != -3) measureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
			else measureSpec = widthMeasureSpec;
			final int height = layoutParams.height;
			int measureSpec2;
			if(b && height != -1 && height != -3) measureSpec2 = View.MeasureSpec.makeMeasureSpec(0, 0);
			else measureSpec2 = heightMeasureSpec;
			super.onMeasure(measureSpec, measureSpec2);
		}
	}
}
