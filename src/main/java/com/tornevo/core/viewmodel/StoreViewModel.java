/*
 * Serves the store screens by calling the server through ApiCallback and passing the results to
 * view interfaces. The product list takes two steps: fetchProducts loads it, saves it as JSON in
 * the app's preferences under STORE_LIST_DATA and shows it, while getProducts and isStoreEmpty
 * read that saved copy without a network call. The category, subcategory and book lists go
 * straight to their views. submitOrder and verifyPincode answer with a toast or a call on the
 * purchase view, depending on whether the server's status is 200.
 */
package com.tornevo.core.viewmodel;

import android.app.Activity;

import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.CategorizedBookResponseModel;
import com.tornevo.core.model.CustomResponse;
import com.tornevo.core.model.NewBookResponseModel;
import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.model.ProductResponse;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.model.SubmitOrderResponse;
import com.tornevo.core.model.SubCategoryResponseModel;

import java.util.ArrayList;
import java.util.List;

import app.view.CategorizedBookView;
import app.view.ProductPurchaseView;
import app.util.UserSession;
import app.view.SubCategoryView;

/**
 * The store: the product list (kept in the app's preferences under STORE_LIST_DATA, as the study
 * material screen reads it), the books of a category and subcategory, the book categories and
 * subcategories, the check that books can be delivered to a pincode, and the order of a book.
 */
public class StoreViewModel extends ViewModel {
    /**
     * Renaming this key would leave any list already saved unreachable by getProducts and
     * isStoreEmpty.
     */
    private static final String STORE_LIST_DATA = "STORE_LIST_DATA";

    /**
     * Returns null when nothing was ever saved. The TypeToken keeps the element type, so Gson
     * builds ProductDataItem objects rather than generic maps.
     */
    private static List<ProductDataItem> storedProducts() {
        String json = Selections.preferences().getString(STORE_LIST_DATA, null);
        return json == null ? null : new Gson().fromJson(json, new TypeToken<List<ProductDataItem>>() {
        }.getType());
    }

    /** Shows the products kept from the last load. */
    public void getProducts(ProductPurchaseView view) {
        List<ProductDataItem> products = storedProducts();
        // Nothing is shown until fetchProducts has saved a list at least once.
        if (products != null) {
            view.showProductList(products);
        }
    }

    /** Loads the products from the server, keeps and shows them. */
    public void fetchProducts(ProductPurchaseView view) {
        view.setProgress(true);
        ApiCallback.api().getProductList().enqueue(new ApiCallback<ProductResponse>(view) {
            @Override
            void onSuccess(ProductResponse body) {
                // A null data field is kept as an empty list, so later reads of the saved copy get
                // an empty list rather than null.
                List<ProductDataItem> products = body.getData() != null ? body.getData() : new ArrayList<>();
                // The list is saved before it is shown, so getProducts and isStoreEmpty see the
                // fresh copy. apply writes in the background.
                Selections.preferences().edit().putString(STORE_LIST_DATA, new Gson().toJson(products)).apply();
                view.setProgress(false);
                view.showProductList(products);
            }
        });
    }

    public void getNewBooks(ProductPurchaseView view, String category, String subCategory) {
        view.setProgress(true);
        ApiCallback.api().getProductsByCatAndSubCat(category, subCategory).enqueue(new ApiCallback<NewBookResponseModel>(view) {
            @Override
            void onSuccess(NewBookResponseModel body) {
                // Only a non-empty data list reaches the view.
                if (body.getData() != null && !body.getData().isEmpty()) {
                    view.setProgress(false);
                    view.showProductList(body.getData());
                }
            }
        });
    }

    public void getCategorizedBooks(CategorizedBookView view) {
        view.showProgress();
        ApiCallback.api().getProductCategories().enqueue(new ApiCallback<CategorizedBookResponseModel>(view) {
            @Override
            void onSuccess(CategorizedBookResponseModel body) {
                // Null data is passed to the view as an empty list.
                view.showCategorizedBooks(body.getData() != null ? body.getData() : new ArrayList<>());
            }

            @Override
            void onError() {
                view.showCategorizedBooks(new ArrayList<>());
            }
        });
    }

    public void getSubCategoryBooks(SubCategoryView view, String category) {
        view.showProgress();
        ApiCallback.api().getProductSubCategoriesByCat(category).enqueue(new ApiCallback<SubCategoryResponseModel>(view) {
            @Override
            void onSuccess(SubCategoryResponseModel body) {
                view.onSubCategoriesLoaded(body.getData() != null ? body.getData() : new ArrayList<>());
            }

            @Override
            void onError() {
                // Passes the localized server_error text, or null when the app context is not set.
                view.onBooksError(com.tornevo.core.Appx.context != null
                        ? com.tornevo.core.Appx.context.getString(com.bharticoncept.R.string.server_error) : null);
            }
        });
    }

    /** Whether the products kept from the last load are none. */
    public boolean isStoreEmpty() {
        List<ProductDataItem> products = storedProducts();
        // True both when no list was ever saved and when the last load returned none.
        return products == null || products.isEmpty();
    }

    /**
     * Sends the user's order (post/submit_order); once the server has it, the order screen starts
     * the payment of the item (its id, item type, title and amount).
     */
    public void submitOrder(StoreOrderModel order, int itemType, String title, String amount, ProductPurchaseView view, Activity activity) {
        view.showProgress();
        // Sends the order's fields together with the signed-in user's id taken from UserSession.
        ApiCallback.api().postSubmitOrder(order.getPurchaseId(), UserSession.getInstance().getUserId(), order.getProductId(), order.getEmail(),
                order.getPhone(), order.getCity(), order.getLandmark(), order.getState(), order.getAddress(), order.getPincode(), order.getColor(),
                order.getSize(), order.getQuantity(), order.getPhoneNumber2(), order.getCareOf(), order.getPostOffice())
                .enqueue(new ApiCallback<SubmitOrderResponse>(view) {
                    @Override
                    void onSuccess(SubmitOrderResponse body) {
                        // A status other than 200 shows the server's message and returns, so
                        // payment starts only after the server has accepted the order.
                        if (body.getStatus() != 200) {
                            ApiCallback.toast(body.getMessage());
                            return;
                        }
                        // Payment is started with the order's purchase id, not its product id.
                        view.startPayment(order.getPurchaseId(), itemType, title, amount, activity);
                    }

                    @Override
                    void onError() {
                        ApiCallback.toast(com.bharticoncept.R.string.server_error);
                    }
                });
    }

    /** Whether books can be delivered to the pincode: the answer goes to the order screen. */
    public void verifyPincode(String pincode, ProductPurchaseView view) {
        view.showProgress();
        ApiCallback.api().getVerifyPincode(pincode).enqueue(new ApiCallback<CustomResponse>(view) {
            @Override
            void onSuccess(CustomResponse body) {
                // The first argument is true only when the status is 200. The server's message is
                // passed either way.
                view.onPaymentFailed(body.getStatus() == 200, body.getMessage());
            }

            @Override
            void onError() {
                // The error path reports false and gives no message.
                view.onPaymentFailed(false, null);
            }
        });
    }
}
