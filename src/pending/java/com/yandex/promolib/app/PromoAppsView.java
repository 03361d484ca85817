/*
 * A recycler view that fetches promo apps from the shared manager whenever its window becomes
 * visible, and shows them through a PromoAppsAdapter. The text color and gravity attributes are
 * read once in init and set the item color and layout direction.
 */
package com.yandex.promolib.app;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;

import com.yandex.promolib.R$styleable;

public class PromoAppsView extends RecyclerView
{
  PromoAppsAdapter mPromoAdapter;
  /**
   * The same instance is passed to loadApps and to cancelAppsLoad, so the cancel call refers to
   * the listener that was registered.
   */
  private PromoAppManager$OnLoadListener mOnLoadListener; // keep listener as field!
  private PromoAppManager mPromoAppManager;

  public PromoAppsView(Context context)
  {
    super(context);
    init(context, null, 0);
  }

  public PromoAppsView(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    init(context, attrs, 0);
  }

  public PromoAppsView(Context context, AttributeSet attrs, int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);
    init(context, attrs, defStyleAttr);
  }

  private void init(Context context, AttributeSet attrs, int defStyleAttr) {
    final TypedArray styled = context.obtainStyledAttributes(
        attrs, R$styleable.PromoAppsView, defStyleAttr, 0);
    final ColorStateList textColor =
        styled.getColorStateList(R$styleable.PromoAppsView_android_textColor);
    final int gravity = styled.getInt(R$styleable.PromoAppsView_android_gravity, Gravity.LEFT);
    styled.recycle();
    mPromoAppManager = PromoAppManager.getPromoApps(context);

    mPromoAdapter = new PromoAppsAdapter(context, mPromoAppManager, textColor);
    setAdapter(mPromoAdapter);
    ScreenLinearLayoutManager llManager = new ScreenLinearLayoutManager(context);
    // The gravity checks are bitwise and run in this order. Example: LEFT (0x03) gives orientation
    // 0. RIGHT (0x05) fails the LEFT test, since 0x05 & 0x03 is 0x01, and then gives orientation 0
    // with reversed layout. CENTER (0x11) fails both tests and gives orientation 1.
    if ((gravity & Gravity.LEFT) == Gravity.LEFT) {
      llManager.setOrientation(0);
    } else if ((gravity & Gravity.RIGHT) == Gravity.RIGHT) {
      llManager.setOrientation(0);
      llManager.setReverseLayout(true);
    } else if ((gravity & Gravity.CENTER) == Gravity.CENTER) {
      llManager.setOrientation(1);
    }
    setLayoutManager(llManager);

    // The over-scroll mode setting needs API level 9.
    if (Build.VERSION.SDK_INT >= 9) {
      setOverScrollMode(OVER_SCROLL_NEVER);
    }
    
    mOnLoadListener = new PromoAppsView$1(this);
  }

  @Override
  protected void onWindowVisibilityChanged(int visibility) {
    super.onWindowVisibilityChanged(visibility);
    // load apps when the view becomes visible, cancel when it is gone
    if (visibility == VISIBLE) {
      // Each return to VISIBLE starts a new load. INVISIBLE neither loads nor cancels.
      mPromoAppManager.loadApps(mOnLoadListener);
    } else if (visibility == GONE) {
      mPromoAppManager.cancelAppsLoad(mOnLoadListener);
    }
  }

  public void setPromoAppsClickHandler(PromoAppsClickHandler clickHandler) {
    mPromoAdapter.setClickHandler(clickHandler);
  }

}
