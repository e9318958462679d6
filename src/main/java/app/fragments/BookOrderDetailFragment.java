/*
 * Shows an address form for a book order and updates it from a verification result passed back
 * through the ProductPurchaseView callbacks. onCreateView inflates the layout, checks that every
 * required child view exists and wraps some of them in a FormBinding. All later code reaches the
 * views through the binding field. onViewCreated fills the state spinner, records the chosen state
 * and gives clicks on the footer text and the action button to separate listener objects, each
 * built with this fragment. Other callbacks restyle the form after verification, close the host
 * activity when a purchase starts, or start the payment call through the host checkout activity.
 */
package app.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.viewmodel.StoreViewModel;
import com.bharticoncept.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.adapter.ButtonClickListener;
import app.listeners.ClickDispatcher2;
import app.ui.binding.FormBinding;
import app.util.AppUtils;
import app.view.ProductPurchaseView;
import androidx.core.content.ContextCompat;

public class BookOrderDetailFragment extends BasePaymentFragment implements ProductPurchaseView {

    public String userName;
    /**
     * Replaced with a fresh StoreOrderModel on every onViewCreated.
     */
    public StoreOrderModel order;
    /**
     * Backing list for the state spinner: index 0 is the "State" placeholder and the string-array
     * entries follow. The adapter reads this list directly, so it is refilled in place rather than
     * replaced.
     */
    public final ArrayList<String> states;
    /**
     * Captured from getArguments in onCreateView. startPayment reads the "isBookSelected" int from
     * it, so the fragment must be created with arguments or that call fails on null; Bundle.getInt
     * gives 0 when the key is absent.
     */
    public Bundle arguments;
    public String city;
    public String careOf;
    /**
     * The only address field this file writes: onItemSelected stores the spinner's selected text
     * here.
     */
    public String state;
    public String address;
    public String landmark;
    public String phone;
    public String altPhone;
    /**
     * Assigned only when every lookup in onCreateView succeeds. onViewCreated and onPaymentFailed
     * dereference it, so both depend on onCreateView having returned normally.
     */
    public FormBinding binding;
    public String pincode;
    /**
     * Scoped to this fragment, since onViewCreated obtains it through ViewModelProvider(this).
     */
    public StoreViewModel storeViewModel;
    /**
     * Mirrors the last isVerified value passed to onPaymentFailed; it starts as false.
     */
    public boolean pincodeVerified;
    public String postOffice;

