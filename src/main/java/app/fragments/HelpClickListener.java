package app.fragments;

import android.content.Intent;
import android.view.View;

import app.util.AppUtils;

import com.tornevo.core.model.SocialLinksModel;
import com.tornevo.core.model.SocialLinksType;

import java.util.List;

/**
 * Two buttons of the help screen, by kind: 0 opens the app's Telegram support contact, any other
 * kind picks a photo for the issue from the gallery (request 1, which the screen reads back).
 */
public final class HelpClickListener implements View.OnClickListener {
    public final HelpFragment fragment;
    public final int kind;

    public HelpClickListener(HelpFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                // Nothing happens when the dashboard holds no Telegram link.
                SocialLinksModel link = findLink(fragment, SocialLinksType.TELEGRAM);
                if (link != null) {
                    AppUtils.openTelegram(link.getUrl(), fragment.requireContext());
                }
                return;
            }
            default: {
                // The chooser closes before the gallery opens. The picked image comes back to the
                // fragment's onActivityResult with request code 1.
                fragment.chooserDialog.dismiss();
                Intent pick = new Intent(Intent.ACTION_PICK);
                pick.setType("image/*");
                fragment.startActivityForResult(pick, 1);
            }
        }
    }

    /** The app's first social link of the type, from the links the dashboard keeps, or null. */
    static SocialLinksModel findLink(HelpFragment fragment, SocialLinksType type) {
        List<SocialLinksModel> links = fragment.dashboardViewModel.getSocialLinks();
        if (links != null) {
            for (SocialLinksModel link : links) {
                // Links match on their type string, and the first match wins. A type whose key is
                // null matches no link, so null is returned.
                if (type.getType() != null && type.getType().equals(link.getType())) {
                    return link;
                }
            }
        }
        return null;
    }
}
