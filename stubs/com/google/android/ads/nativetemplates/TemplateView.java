// Stand-in for the native ad templates' TemplateView (not served here; ad services are not rebuilt).
// A native ad here is blank: once one is set, the view shows the style's main background, or a
// plain grey one when the style gives none.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class TemplateView extends FrameLayout {
    private static final int BLANK_AD = 0xFFDDDDDD;
    private NativeTemplateStyle styles;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyles(NativeTemplateStyle styles) {
        this.styles = styles;
    }

    public void setNativeAd(UnifiedNativeAd nativeAd) {
        if (styles != null && styles.mainBackgroundColor != null) {
            setBackground(styles.mainBackgroundColor);
        } else {
            setBackground(new ColorDrawable(BLANK_AD));
        }
    }
}
