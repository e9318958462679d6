package fragments;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.viewmodel.DynamicLinksViewModel;

/**
 * A page that shares dynamic links: a link asked for before the storage permission was granted
 * waits in pendingDynamicLink until the grant arrives.
 */
public class DynamicLinkFragment extends Fragment {
    public Context context;
    /**
     * Null while no link waits for the storage permission.
     */
    public DynamicLinkModel pendingDynamicLink;
    public DynamicLinksViewModel dynamicLinksViewModel;
}
