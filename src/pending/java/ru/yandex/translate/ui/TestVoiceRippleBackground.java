/*
 * Relative layout around a microphone button that draws three filled rings and animates them in a
 * grow-then-shrink cycle. initView inflates the layout, creates the three RippleView rings and six
 * ValueAnimators, and plays them together in one AnimatorSet. Steps 0 to 2 grow rings 0 to 2 in
 * turn, and steps 3 to 5 shrink rings 2, 1 and 0. The set listener restarts the set while
 * animating is true. setAvailability stores the click target and shows or hides the view depending
 * on whether recognition is available.
 */
package ru.yandex.translate.ui;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.Iterator;

import ru.yandex.common.core.asr.VoiceRecognitionService;

import unnamed.ViewUtils;

public class TestVoiceRippleBackground extends RelativeLayout
    implements View.OnClickListener
{
    /**
     * Created when the class loads, so the class must first be used on a thread that has a looper.
     */
    static final Handler handler = new Handler();
    private Runnable startRunnable = new TestVoiceRippleBackground$1(this);
    AnimatorSet animatorSet;
    ru.yandex.common.core.VoiceInputListener clickListener;
    private ImageView micButton;
    private ImageView backgroundImage;
    /**
     * Inner radius of ring 0 in pixels, from 35 dp.
     */
    float baseRadius;
    /**
     * Extra radius each ring adds, from 10 dp.
     */
    float ringSpacing;
    /**
     * Read by the set listener on each cycle end to decide whether to loop.
     */
    volatile boolean animating;
    /**
     * The three rings in creation order, so each list index equals its ring number.
     */
    private ArrayList ripples;

    public TestVoiceRippleBackground(Context context)
    {
        // This constructor also calls initView, so the animator set, the mic button and the rings
        // are created.
        super(context);
        animating = false;
        // Must exist before initView, which clears and fills it.
        ripples = new ArrayList();
        initView(context);
    }

    public TestVoiceRippleBackground(Context context, AttributeSet attributeset)
    {
        super(context, attributeset);
        animating = false;
        ripples = new ArrayList();
        initView(context);
    }

    public TestVoiceRippleBackground(Context context, AttributeSet attributeset, int defStyle)
    {
        super(context, attributeset, defStyle);
        animating = false;
        ripples = new ArrayList();
        initView(context);
    }

    public void hide()
    {
        setVisibility(8);
    }

    public void show()
    {
        setVisibility(0);
    }

    /**
     * The listener is stored even when the view ends up hidden.
     */
    public void setAvailability(ru.yandex.common.core.VoiceInputListener listener)
    {
        clickListener = listener;
        if (VoiceRecognitionService.isAvailable(getContext()))
        {
            show();
        } else
        {
            hide();
        }
    }

    private void initView(Context context)
    {

        // Inflating with this view as root attaches the children and returns this view. In the
        // layout editor the method stops here, so the button, rings and animators stay unset.
        RelativeLayout relativelayout = (RelativeLayout)((LayoutInflater)context.getSystemService("layout_inflater")).inflate(2130968670, this);
        if (isInEditMode())
        {
            return;
        }
        micButton = (ImageView)relativelayout.findViewById(2131886394);
        micButton.setOnClickListener(this);
        backgroundImage = (ImageView)relativelayout.findViewById(2131886393);
        baseRadius = ViewUtils.dpToPx(35F, context);
        ringSpacing = ViewUtils.dpToPx(10F, getContext());
        animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new LinearInterpolator());
        ArrayList animatorlist = new ArrayList();
        // Emptied before the rings are added so that ring numbers match list indices.
        ripples.clear();
        
        // the first three steps grow the rings outwards, the last three shrink them back in reverse order
        for (int i = 0; i < 6; i++)
        {
            RippleView rt;
            if (i < 3)
            {
                rt = new RippleView(this, getContext());
                RelativeLayout.LayoutParams layoutparams = rt.getRippleLayoutParams();
                int colorRes = 0;
                Paint paint = new Paint(1);
                paint.setAntiAlias(true);
                paint.setDither(true);
                paint.setStyle(android.graphics.Paint.Style.FILL);
                switch (i)
                {
                    case 0:
                    colorRes = 2131820555;
                    break;

                    case 1:
                    colorRes = 2131820556;
                    break;

                    case 2:
                    colorRes = 2131820557;
                    break;
                }
                if (colorRes != 0)
                {
                    paint.setColor(getResources().getColor(colorRes));
                }
                rt.setPaint(paint);
                addView(rt, layoutparams);
                ripples.add(rt);
            } else
            {
                // Maps shrink steps to rings in reverse: 3 - (i + 1 - 3) is 5 - i, so step 3 uses
                // ring 2, step 4 ring 1 and step 5 ring 0.
                rt = (RippleView)ripples.get(3 - (i + 1 - 3));
            }
            int ring = 0;
            if (i < 3)
            {
                ring = i;
            } else
            {
                ring = 3 - (i + 1 - 3);
            }
            // Diameters, in dp terms: ring 0 spans 70 to 90, ring 1 90 to 110 and ring 2 110 to
            // 130. The int cast drops fractional pixels.
            int outerSize = (int)((baseRadius + ringSpacing * (ring + 1)) * 2.0F);
            int innerSize = (int)((baseRadius + ringSpacing * ring) * 2.0F);
            // Growing steps run from inner to outer; shrinking steps start at outer, and the
            // target is set back to inner below. For example, step 3 takes ring 2 from 130 dp to
            // 110 dp.
            int fromSize = i < 3 ? innerSize : outerSize;
            if (i >= 3)
            {
                outerSize = innerSize;
            }
            ValueAnimator valueanimator = ValueAnimator.ofInt(new int[] {
                fromSize, outerSize
            });
            valueanimator.setRepeatCount(0);
            valueanimator.setRepeatMode(-1);
            valueanimator.setDuration(300L);
            long delay;
            if (i < 3)
            {
                // Growing steps start 300 ms apart: 0, 300 and 600.
                delay = i * 300;
            } else
            {
                // Shrinking steps start after the growth: ring 2 at 1200, ring 1 at 1500 and ring
                // 0 at 1800 ms.
                delay = 300 * (3 - ring) + 900;
            }
            if (delay > 0L)
            {
                // Pulls step i 60 ms per index earlier, so steps overlap. Growing steps start at
                // 0, 240 and 480 ms, and shrinking steps at 1020, 1260 and 1500, so one pass ends
                // at 1800 ms.
                delay -= i * 60;
            }
            valueanimator.setStartDelay(delay);
            valueanimator.addUpdateListener(new TestVoiceRippleBackground$2(this, rt));
            valueanimator.addListener(new TestVoiceRippleBackground$3(this, rt, i));
            animatorlist.add(valueanimator);
        }

        animatorSet.addListener(new TestVoiceRippleBackground$4(this));
        // All steps start together, and their start delays alone create the staggering.
        animatorSet.playTogether(animatorlist);
        // Set after the children are added; it replaces the linear interpolator given earlier.
        animatorSet.setInterpolator(new AccelerateInterpolator());
        // Bringing each child to the front from last to first reverses the order, for example [A,
        // B, C] becomes [C, B, A]. The largest ring, added last, therefore draws beneath the
        // smaller ones and the inflated children.
        for (int child = relativelayout.getChildCount() - 1; child >= 0; child--)
        {
            relativelayout.bringChildToFront(relativelayout.getChildAt(child));
        }

        // Keeps the button above every ring after the reordering.
        micButton.bringToFront();
        micButton.requestLayout();
        micButton.invalidate();
    }

    @Override
    public void onClick(View view)
    {
        // Only the microphone button's id is handled, and nothing happens while no listener is
        // set.
        switch (view.getId())
        {
            case 2131886394:
                if (clickListener != null)
                {
                    clickListener.onVoiceInput();
                }
                break;
        }

    }

    public void setRTL(Boolean rtl)
    {
        // A null argument falls back to the animating flag. Both branches set the same image; only
        // the false case also clears the button background. Each ring is then refreshed.
        if (!(boolean)(rtl != null ? rtl : animating))
        {
            micButton.setBackgroundResource(0);
            micButton.setImageResource(2130837752);
        } else
        {
            micButton.setImageResource(2130837752);
        }
        micButton.invalidate();
        Iterator iterator = ripples.iterator();
        do
        {
            if (!iterator.hasNext())
            {
                break;
            }
            ((RippleView)iterator.next()).refresh();
        } while (true);
    }

    /**
     * Polled by the set listener to decide whether to restart the cycle.
     */
    public boolean isAnimating(){
      return animating;
    }
}
