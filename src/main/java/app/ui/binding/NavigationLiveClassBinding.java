/*
 * Inflates the live-class navigation screen, checks that its fragment container and toolbar exist,
 * and wraps the toolbar in its own FolderCourseLayoutBinding. A missing view ends in a
 * NullPointerException that names its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.bharticoncept.R;

import layouts.FolderCourseLayoutBinding;
import androidx.viewbinding.ViewBindings;

public final class NavigationLiveClassBinding {
    public final int type;

    public final LinearLayout rootView;

    public final FrameLayout fragmentContainer;

    public final FolderCourseLayoutBinding toolbar;

    /**
     * Inflates without a parent and always tags the result as type 2; the root must be a
     * LinearLayout.
     */
    public static NavigationLiveClassBinding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.activity_navigation_live_class, null, false);
        int id;
        missingId: {
            id = R.id.fragmentContainer;
            FrameLayout fragmentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Found as a plain View and handed to FolderCourseLayoutBinding.bind rather than cast.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            FolderCourseLayoutBinding binding_toolbar = FolderCourseLayoutBinding.bind(toolbar);

            return new NavigationLiveClassBinding((LinearLayout) rootView, fragmentContainer,
                    binding_toolbar, 2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Every case returns rootView, so type does not change the result.
     */
    public final LinearLayout getRoot() {
        switch (type) {
            case 0:
                return rootView;
            case 1:
                return rootView;
            case 2:
                return rootView;
            default:
                return rootView;
        }
    }

    /**
     * Stores the views as given, with no null checks.
     */
    public NavigationLiveClassBinding(LinearLayout rootView, FrameLayout fragmentContainer,
            FolderCourseLayoutBinding toolbar, int type) {
        this.type = type;
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.toolbar = toolbar;
    }
}
