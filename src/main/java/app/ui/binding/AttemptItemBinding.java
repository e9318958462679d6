/*
 * Gives five item layouts one shared set of fields, so code can read the same field names
 * whichever layout a row came from. Each of the five constructors fills the ten generic View
 * fields with that layout's views and records a variant number from 0 to 4. It then points the
 * alias fields at those same objects. bind finds the views of a RelativeLayout-rooted layout by id
 * and builds variant 4, while getRoot and getRelativeRoot read variant to pick the root view. Most
 * fields are typed View, so callers cast them to the widget type of the variant they hold.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bharticoncept.R;

import in.aabhasjindal.otptextview.OtpTextView;

import androidx.viewbinding.ViewBindings;

/**
 * Instances never change: every field is final and is set once in a constructor, and no method
 * writes to them.
 */
public final class AttemptItemBinding {
    /**
     * Each constructor sets a fixed value (3, 4, 1, 0 and 2 in declaration order), and getRoot and
     * getRelativeRoot read it. It is the only record of which widget types the View fields hold.
     */
    public final int variant;

    /**
     * Typed LinearLayout in every constructor. For variant 3 it serves as the layout's root,
     * because the root parameter there is an ImageView.
     */
    public final LinearLayout attemptLayout;

    /**
     * One field holds different widgets in different variants. For example, iconImage is an
     * ImageView in variants 3 and 4, a CardView in 1 and a Button in 0 and 2, so check variant
     * before casting.
     */
    public final View attemptText;
    public final View dataLayout;
    public final View root;
    public final View iconImage;
    public final View lockImage;
    public final View reattemptText;
    public final View thumbnailLayout;
    public final View statusText;
    public final View titleText;
    public final View contentLayout;

    // The names the screens read; each is the same view as the field named in its comment.

    /** Same as iconImage. */
    public final View statusLayout;

    /** Same as attemptText. */
    public final View lock;

    /** Same as reattemptText. */
    public final View optionsLayout;

    /** Same as statusText. */
    public final View pickFromGallery;

    /** Same as titleText. */
    public final View preview;

    /** Same as contentLayout. */
    public final View previewImage;

    /** Same as iconImage. */
    public final View retry;

    /** Same as lockImage. */
    public final View takePhoto;

    /** Same as thumbnailLayout. */
    public final View upload;

    /**
     * Variant 3: root is an ImageView here, so getRelativeRoot's cast throws ClassCastException
     * for this variant, and getRoot returns attemptLayout instead.
     */
    public AttemptItemBinding(LinearLayout attemptLayout, TextView attemptText, LinearLayout dataLayout,
                              ImageView root, ImageView iconImage, LinearLayout lockImage,
                              TextView reattemptText, LinearLayout thumbnailLayout, TextView statusText,
                              TextView titleText, TextView contentLayout) {
        this.variant = 3;
        this.attemptLayout = attemptLayout;
        this.attemptText = attemptText;
        this.dataLayout = dataLayout;
        this.root = root;
        this.iconImage = iconImage;
        this.lockImage = lockImage;
        this.reattemptText = reattemptText;
        this.thumbnailLayout = thumbnailLayout;
        this.statusText = statusText;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        // Aliases are assigned after the fields they copy, so each reads the value just stored.
        // Since all are final, an alias and its source stay the same object, and statusLayout and
        // retry both point at iconImage.
        this.statusLayout = this.iconImage;
        this.lock = this.attemptText;
        this.optionsLayout = this.reattemptText;
        this.pickFromGallery = this.statusText;
        this.preview = this.titleText;
        this.previewImage = this.contentLayout;
        this.retry = this.iconImage;
        this.takePhoto = this.lockImage;
        this.upload = this.thumbnailLayout;
    }

