/*
 * Inflates or wraps the subjective test download layout and exposes its one required view, the
 * action button. Both inflate paths end in bind, so a binding exists only when that button is
 * found.
 */
package com.bharticoncept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bharticoncept.R;

/**
 * Binding of fragment_test_subjective_download: the download action of a subjective test.
 */
public final class FragmentTestSubjectiveDownloadBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public final Button action;

    private FragmentTestSubjectiveDownloadBinding(LinearLayout rootView, Button action) {
        this.rootView = rootView;
        this.action = action;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTestSubjectiveDownloadBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTestSubjectiveDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is added by hand after inflating, so bind receives the inflated root rather
        // than the parent.
        View root = inflater.inflate(R.layout.fragment_test_subjective_download, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; the first missing one is reported by its resource name. */
    @NonNull
    public static FragmentTestSubjectiveDownloadBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, a break here always reports action as the missing id.
        missingId: {
            id = R.id.action;
            Button action = rootView.findViewById(id);
            if (action == null) {
                break missingId;
            }

            // The root must be a LinearLayout or the cast throws.
            return new FragmentTestSubjectiveDownloadBinding((LinearLayout) rootView, action);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
