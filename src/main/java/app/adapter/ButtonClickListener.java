/*
 * Handles a button click for one of several screens, chosen by the integer kind given at
 * construction. Each case casts owner to the type that kind expects, so a mismatched owner throws
 * ClassCastException on click. The kinds handled are 7, 8, 9, 17, 19, 20, 22 and 24, and any other
 * kind does nothing. Most cases read or write the owner fragment's public fields, then open
 * another screen, a picker or a launcher. Kinds 17 and 24 share contentUri to hand a FileProvider
 * URI to their launcher.
 */
package app.adapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import app.fragments.BookOrderDetailFragment;
import app.fragments.CourseDetailFragment;
import app.fragments.DashboardFragment;
import app.fragments.DoubtImageFragment;
import app.fragments.PurchasedCourseFragment;
import app.fragments.TestSubjectiveUploadFragment;
import app.fragments.VideoDoubtFragment;
import app.util.AppUtils;

import com.tornevo.core.fragment.RequestFormFragment;
import com.tornevo.core.utils.FragmentHelper;
import com.bharticoncept.R;
import com.google.android.material.snackbar.Snackbar;

import java.io.File;

/**
 * One click handler for buttons of several screens; kind picks the owner and what the click does.
 */
public final class ButtonClickListener implements View.OnClickListener {
    /**
     * This is held as Object because its type depends on kind, and each case casts it.
     */
    public final Object owner;
    public final int kind;

    public ButtonClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 7: {
                // An upcoming live class (owner: its row) cannot be played yet.
                Toast.makeText(view.getContext(), view.getContext().getResources().getString(R.string.video_not_live_now), Toast.LENGTH_SHORT).show();
                return;
            }
            case 8: {
                // The book order form's checkout: with the pincode verified, the address typed in
                // is sent as the order of the course's book, and the course's payment follows.
                BookOrderDetailFragment fragment = (BookOrderDetailFragment) owner;
                // Until pincodeVerified is true, checkout stops here, and nothing typed is read or
                // stored.
                if (!fragment.pincodeVerified) {
                    Snackbar.make(fragment.binding.getRoot(), R.string.study_verify_pincode_first, Snackbar.LENGTH_SHORT).show();
                    return;
                }
                // Each input is trimmed, so a field holding only spaces becomes empty, and nothing
                // in this case rejects empty values.
                fragment.landmark = fragment.binding.input1.getText().toString().trim();
                fragment.address = fragment.binding.input2.getText().toString().trim();
                fragment.careOf = fragment.binding.input3.getText().toString().trim();
                fragment.city = fragment.binding.input4.getText().toString().trim();
                fragment.userName = fragment.binding.input5.getText().toString().trim();
                fragment.phone = fragment.binding.input6.getText().toString().trim();
                fragment.altPhone = fragment.binding.input7.getText().toString().trim();
                fragment.pincode = fragment.binding.pincodeField.getText().toString().trim();
                fragment.postOffice = fragment.binding.input9.getText().toString().trim();
                // getInt returns 0 when id is absent, so the order would carry purchase id 0 and
                // product id "0". With id 42, it sets int 42 and string "42".
                int courseId = fragment.arguments.getInt("id");
                fragment.order.setPurchaseId(courseId);
                fragment.order.setProductId(String.valueOf(courseId));
                fragment.order.setEmail(app.util.UserSession.getInstance().getEmail());
                fragment.order.setPhone(fragment.phone);
                fragment.order.setPhoneNumber2(fragment.altPhone);
                fragment.order.setCity(fragment.city);
                fragment.order.setLandmark(fragment.landmark);
                // state is not read from any input here; it keeps whatever value the fragment
                // already holds.
                fragment.order.setState(fragment.state);
                fragment.order.setAddress(fragment.address);
                fragment.order.setPincode(fragment.pincode);
                fragment.order.setCareOf(fragment.careOf);
                fragment.order.setPostOffice(fragment.postOffice);
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached, so this must run while the fragment is on screen.
                fragment.storeViewModel.submitOrder(fragment.order, fragment.arguments.getInt("itemType"), fragment.arguments.getString("courseName"),
                        fragment.arguments.getString("amount"), fragment, fragment.requireActivity());
                return;
            }
            case 9: {
                // The request form of the purchased course.
                PurchasedCourseFragment fragment = (PurchasedCourseFragment) owner;
                RequestFormFragment form = new RequestFormFragment();
                Bundle arguments = new Bundle();
                // The form gets the purchased course's id as a String under the key courseid.
                arguments.putString("courseid", fragment.courseId);
                form.setArguments(arguments);
                FragmentHelper.AddFragment(fragment.requireActivity(), R.id.content, form, RequestFormFragment.TAG);
                return;
            }
            case 17: {
                DoubtImageFragment fragment = (DoubtImageFragment) owner;
                File file = AppUtils.createTempImageFile(fragment.requireContext());
                // The absolute path is stored on the fragment before the launch, because the
                // launcher receives only the content URI, not the file.
                fragment.takePhotoPath = file.getAbsolutePath();
                fragment.takePhotoLauncher.launch(contentUri(fragment, file));
                return;
            }
            case 19: {
                // The language switch flips English and Hindi and restarts the screen.
                DashboardFragment fragment = (DashboardFragment) owner;
                // Only en and hi are swapped, and any other language leaves the setting as it is.
                // The screen still restarts either way.
                if ("en".equals(fragment.settingViewModel.getLanguage())) {
                    fragment.settingViewModel.setLanguage("hi");
                } else if ("hi".equals(fragment.settingViewModel.getLanguage())) {
                    fragment.settingViewModel.setLanguage("en");
                }
                Activity activity = fragment.requireActivity();
                Intent intent = activity.getIntent();
                // Finishing and then starting the same intent builds the activity again from
                // scratch, with the language just set.
                activity.finish();
                activity.startActivity(intent);
                return;
            }
            case 20:
                // Cancel of the demo request dialog.
                ((CourseDetailFragment) owner).demoDialog.dismiss();
                return;
            case 22: {
                // Picks the answer sheet; onActivityResult reads it under request code 100.
                TestSubjectiveUploadFragment fragment = (TestSubjectiveUploadFragment) owner;
                // ACTION_GET_CONTENT with CATEGORY_OPENABLE limits the choice to PDFs that can be
                // opened as a stream.
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("application/pdf");
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                fragment.startActivityForResult(Intent.createChooser(intent, fragment.getString(R.string.upload_answer_sheet)), 100);
                return;
            }
            case 24: {
                VideoDoubtFragment fragment = (VideoDoubtFragment) owner;
                File file = AppUtils.createTempImageFile(fragment.requireContext());
                fragment.takePhotoPath = file.getAbsolutePath();
                // These are the same steps as kind 17, but the fragment is VideoDoubtFragment and
                // the launcher is pickImageLauncher.
                fragment.pickImageLauncher.launch(contentUri(fragment, file));
                return;
            }
            default:
        }
    }

    /** The content URI of a photo file, through the app's file provider. */
    private static Uri contentUri(Fragment fragment, File file) {
        // The authority is the package name plus .provider. It must match a declared FileProvider,
        // or getUriForFile throws IllegalArgumentException.
        return FileProvider.getUriForFile(fragment.requireContext(), fragment.requireContext().getPackageName() + ".provider", file);
    }
}
