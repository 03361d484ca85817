/*
 * Private state of one banner, with no getters declared. Callers fill it through the setters and
 * may call them in any order or repeatedly. Strings start null and the two int fields start at 0,
 * and the Integer setters unbox only a non-null value.
 */
package com.yandex.promolib.campaign;

/**
 * A banner as the server's XML describes it. The setIfNotNull setters keep the current value when
 * the element or attribute was absent.
 */
public class Banner {
    private String mType;
    /**
     * Stays 0 until setIfNotNullTimeOutSec gets a non-null value.
     */
    private int mTimeOutSec = 0;
    private String mHrefUrl;
    private String mIconUrl;
    private String mImageUrl;
    private String mTitle;
    private String mText;
    private String mConfirmBtnCaption;
    private String mConfirmBtnPosition;
    private String mCancelBtnCaption;
    private int mSerpPosition = 0;

    public Banner() {}

    public void setIfNotNullType(String type) {
        if(type != null) {
            this.mType = type;
        }

    }

    public void setIfNotNullTimeOutSec(Integer timeOutSec) {
        // Testing before the assignment keeps a null Integer from being unboxed, which would throw
        // a NullPointerException.
        if(timeOutSec != null) {
            this.mTimeOutSec = timeOutSec;
        }

    }

    public void setIfNotNullHrefUrl(String hrefUrl) {
        if(hrefUrl != null) {
            this.mHrefUrl = hrefUrl;
        }

    }

    public void setIfNotNullIconUrl(String iconUrl) {
        if(iconUrl != null) {
            this.mIconUrl = iconUrl;
        }

    }

    public void setIfNotNullImageUrl(String imageUrl) {
        if(imageUrl != null) {
            this.mImageUrl = imageUrl;
        }

    }

    public void setIfNotNullTitle(String title) {
        // Calling with "Sale" then null leaves the title "Sale"; only a non-null value replaces
        // it.
        if(title != null) {
            this.mTitle = title;
        }

    }

    public void setIfNotNullText(String text) {
        if(text != null) {
            this.mText = text;
        }

    }

    public void setIfNotNullConfirmBtnCaption(String confirmBtnCaption) {
        if(confirmBtnCaption != null) {
            this.mConfirmBtnCaption = confirmBtnCaption;
        }

    }

    public void setIfNotNullConfirmBtnPosition(String confirmBtnPosition) {
        if(confirmBtnPosition != null) {
            this.mConfirmBtnPosition = confirmBtnPosition;
        }

    }

    public void setIfNotNullCancelBtnCaption(String cancelBtnCaption) {
        if(cancelBtnCaption != null) {
            this.mCancelBtnCaption = cancelBtnCaption;
        }

    }

    public void setIfNotNullSerpPosition(Integer serpPosition) {
        // Same guard as the timeout: without it a null would throw on unboxing instead of keeping
        // 0 or the earlier position.
        if(serpPosition != null) {
            this.mSerpPosition = serpPosition;
        }

    }
}
