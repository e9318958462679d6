package app.fragments;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.tornevo.core.model.SocialLinksModel;
import com.tornevo.core.model.SocialLinksType;

/**
 * Two buttons of the help screen, by kind: 0 opens the app's WhatsApp support contact (a 10-digit
 * number as a wa.me link, anything else as given), any other kind takes a photo for the issue.
 */
public final class PurchaseClickListener2 implements View.OnClickListener {
    public final HelpFragment fragment;
    public final int kind;

    public PurchaseClickListener2(HelpFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                SocialLinksModel link = HelpClickListener.findLink(fragment, SocialLinksType.WHATSAPP);
                // Nothing happens when the dashboard holds no WhatsApp link.
                if (link == null) {
                    return;
                }
                String url = link.getUrl();
                // Only a length of exactly 10 counts as a bare number and gets the fixed link
                // prefix. Anything else, a full link included, opens as given.
                Uri uri = Uri.parse(url.length() == 10 ? "https://wa.me/91" + url : url);
                fragment.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                return;
            }
            default:
                // The chooser closes before the camera opens.
                fragment.chooserDialog.dismiss();
                fragment.openCamera();
        }
    }
}
