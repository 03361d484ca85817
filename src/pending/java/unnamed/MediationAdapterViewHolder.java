/*
 * Binds one mediation adapter row: name, two styled info lines, warning and navigation icons, the
 * row click listener and a logo loaded through the shared loader. Rebinding a recycled holder
 * clears the old image and cancels its previous logo request first, so only the current item's
 * logo can land.
 */
package unnamed;

import kotlin.text.StringsKt;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yandex.mobile.ads.R$id;

public final class MediationAdapterViewHolder extends ViewHolderBase {
    public final ImageOptions imageOptions;
    public final ImageOptions secondImageOptions;
    public final MediationAdapterInfo2 imageLoader;
    public final LinearLayout adapterContainer;
    public final ImageView logoView;
    public final TextView nameView;
    public final ImageView navigationIcon;
    public final TextView firstInfoView;
    public final TextView secondInfoView;
    public final ImageView warningButton;
    public ImageRequestHandle imageRequestHandle;

    public MediationAdapterViewHolder(View view, MediationAdapterInfo2 mediationAdapterImageLoader, ImageOptions imageOptions, ImageOptions imageOptions2) {
        super(view);
        this.imageLoader = mediationAdapterImageLoader;
        this.imageOptions = imageOptions;
        this.secondImageOptions = imageOptions2;
        this.adapterContainer = (LinearLayout) view.findViewById(R$id.item_mediation_adapter);
        this.logoView = (ImageView) view.findViewById(R$id.item_logo);
        this.nameView = (TextView) view.findViewById(R$id.item_name);
        this.navigationIcon = (ImageView) view.findViewById(R$id.navigation_icon);
        this.firstInfoView = (TextView) view.findViewById(R$id.item_info_first);
        this.secondInfoView = (TextView) view.findViewById(R$id.item_info_second);
        this.warningButton = (ImageView) view.findViewById(R$id.item_warning_button);
    }

    @Override
    public final void bind(EquatableBase equatableBase) {
        MediationAdapterInfo mediationAdapterInfo = (MediationAdapterInfo) equatableBase;
        Context context = this.a.getContext();
        String str = mediationAdapterInfo.name;
        String str2 = mediationAdapterInfo.navigationTarget;
        String str3 = mediationAdapterInfo.warning;
        this.nameView.setText(str);
        DebugPanelTextWithIcon debugPanelTextWithIcon = mediationAdapterInfo.firstInfo;
        this.firstInfoView.setVisibility(0);
        this.firstInfoView.setText(debugPanelTextWithIcon.text);
        this.firstInfoView.setTextAppearance(context, debugPanelTextWithIcon.textAppearance);
        this.firstInfoView.setTextColor(DebugPanelHelpers.resolveAttrColor(this.a.getContext(), debugPanelTextWithIcon.colorAttr));
        Integer num = debugPanelTextWithIcon.iconRes;
        // A null icon resource becomes 0, meaning no drawable; the icon sits on the end side,
        // which follows layout direction.
        this.firstInfoView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, num != null ? num.intValue() : 0, 0);
        ColoredDebugText coloredDebugText = mediationAdapterInfo.secondInfo;
        this.secondInfoView.setText(coloredDebugText.text);
        this.secondInfoView.setTextAppearance(context, coloredDebugText.textAppearance);
        this.secondInfoView.setTextColor(DebugPanelHelpers.resolveAttrColor(this.a.getContext(), coloredDebugText.colorAttr));
        LinearLayout linearLayout = this.adapterContainer;
        // The row is clickable with a non-blank warning or a navigation target; a blank warning
        // counts as none.
        boolean z = (str3 != null && !StringsKt.isBlank(str3)) || str2 != null;
        linearLayout.setClickable(z);
        if (str3 != null && !StringsKt.isBlank(str3)) {
            this.warningButton.setVisibility(0);
            // Warning click handler; when a navigation target also exists it is replaced below, so
            // navigation wins.
            linearLayout.setOnClickListener(new AdapterItemClickListener(this, mediationAdapterInfo, (byte) 0));
        } else {
            this.warningButton.setVisibility(8);
        }
        // Clears the old logo before loading so a reused row never shows the previous item's
        // image.
        this.logoView.setImageResource(0);
        ImageRequestHandle previousHandle = this.imageRequestHandle;
        if (previousHandle != null) {
            // Cancelling stops an earlier item's load from filling this view later.
            previousHandle.request.cancel();
        }
        String logoUrl = mediationAdapterInfo.logoUrl;
        // A null logo URL is passed as an empty string.
        String source = logoUrl == null ? "" : logoUrl;
        MediationAdapterInfo2 loader = this.imageLoader;
        ImageRequest imageRequest = loader.loader.load(source, new ImageViewTarget(this.logoView), 0, 0);
        ImageRequestHandle imageRequestHandle = new ImageRequestHandle(imageRequest);
        // The handle is kept both in the loader's shared activeRequests and here, for cancelling
        // on the next bind.
        loader.activeRequests.add(imageRequestHandle);
        this.imageRequestHandle = imageRequestHandle;
        if (str2 != null) {
            this.navigationIcon.setVisibility(0);
            linearLayout.setOnClickListener(new AdapterItemClickListener(this, mediationAdapterInfo, (byte) 1));
            return;
        }
        // Without a navigation target the icon hides and any warning listener stays.
        this.navigationIcon.setVisibility(8);
    }
}
