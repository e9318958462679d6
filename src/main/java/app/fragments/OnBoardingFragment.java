/*
 * Shows one onboarding page: an image whose drawable resource id comes from the "param3" argument.
 * Factory.newInstance writes the id into that argument, onCreate copies it into imageRes, and
 * onCreateView sets it as the image view's background. A fragment created any other way keeps
 * imageRes at 0, which leaves the image with no background.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.SocialLinkRowBinding;
import androidx.viewbinding.ViewBindings;
import com.bharticoncept.R;

import java.util.LinkedHashMap;

public final class OnBoardingFragment extends BasePaymentFragment {
    /**
     * Single static factory used to create pages with their image argument.
     */
    public static final Factory factory = new Factory();
    public SocialLinkRowBinding binding;
    public LinkedHashMap cache = new LinkedHashMap();
    public int imageRes;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getArguments() != null) {
            // imageRes must be read here, before onCreateView uses it.
            this.imageRes = requireArguments().getInt("param3");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_on_boarding, container, false);
        // The lookup uses the image id from the com.razorpay R class, so the onboarding layout's
        // image view must carry that id.
        ImageView findChildViewById = (ImageView) ViewBindings.findChildViewById(inflate, com.razorpay.R.id.image);
        if (findChildViewById != null) {
            this.binding = new SocialLinkRowBinding((RelativeLayout) inflate, findChildViewById, 0);
            findChildViewById.setBackgroundResource(this.imageRes);
            SocialLinkRowBinding socialLinkRowBinding = this.binding;
            Intrinsics.checkNotNull(socialLinkRowBinding);
            return socialLinkRowBinding.getRoot();
        }
        // A layout without that view fails at once, with the resource name of the missing id in
        // the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(com.razorpay.R.id.image)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.cache.clear();
    }

    public static final class Factory {
        public final OnBoardingFragment newInstance(int i) {
            OnBoardingFragment onBoardingFragment = new OnBoardingFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("param3", i);
            onBoardingFragment.setArguments(bundle);
            return onBoardingFragment;
        }
    }
}
