/*
 * Handles two kinds of click for a HelpFragment, chosen by the action given at construction.
 * Action 0 opens the image chooser when write storage, camera and read storage are all granted,
 * asks for the three together when no rationale is due, and otherwise shows a toast; any other
 * action starts the tutorial screen.
 */
package app.fragments;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.Toast;

import com.tornevo.core.activity.AppTutorialActivity;
import com.bharticoncept.R;

import java.util.Objects;

import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;

public final class StoragePermissionClickListener implements View.OnClickListener {
    private final HelpFragment fragment;
    private final int action;

    public StoragePermissionClickListener(HelpFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                int requestType = HelpFragment.REQUEST_TYPE;
                if (ContextCompat.checkSelfPermission(fragment.getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(fragment.getActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(fragment.getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    fragment.showImageChooser();
                } else if (!ActivityCompat.shouldShowRequestPermissionRationale(fragment.getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) && !ActivityCompat.shouldShowRequestPermissionRationale(fragment.getActivity(), Manifest.permission.CAMERA) && !ActivityCompat.shouldShowRequestPermissionRationale(fragment.getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    ActivityCompat.requestPermissions(fragment.getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 10011);
                } else {
                    Toast.makeText(fragment.getActivity(), fragment.getResources().getString(R.string.storage_setting_alert), Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                requestType = HelpFragment.REQUEST_TYPE;
                // Throws NullPointerException when the fragment is null, before the tutorial
                // activity would be started.
                Objects.requireNonNull(fragment);
                fragment.startActivity(new Intent(fragment.getActivity(), AppTutorialActivity.class));
                break;
        }
    }
}