    /**
     * Finds each required child of rootView by id in a fixed order and builds a variant 4 binding;
     * rootView itself must be a RelativeLayout. The first id not found stops the lookup and
     * becomes the subject of the NullPointerException's message.
     */
    public static AttemptItemBinding bind(View rootView) {
        // Leaves the block at the first missing view; id then names that view.
        int id;
        missingId: {
            id = R.id.attempt;
            LinearLayout attempt = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (attempt == null) {
                break missingId;
            }

            id = R.id.attempt_text;
            TextView attemptText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (attemptText == null) {
                break missingId;
            }

            id = R.id.data_layout;
            LinearLayout dataLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (dataLayout == null) {
                break missingId;
            }

            id = com.razorpay.R.id.icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            // The root is cast rather than looked up, because it doubles as contentLayout. The
            // cast runs after the icon check, so if attempt, attempt_text, data_layout and icon
            // are all present, a non-RelativeLayout root throws ClassCastException instead of the
            // missing-view exception.
            RelativeLayout contentLayout = (RelativeLayout) rootView;

            id = R.id.lock;
            ImageView lock = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (lock == null) {
                break missingId;
            }

            id = R.id.reattempt;
            TextView reattempt = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (reattempt == null) {
                break missingId;
            }

            id = R.id.status;
            TextView status = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (status == null) {
                break missingId;
            }

            id = R.id.thumbnail_layout;
            RelativeLayout thumb = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (thumb == null) {
                break missingId;
            }

            id = com.razorpay.R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Matches the variant 4 constructor: rootView fills both root and contentLayout, so
            // previewImage and getRoot also return it. Traced through the aliases, lock ends up as
            // the attempt_text TextView, and takePhoto as the lock ImageView.
            return new AttemptItemBinding(contentLayout, attempt, attemptText, dataLayout, icon,
                    contentLayout, lock, reattempt, status, thumb, title);
        }
        // id still holds the id that failed, and getResourceName turns it into its
        // package:type/name form. For example, the message ends in id/status when the status view
        // was absent.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }

    /**
     * Both branches cast root, so variant does not change the result. The cast only succeeds where
     * root is a RelativeLayout (variants 0, 2 and 4) and throws ClassCastException for 1 and 3.
     */
    public final RelativeLayout getRelativeRoot() {
        switch (variant) {
            case 0: return (RelativeLayout) root;
            default: return (RelativeLayout) root;
        }
    }

    public AttemptItemBinding(RelativeLayout root, LinearLayout attemptLayout, TextView attemptText,
                              LinearLayout dataLayout, ImageView iconImage, RelativeLayout contentLayout,
                              ImageView lockImage, TextView reattemptText, TextView statusText,
                              RelativeLayout thumbnailLayout, TextView titleText) {
        // Variant 4, the one bind builds. root and contentLayout are both RelativeLayouts, and
        // bind passes the same view for both.
        this.variant = 4;
        this.root = root;
        this.attemptLayout = attemptLayout;
        this.attemptText = attemptText;
        this.dataLayout = dataLayout;
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.lockImage = lockImage;
        this.reattemptText = reattemptText;
        this.statusText = statusText;
        this.thumbnailLayout = thumbnailLayout;
        this.titleText = titleText;
        this.statusLayout = this.iconImage;
        this.lock = this.attemptText;
        this.optionsLayout = this.reattemptText;
        this.pickFromGallery = this.statusText;
        this.preview = this.titleText;
        this.previewImage = this.contentLayout;
        this.retry = this.iconImage;
        this.takePhoto = this.lockImage;
        this.upload = this.thumbnailLayout;
    }

    /**
     * Variant 1, the doubt row (DoubtAdapter): root is a CardView, so use root directly instead of
     * getRelativeRoot. The card is also iconImage, the delete button lockImage, the audio button
     * dataLayout and the doubt's picture contentLayout.
     */
    public AttemptItemBinding(CardView root, ImageView dataLayout, ImageView lockImage,
                              ImageView thumbnailLayout, CardView iconImage, ImageView contentLayout,
                              TextView attemptText, LinearLayout attemptLayout, TextView reattemptText,
                              TextView statusText, TextView titleText) {
        this.variant = 1;
        this.root = root;
        this.dataLayout = dataLayout;
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.lockImage = lockImage;
        this.thumbnailLayout = thumbnailLayout;
        this.attemptText = attemptText;
        this.attemptLayout = attemptLayout;
        this.reattemptText = reattemptText;
        this.statusText = statusText;
        this.titleText = titleText;
        this.statusLayout = this.iconImage;
        this.lock = this.attemptText;
        this.optionsLayout = this.reattemptText;
        this.pickFromGallery = this.statusText;
        this.preview = this.titleText;
        this.previewImage = this.contentLayout;
        this.retry = this.iconImage;
        this.takePhoto = this.lockImage;
        this.upload = this.thumbnailLayout;
    }

    public AttemptItemBinding(RelativeLayout root, LinearLayout attemptLayout, Button iconImage,
                              TextView attemptText, TextView reattemptText, TextView statusText,
                              OtpTextView thumbnailLayout, TextView titleText, LinearLayout dataLayout,
                              TextView contentLayout, TextView lockImage) {
        // Variant 0: iconImage is a Button and thumbnailLayout an OtpTextView, so retry and
        // statusLayout give the Button and upload gives the OtpTextView.
        this.variant = 0;
        this.root = root;
        this.attemptLayout = attemptLayout;
        this.iconImage = iconImage;
        this.attemptText = attemptText;
        this.reattemptText = reattemptText;
        this.statusText = statusText;
        this.thumbnailLayout = thumbnailLayout;
        this.titleText = titleText;
        this.dataLayout = dataLayout;
        this.contentLayout = contentLayout;
        this.lockImage = lockImage;
        this.statusLayout = this.iconImage;
        this.lock = this.attemptText;
        this.optionsLayout = this.reattemptText;
        this.pickFromGallery = this.statusText;
        this.preview = this.titleText;
        this.previewImage = this.contentLayout;
        this.retry = this.iconImage;
        this.takePhoto = this.lockImage;
        this.upload = this.thumbnailLayout;
    }

    public AttemptItemBinding(RelativeLayout root, LinearLayout attemptLayout, LinearLayout dataLayout,
                              ImageView attemptText, LinearLayout reattemptText, ImageButton statusText,
                              RelativeLayout titleText, ImageView contentLayout, Button iconImage,
                              ImageButton lockImage, Button thumbnailLayout) {
        // Variant 2: titleText is a RelativeLayout and statusText an ImageButton, so preview and
        // pickFromGallery here are not text views.
        this.variant = 2;
        this.root = root;
        this.attemptLayout = attemptLayout;
        this.dataLayout = dataLayout;
        this.attemptText = attemptText;
        this.reattemptText = reattemptText;
        this.statusText = statusText;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.iconImage = iconImage;
        this.lockImage = lockImage;
        this.thumbnailLayout = thumbnailLayout;
        this.statusLayout = this.iconImage;
        this.lock = this.attemptText;
        this.optionsLayout = this.reattemptText;
        this.pickFromGallery = this.statusText;
        this.preview = this.titleText;
        this.previewImage = this.contentLayout;
        this.retry = this.iconImage;
        this.takePhoto = this.lockImage;
        this.upload = this.thumbnailLayout;
    }

    /** The layout's root: attemptLayout for variant 3, else root. */
    public final View getRoot() {
        return variant == 3 ? attemptLayout : root;
    }
}
