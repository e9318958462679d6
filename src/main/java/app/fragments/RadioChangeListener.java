/*
 * Copies the Yes/No choice of the enrollment radio group in OfflineTestFormFragment into its form
 * model. Both the binding and formModel must be set before a change arrives, otherwise an
 * uninitialized-property exception is thrown.
 */
package app.fragments;

import android.widget.RadioGroup;

import com.tornevo.core.model.OfflineTestFormModel;

import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.OfflineTestFormBinding;

public final class RadioChangeListener implements RadioGroup.OnCheckedChangeListener {

    public final OfflineTestFormFragment fragment;

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        OfflineTestFormFragment fragment = this.fragment;
        // Throws if the fragment reference is null, before its fields are touched.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        OfflineTestFormBinding binding = fragment.binding;
        OfflineTestFormModel model;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // A checked id that matches yesRadio sets "Yes" and one that matches noRadio sets "No".
        // Any other id, including -1 when the group is cleared, leaves the model unchanged.
        if (checkedId == binding.yesRadio.getId()) {
            model = fragment.formModel;
            if (model == null) {
                Intrinsics.throwUninitializedPropertyAccessException("formModel");
                throw null;
            }
            model.setEnrolled("Yes");
        }
        // The binding is fetched and checked again, so the second comparison has the same
        // guarantee as the first.
        binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        if (checkedId == binding.noRadio.getId()) {
            model = fragment.formModel;
            if (model == null) {
                Intrinsics.throwUninitializedPropertyAccessException("formModel");
                throw null;
            }
            model.setEnrolled("No");
        }
    }

    public RadioChangeListener(OfflineTestFormFragment offlineTestFormFragment) {
        this.fragment = offlineTestFormFragment;
    }
}
