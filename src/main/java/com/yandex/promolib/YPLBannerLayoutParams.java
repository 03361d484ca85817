package com.yandex.promolib;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RelativeLayout;
import ru.yandex.translate.R;

/**
 * class which consists layout params for banners
 *
 */
public class YPLBannerLayoutParams
{
	// value of this param for bottomMargin in setMarginParams() means use ALIGN_BOTTOM flag
	public static final int ALIGN_BOTTOM = -1;
	// value of this param for bottomMargin in setMarginParams() means custom positioning of confirm and cancel buttons
	public static final int CUSTOM_POSITION = -2;
	
	View mAnnouncingView = null;
	/**
	 * Defaults to ALIGN_BOTTOM, so banners align to the parent's bottom until
	 * setBottomVerticalPosition is called.
	 */
	int mPixels = YPLBannerLayoutParams.ALIGN_BOTTOM;
	View.OnClickListener mOnClickConfirmActionListener = null;
	View.OnClickListener mOnClickCancelActionListener = null;
	int mConfirmBackgroundResourceID = R.drawable.announce_confirm_btn_selector;
	int mCancelBackgroundResourceID = R.drawable.announce_cancel_btn_selector;
	Drawable mConfirmBackgroundDrawable = null;
	Drawable mCancelBackgroundDrawable = null;
	/**
	 * Every background setter sets this, including the no-background one, so an explicit choice
	 * can be told apart from the defaults.
	 */
	boolean mIsUseCustomBtnBackgrounds = false;
	
	/**
	 * Create parameters
	 */
	public YPLBannerLayoutParams() {
	}
	
	/**
	 * ALIGN_BOTTOM adds the parent-bottom rule and CUSTOM_POSITION leaves params untouched. Any
	 * other value, 0 included, becomes the bottom margin in pixels.
	 */
	static void setMarginParams(RelativeLayout.LayoutParams params, int bottomMargin) {
		if (YPLBannerLayoutParams.ALIGN_BOTTOM == bottomMargin) {
			params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		} else if (YPLBannerLayoutParams.CUSTOM_POSITION != bottomMargin) {
			params.bottomMargin = bottomMargin;
		}
    }
	
	/**
	 * Either condition alone makes positioning custom. An announcing view counts even when mPixels
	 * is a plain margin.
	 */
	boolean isCustomPositioning() {
		return (YPLBannerLayoutParams.CUSTOM_POSITION == mPixels) || (null != mAnnouncingView);
	}
	
	/**
	 * Set custom announcing view. Setting it makes the positioning custom.
	 */
	public void setAnnouncingView(View announcingView) {
		// A non-null view makes isCustomPositioning true whatever bottom position is set. Passing
		// null undoes that only if mPixels is not CUSTOM_POSITION.
		mAnnouncingView = announcingView;
	}
	
	/**
	 * Set vertical bottom position of announce banners
	 * 
	 * @param bottomMargin
	 *            margin of announce banners to the bottom border of parent
	 *            layout, in pixels. Use
	 *            'YPLBannerLayoutParams.ALIGN_BOTTOM' to 'add rule
	 *            ALIGN_BOTTOM', use 'CUSTOM_POSITION' for custom positioning
	 *
	 */
	public YPLBannerLayoutParams setBottomVerticalPosition(int bottomMargin) {
		mPixels = bottomMargin;
		// Only this setter returns this, so only it can be chained.
		return this;
	}
	
	
	/**
	 * Set custom background for cancel button
	 * 
	 * @param drawableResourceID
	 *            - <code>android.view.View.setBackgroundResource()</code> like
	 *            background resource id, for example <code>R.drawable.background_drawable_xml_id</code>
	 */
	public void setCancelButtonBackground(int drawableResourceID) {
		mCancelBackgroundResourceID = drawableResourceID;
		// The resource id and drawable are exclusive: setting one clears the other.
		mCancelBackgroundDrawable = null;
		mIsUseCustomBtnBackgrounds = true;
	}
	
	/**
	 * Set custom background for cancel button
	 * 
	 * @param drawable
	 *            - <code>android.view.View.setBackgroundResource()</code> like
	 *            background drawable object
	 */
	public void setCancelButtonBackground(Drawable drawable) {
		mCancelBackgroundDrawable = drawable;
		// -1 marks that no resource id is used for this button.
		mCancelBackgroundResourceID = -1;
		mIsUseCustomBtnBackgrounds = true;
	}
	
	
	/**
	 * Set custom background for confirm button
	 * 
	 * @param drawableResourceID
	 *            - <code>android.view.View.setBackgroundResource()</code> like
	 *            background resource id, for example <code>R.drawable.background_drawable_xml_id</code>
	 */
	public void setConfirmButtonBackground(int drawableResourceID) {
		mConfirmBackgroundResourceID = drawableResourceID;
		mConfirmBackgroundDrawable = null;
		mIsUseCustomBtnBackgrounds = true;
	}
	
	/**
	 * Set custom background for confirm button
	 * 
	 * @param drawable
	 *            - <code>android.view.View.setBackgroundResource()</code> like
	 *            background drawable object
	 */
	public void setConfirmButtonBackground(Drawable drawable) {
		mConfirmBackgroundDrawable = drawable;
		mConfirmBackgroundResourceID = -1;
		mIsUseCustomBtnBackgrounds = true;
	}
	
	
	/**
	 * Set no background for confirm and cancel buttons (e.g. if your custom buttons already have styles and you do not need this background at all)
	 */
	public void setConfirmCancelNoBackgrounds() {
		// -1 ids with null drawables mean neither button gets a background.
		mConfirmBackgroundResourceID = -1;
		mConfirmBackgroundDrawable = null;
		mCancelBackgroundResourceID = -1;
		mCancelBackgroundDrawable = null;
		mIsUseCustomBtnBackgrounds = true;
	}
	
	/**
	 * Set custom action on click cancel button
	 */
	public void setOnClickCancelAction(View.OnClickListener listener) {
		mOnClickCancelActionListener = listener;
	}
	
	/**
	 * Set custom action on click confirm button
	 */
	public void setOnClickConfirmAction(View.OnClickListener listener) {
		mOnClickConfirmActionListener = listener;
	}
}
