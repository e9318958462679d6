/*
 * Checks the password typed into a test's dialog against the test's stored password. On a match it
 * closes the dialog and opens the test through the owning TestTitleFragment. The binding, test
 * model, dialog and owner are all fixed at construction, so one listener serves one dialog for one
 * test.
 */
package app.fragments;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.CourseUpsellDialogBinding;
import app.util.AppUtils;

import com.tornevo.core.model.TestTitleModel;

public final class PasswordClickListener implements View.OnClickListener {
    public final CourseUpsellDialogBinding dialogBinding;
    public final TestTitleModel testTitleModel;
    public final Dialog dialog;

    public final TestTitleFragment  owner;

    @Override
    public final void onClick(View it) {
        // Each captured field is checked first, and a null one throws, so a listener built with a
        // null argument fails on click before reading any input.
        Intrinsics.checkNotNullParameter(this.dialogBinding, "$dialogBinding");
        Intrinsics.checkNotNullParameter(this.testTitleModel, "$testTitleModel");
        Intrinsics.checkNotNullParameter(this.dialog, "$dialog");
        Intrinsics.checkNotNullParameter(this.owner, "this$0");
        String password =  ((EditText) this.dialogBinding.headerView).getText().toString();
        // Empty or null input only shows a prompt, and the dialog stays open.
        if (!AppUtils.isNullOrEmpty(password)) {
            // areEqual accepts a null stored password. Input that differs at all, including case
            // or spaces, shows the error toast and leaves the dialog open for another try.
            if (Intrinsics.areEqual(this.testTitleModel.getPassword(), password)) {
                // The dialog is dismissed before the test is selected, so it is already closed
                // when selectTestTitle runs.
                this.dialog.dismiss();
                this.owner.selectTestTitle(this.testTitleModel);
            } else {
                Toast.makeText(this.dialog.getContext(), "Invalid password", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this.dialog.getContext(), "Please enter the password to attempt the test", Toast.LENGTH_SHORT).show();
        }
    }

    public PasswordClickListener(CourseUpsellDialogBinding dialogBinding, TestTitleModel testTitleModel, Dialog dialog, TestTitleFragment owner) {
        this.dialogBinding = dialogBinding;
        this.testTitleModel = testTitleModel;
        this.dialog = dialog;
        this.owner = owner;
    }
}
