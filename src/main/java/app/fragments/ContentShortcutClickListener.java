/*
 * Opens one of two screens from a shortcut on HomeFragment6, chosen by the kind value given at
 * construction. Kind 0 starts NavigationLiveClassActivity with the title "Featured Videos", and
 * any other value starts StudyMaterialActivity with isEBook set to true. Both intents use the
 * fragment's activity as context, so the fragment must be attached when a click arrives.
 */
package app.fragments;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.NavigationLiveClassActivity;
import com.tornevo.core.activity.StudyMaterialActivity;

public final class ContentShortcutClickListener implements View.OnClickListener {
    public final int kind;
    public final HomeFragment6 fragment;

    public ContentShortcutClickListener(HomeFragment6 fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                Intent intent = new Intent(this.fragment.getActivity(), NavigationLiveClassActivity.class);
                intent.putExtra("title", "Featured Videos");
                this.fragment.startActivity(intent);
                break;
            }
            default: {
                Intent intent = new Intent(this.fragment.getActivity(), StudyMaterialActivity.class);
                intent.putExtra("isEBook", true);
                this.fragment.startActivity(intent);
                break;
            }
        }
    }
}