    public BookOrderDetailFragment() {
        this.states = new ArrayList<>();
        this.pincodeVerified = false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
    this.arguments = getArguments();
    // Inflated without a parent, so container does not supply the root's layout params. The
    // layout's root must be a RelativeLayout for the cast in the FormBinding call.
    View view = inflater.inflate(R.layout.fragment_book_order_detail, null, false);
    // i always holds the ID of the lookup in progress. When any findChildViewById returns null,
    // control drops out of every nested if to the throw below, which names that ID. For example,
    // if R.id.city is absent, i still equals R.id.city and the message ends with its resource
    // name.
    int i = R.id.address;
    TextView addressTv = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
    if (addressTv != null) {
      i = R.id.addressIcon;
      ImageView addressIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
      if (addressIcon != null) {
        i = R.id.checkOutBtn;
        Button checkOutBtn = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
        if (checkOutBtn != null) {
          i = R.id.city;
          TextView city = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
          if (city != null) {
            i = R.id.cityIcon;
            ImageView cityIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (cityIcon != null) {
              i = R.id.coIcon;
              ImageView coIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
              if (coIcon != null) {
                i = R.id.formCo;
                TextView formCo = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                if (formCo != null) {
                  i = R.id.formPh;
                  TextView formCh = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                  if (formCh != null) {
                    i = R.id.formPh2;
                    TextView formPh2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                    if (formPh2 != null) {
                      i = R.id.formState;
                      TextView formState = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                      if (formState != null) {
                        i = R.id.formUser;
                        TextView formUser = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                        if (formUser != null) {
                          i = R.id.landMark;
                          TextView landMark = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                          if (landMark != null) {
                            i = R.id.landMarkEt;
                            EditText landMarkET = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                            if (landMarkET != null) {
                              i = R.id.landMarkIcon;
                              ImageView landMarkIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                              if (landMarkIcon != null) {
                                i = R.id.phIcon;
                                ImageView phIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                if (phIcon != null) {
                                  i = R.id.phIcon2;
                                  ImageView phIcon2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                  if (phIcon2 != null) {
                                    i = R.id.pinCode;
                                    TextView pincode = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                    if (pincode != null) {
                                      i = R.id.pinCodeIcon;
                                      ImageView pincodeIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                          i);
                                      if (pincodeIcon != null) {
                                        i = R.id.pincode_status;
                                        TextView label = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                        if (label != null) {
                                          i = R.id.post;
                                          TextView post = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                          if (post != null) {
                                            i = R.id.postIcon;
                                            ImageView postIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                            if (postIcon != null) {
                                              i = R.id.stateIcon;
                                              ImageView stateIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                  i);
                                              if (stateIcon != null) {
                                                i = R.id.userAddress;
                                                EditText userAddress = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                                if (userAddress != null) {
                                                  i = R.id.userCareOf;
                                                  EditText userCareOf = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                                  if (userCareOf != null) {
                                                    i = R.id.userCity;
                                                    EditText userCity = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                                    if (userCity != null) {
                                                      i = R.id.userIcon;
                                                      ImageView userIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                                      if (userIcon != null) {
                                                        i = R.id.userName;
                                                        EditText userName = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                                        if (userName != null) {
                                                          i = R.id.userPhone;
                                                          EditText userPhone = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                                          if (userPhone != null) {
                                                            i = R.id.userPhone2;
                                                            EditText userPhone2 = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                                            if (userPhone2 != null) {
                                                              i = R.id.userPinCode;
                                                              EditText userPinCode = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                                              if (userPinCode != null) {
                                                                i = R.id.userPost;
                                                                EditText userPost = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                                                if (userPost != null) {
                                                                  i = R.id.userState;
                                                                  Spinner userState = (Spinner) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                                                  if (userState != null) {
                                                                    i = R.id.verify_pincode;
                                                                    TextView verifyPincode = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                                                    if (verifyPincode != null) {
                                                                      // Only the button, the editable fields, the pincode
                                                                      // status label, the spinner and the verify view go
                                                                      // into the binding. The icons and the remaining
                                                                      // TextViews are looked up only to prove that they
                                                                      // exist.
                                                                      this.binding = new FormBinding(
                                                                          (RelativeLayout) view,
                                                                          checkOutBtn, landMarkET,
                                                                          label,
                                                                          userAddress,
                                                                          userCareOf,
                                                                          userCity,
                                                                          userName,
                                                                          userPhone,
                                                                          userPhone2,
                                                                          userPinCode,
                                                                          userPost,
                                                                          userState,
                                                                          verifyPincode,
                                                                          0);
                                                                      // The binding's root is the inflated view itself, so
                                                                      // the fragment shows exactly that layout.
                                                                      return this.binding.getRootLayout();
                                                                    }
                                                                  }
                                                                }
                                                              }
                                                            }
                                                          }
                                                        }
                                                      }
                                                    }
                                                  }
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only after a lookup returned null; getResourceName turns the failing ID into its
    // name for the exception message.
    String resourceName = view.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model and the order are created again each time the view is created, so they do
        // not carry over from an earlier view.
        this.storeViewModel = new ViewModelProvider(this).get(StoreViewModel.class);
        this.order = new StoreOrderModel();
        this.states.clear();
        this.states.add("State");
        // Called on every onViewCreated; states is a final field, so it is cleared above before the
        // placeholder and the state list are added again.
        final List<String> list = Arrays.asList(getResources().getStringArray(R.array.india_states));
        this.states.addAll(list);
        // The adapter reads the states list passed here, and context is the fragment's own field.
        final ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, R.layout.spinner_item, this.states) {
            @Override
            public View getDropDownView(final int n, final View view, final ViewGroup viewGroup) {
                // Index 0 is drawn in the hint color so the placeholder reads as a prompt, and
                // every other row uses dark_blue. Rows are recycled across positions, so both
                // branches must set a color.
                final View dropDownView = super.getDropDownView(n, view, viewGroup);
                if (n == 0) {
                    ((TextView)dropDownView).setTextColor(context.getResources().getColor(R.color.hint_color));
                }
                else {
                    ((TextView)dropDownView).setTextColor(context.getResources().getColor(R.color.dark_blue));
                }
                return dropDownView;
            }

            // the first entry is the "State" placeholder and cannot be picked
            @Override
            public boolean isEnabled(final int n) {
                return n != 0;
            }
        };
        // Drop-down rows use the same spinner_item layout as the closed spinner. getDropDownView
        // casts each row to TextView, so that layout's root must be a TextView.
        adapter.setDropDownViewResource(R.layout.spinner_item);
        this.binding.spinner.setAdapter(adapter);
        this.binding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(final AdapterView<?> adapterView, final View view, final int n, final long n2) {
                // Stores the text of the current selection. While the placeholder is selected this
                // is "State", so the field alone does not show that a real state was chosen.
                state = String.valueOf(adapterView.getSelectedItem());
            }
            @Override
            public void onNothingSelected(final AdapterView<?> adapterView) {
            }
        });
        // The button starts with the disabled background. Here and in onPaymentFailed only the
        // background changes; the button's enabled state is never set in this file.
        this.binding.actionButton.setBackground(ContextCompat.getDrawable(context, R.drawable.disabled_button_background));
        // Click behaviour for both views lives in the listener objects, which receive this
        // fragment.
        this.binding.footerText.setOnClickListener(new ClickDispatcher2(this, 13));
        this.binding.actionButton.setOnClickListener(new ButtonClickListener(this, 8));
    }

    /**
     * setProgress, showProductList and showPaymentResult are interface callbacks that do nothing
     * in this fragment.
     */
    @Override
    public void setProgress(boolean b) {
    }

    @Override
    public void onPaymentFailed(Boolean isVerified, String label) {
    // isVerified is a Boolean that is unboxed here and in the if below, so a null argument throws
    // NullPointerException.
    this.pincodeVerified = isVerified;
    // Verified: input8 is disabled, the button gets the secondary background, and a non-empty
    // label is shown in green. Not verified: the button goes back to the disabled background, a
    // non-empty label is shown in red, and input8's enabled state is left as it was. In both
    // branches a null or empty label hides the status view.
    if (isVerified) {
      this.binding.input8.setEnabled(false);
      this.binding.actionButton.setBackground(ContextCompat.getDrawable(
          this.context, R.drawable.secondary_button_background));
      if (!AppUtils.isNullOrEmpty(label)) {
        this.binding.label.setVisibility(View.VISIBLE);
        this.binding.label.setText(label);
        this.binding.label.setTextColor(ContextCompat.getColor(this.context, R.color.green_600));
      } else {
        this.binding.label.setVisibility(View.GONE);
      }
    } else {
      this.binding.actionButton.setBackground(ContextCompat.getDrawable(this.context,
          R.drawable.disabled_button_background));
      if (!AppUtils.isNullOrEmpty(label)) {
        this.binding.label.setVisibility(View.VISIBLE);
        this.binding.label.setText(label);
        this.binding.label.setTextColor(ContextCompat.getColor(this.context, R.color.red));
      } else {
        this.binding.label.setVisibility(View.GONE);
      }
    }
    }

    @Override
    public void showProductList(List<ProductDataItem> list) {
    }

    @Override
    public void onPurchaseStarted() {
        // getActivity() returns null once the fragment is detached, so this callback needs the
        // fragment to still be attached.
        getActivity().finish();
    }

    @Override
    public void showPaymentResult(int n, String s, int n2) {
    }

    /** The book's order is sent: the host's checkout makes the course's payment order, the book selected with it. */
    @Override
    public void startPayment(int n, int n2, String s, String s2, Activity activity) {
        ((app.listeners.CheckoutActivity) activity).paymentViewModel.callPaymentApi(activity, n, n2, "", s2, activity, 0, 0,
                this.arguments.getInt("isBookSelected"));
    }

}
