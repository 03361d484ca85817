package com.yandex.promolib;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

public class YPLBannerParams
{
  /**
   * Margins in pixels; 0 keeps the default placement.
   */
  int mMarginBottomPixels = 0;
  int mMarginTopPixels = 0;

  /**
   * -1 means no resource. A resource ID and a drawable are never both set by the setters: each
   * clears the other.
   */
  private int mConfirmBackgroundResourceID = -1;
  private int mCancelBackgroundResourceID = -1;

  /**
   * Defaults to false until set.
   */
  private boolean mAutoCloseOnTimeout;

  Drawable mConfirmBackgroundDrawable = null;
  Drawable mCancelBackgroundDrawable = null;

  private ViewGroup mNativeView;
  private NativeBannerListener mNativeBannerListener;

  public Drawable getCancelBackgroundDrawable()
  {
    return mCancelBackgroundDrawable;
  }

  public int getCancelBackgroundResourceID()
  {
    return mCancelBackgroundResourceID;
  }

  public Drawable getConfirmBackgroundDrawable()
  {
    return mConfirmBackgroundDrawable;
  }

  public int getConfirmBackgroundResourceID()
  {
    return mConfirmBackgroundResourceID;
  }

  public int getMarginBottomPixels()
  {
    return mMarginBottomPixels;
  }

  public int getMarginTopPixels()
  {
    return mMarginTopPixels;
  }

  /**
   * @return See {@link NativeBannerListener}
   */
  public NativeBannerListener getNativeBannerListener()
  {
    return mNativeBannerListener;
  }

  public ViewGroup getNativeView()
  {
    return mNativeView;
  }

  public boolean isAutoCloseOnTimeout()
  {
    return mAutoCloseOnTimeout;
  }

  /**
   * Setter for {@link #isAutoCloseOnTimeout()}
   */
  public void setAutoCloseOnTimeout(boolean autoCloseOnTimeout)
  {
    this.mAutoCloseOnTimeout = autoCloseOnTimeout;
  }

  /**
   * Sets protrusion (in pixels) of the banner at the bottom edge of screen (0 = case by
   * default)
   */
  public YPLBannerParams setBottomVerticalPosition(int bottomVerticalPosition)
  {
    mMarginBottomPixels = bottomVerticalPosition;
    return this;
  }

  public void setCancelButtonBackground(int resourceID)
  {
    mCancelBackgroundResourceID = resourceID;
    mCancelBackgroundDrawable = null;
  }

  public void setCancelButtonBackground(Drawable backgroundDrawable)
  {
    mCancelBackgroundDrawable = backgroundDrawable;
    mCancelBackgroundResourceID = -1;
  }

  public void setConfirmButtonBackground(int resourceID)
  {
    mConfirmBackgroundResourceID = resourceID;
    mConfirmBackgroundDrawable = null;
  }

  public void setConfirmButtonBackground(Drawable backgroundDrawable)
  {
    mConfirmBackgroundDrawable = backgroundDrawable;
    mConfirmBackgroundResourceID = -1;
  }

  /**
   * Clears both kinds of background for both buttons.
   */
  public void setConfirmCancelNoBackgrounds()
  {
    mConfirmBackgroundResourceID = -1;
    mConfirmBackgroundDrawable = null;
    mCancelBackgroundResourceID = -1;
    mCancelBackgroundDrawable = null;
  }

  /**
   * @param nativeImageView the view used for the banner
   * @param listener Your event callbacks go here.
   */
  public void setNativeView(NativeImageLayout nativeImageView, NativeBannerListener listener)
  {
    mNativeView = nativeImageView;
    mNativeBannerListener = listener;
  }

  /**
   * @param nativeTextView the view used for the banner
   * @param listener Your event callbacks go here.
   */
  public void setNativeView(NativeTextLayout nativeTextView, NativeBannerListener listener)
  {
    mNativeView = nativeTextView;
    mNativeBannerListener = listener;
  }

  /**
   * Sets protrusion (in pixels) of the banner at the top edge of screen (0 = case by default)
   */
  public YPLBannerParams setTopVerticalPosition(int topVerticalPosition)
  {
    mMarginTopPixels = topVerticalPosition;
    return this;
  }

  /**
   * This interface may be implemented by activities presenting YPL banners
   * to let the promolib know their details just before presenting one.
   */
  public interface PresentationListener
  {
    /**
     * This method is called by promolib before a banner is shown.
     * Presenters should supply current params here, or return null if no banner should be
     * displayed at the moment.
     *
     * @param bannerDescription the description of a banner that is about to be presented
     * @return params detailing current situation, or null if no banners should be displayed at the
     * moment
     */
    public YPLBannerParams onPreStartPresentation(BannerDescription bannerDescription);
  }
}
