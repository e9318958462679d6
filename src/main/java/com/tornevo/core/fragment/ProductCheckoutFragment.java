package com.tornevo.core.fragment;

import androidx.fragment.app.Fragment;

/** The checkout of a store product; its arguments carry the product chosen on the info page. */
public class ProductCheckoutFragment extends Fragment {
}
