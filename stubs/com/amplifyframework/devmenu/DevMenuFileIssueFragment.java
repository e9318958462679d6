// Stand-in for AWS Amplify's developer menu (com.amplifyframework:core, not served by the registry here):
// the page that files an issue with the device's logs. No issue tracker is reached from this host, so
// the click only tells the user so.
package com.amplifyframework.devmenu;

import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

/** The developer menu's page for filing an issue. */
public class DevMenuFileIssueFragment extends Fragment {
    /** The click of the page's file-issue button. */
    public static void onFileIssueClick(DevMenuFileIssueFragment fragment, View view) {
        Toast.makeText(view.getContext(), "Filing issues is not available here", Toast.LENGTH_SHORT).show();
    }
}
