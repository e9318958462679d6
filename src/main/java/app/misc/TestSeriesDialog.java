/*
 * Bundles many unrelated roles into one class, chosen at construction: Reed–Solomon error
 * correction, analytics forwarding, a payment bottom sheet, stream-to-file copying, level-based
 * logging, drawable wrapping, remote request dispatch, registry binding, PDF opening and download
 * insertion. Each constructor sets kind and target, and every method other than the constructors
 * casts target to the one type its role needs. A method called on an instance built for a
 * different role therefore fails with a ClassCastException. Only dispatch reads kind itself,
 * picking its request branch from it.
 */
package app.misc;

import android.view.View;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.BharatXViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.zxing.common.reedsolomon.ReedSolomonException;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import app.bridge.CouponClickListener;
import app.bridge.PurchaseClickListener;
import app.bridge.ShowPaymentsClickListener;
import app.bridge.TestSeriesPaymentClickListener;
import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.PaymentsBinding;
import app.util.AppUtils;
import app.view.BharatXPaymentListener;
import app.view.DetailActionListener;
import app.view.TestSeriesListener2;

import analytics.AnalyticsChecks;
import analytics.AnalyticsLogger;
import analytics.ComponentHolder;
import analytics.DocumentOpener;
import analytics.EventLog;

import java.util.concurrent.ConcurrentHashMap;

import client.ServiceClient;
import android.os.Parcelable;

import encoding.FileEncoder;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import engine.Resource;

import load.Options;
import load.ResourceTransformer;

import reedsolomon.GaloisField;
import reedsolomon.GenericGfPoly;

import downloads.DatabaseManagerWrapper;
import downloads.DownloadInfo;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskCompletionSource;

import service.RemoteServiceClient;
import service.ServiceProxy;

import memory.ByteArrayPool;

import settings.ConfigSource;
import settings.RequestConfig;

import requests.Client;
import requests.DefaultRequest;
import requests.ParentFragment;
import requests.ReportRequest;
import requests.TaskRequest;
import requests.UpdateRequest;

import registry.Registry;
import registry.RegistryHelper;
import registry.TaskSource;

import events.EventLogger;

import transcode.Transformation;


import parcel.Parcels;

import response.ResponseWrapper;

import drawable.DrawableResources;

public final class TestSeriesDialog implements ResourceTransformer, Transformation, EventLogger, FileEncoder,
        DocumentOpener, TaskSource.Callback {
    // Selects which of the roles below this instance plays and what target holds
    public final int kind;
    /**
     * Object held for the current role; methods cast it without looking at kind, so its runtime
     * type must match the method being called.
     */
    public Object target;

    /**
     * Context role (kind 1), used by showPaymentSheet, which casts target back to Context.
     */
    public TestSeriesDialog(Context context) {
        this.kind = 1;
        Intrinsics.checkNotNullParameter(context, "context");
        this.target = context;
    }

    /**
     * Generic role constructor; the caller is responsible for pairing kind with a target of the
     * type the later method call will cast to.
     */
    public TestSeriesDialog(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Corrects received in place over the GaloisField held in target, given twoS check symbols. It
     * computes syndromes, runs the extended Euclidean algorithm to get the error locator sigma and
     * evaluator omega, finds the locator's roots, and then gets magnitudes with Forney's formula.
     * It returns without changes when all syndromes are zero. It throws ReedSolomonException when
     * the errors exceed what twoS symbols can fix.
     */
    public void correctErrors(int[] received, int twoS) throws ReedSolomonException {
        GenericGfPoly poly = new GenericGfPoly((GaloisField) this.target, received);
        int[] syndromeCoefficients = new int[twoS];
        boolean noError = true;
        for (int i = 0; i < twoS; i++) {
            GaloisField field = (GaloisField) this.target;
            // Syndrome i is received evaluated at the generator power alpha^(generatorBase+i);
            // storing it at index twoS-1-i puts the highest-degree term first, the order
            // GenericGfPoly expects.
            int eval = poly.evaluateAt(field.expTable[field.generatorBase + i]);
            syndromeCoefficients[(twoS - 1) - i] = eval;
            if (eval != 0) {
                noError = false;
            }
        }
        // With every syndrome zero, the word is already a codeword and the whole correction is
        // skipped.
        if (!noError) {
            GenericGfPoly r = new GenericGfPoly((GaloisField) this.target, syndromeCoefficients);
            // The Euclidean algorithm starts from x^twoS and the syndrome polynomial; the swap
            // below makes rLast the one of higher degree, as the division step requires.
            GenericGfPoly rLast = ((GaloisField) this.target).buildMonomial(twoS, 1);
            if (rLast.coefficients.length - 1 < r.coefficients.length - 1) {
                GenericGfPoly temp = r;
                r = rLast;
                rLast = temp;
            }
            // t follows the multiplier of the syndrome polynomial through each division and
            // becomes the unnormalised error locator; it starts at 1, with 0 before it.
            GenericGfPoly tLast = ((GaloisField) this.target).zero;
            GenericGfPoly t = ((GaloisField) this.target).one;
            // Euclidean algorithm until the remainder's degree drops below twoS / 2
            while (r.coefficients.length - 1 >= twoS / 2) {
                // A zero divisor means the syndromes are inconsistent with any correctable error
                // pattern.
                if (!r.isZero()) {
                    GenericGfPoly q = ((GaloisField) this.target).zero;
                    int denominatorLeadingTerm = r.getCoefficient(r.coefficients.length - 1);
                    int dltInverse = ((GaloisField) this.target).inverse(denominatorLeadingTerm);
                    // Long division of rLast by r. Each pass cancels rLast's leading term with a
                    // monomial multiple of r and adds that monomial to the quotient q.
                    while (rLast.coefficients.length - 1 >= r.coefficients.length - 1 && !rLast.isZero()) {
                        int[] rLastCoefficients = rLast.coefficients;
                        int rLastDegree = rLastCoefficients.length - 1;
                        int degreeDiff = rLastDegree - (r.coefficients.length - 1);
                        int coefficient = ((GaloisField) this.target).multiply(rLast.getCoefficient(rLastDegree), dltInverse);
                        q = q.addOrSubtract(((GaloisField) this.target).buildMonomial(degreeDiff, coefficient));
                        rLast = rLast.addOrSubtract(r.multiplyByMonomial(degreeDiff, coefficient));
                    }
                    // t_i = q·t_{i-1} + t_{i-2}; in this characteristic-2 field, subtracting is
                    // the same as adding.
                    GenericGfPoly newT = q.multiply(t).addOrSubtract(tLast);
                    // The remainder must end up of lower degree than the divisor, or the loop
                    // could never terminate.
                    if (rLast.coefficients.length - 1 < r.coefficients.length - 1) {
                        GenericGfPoly temp = rLast;
                        rLast = r;
                        r = temp;
                        GenericGfPoly previousT = t;
                        t = newT;
                        tLast = previousT;
                    } else {
                        throw new IllegalStateException("Division algorithm failed to reduce polynomial?");
                    }
                } else {
                    throw new ReedSolomonException("r_{i-1} was zero");
                }
            }
            // Dividing sigma and omega by sigma's constant term makes sigma(0) = 1. A zero
            // constant term cannot be normalised and is treated as uncorrectable.
            int sigmaTildeAtZero = t.getCoefficient(0);
            if (sigmaTildeAtZero != 0) {
                int inverse = ((GaloisField) this.target).inverse(sigmaTildeAtZero);
                GenericGfPoly[] sigmaOmega = {t.scale(inverse), r.scale(inverse)};
                GenericGfPoly sigma = sigmaOmega[0];
                GenericGfPoly omega = sigmaOmega[1];
                // The degree of sigma is the number of errors it claims.
                int numErrors = sigma.coefficients.length - 1;
                int[] errorLocations;
                // With one error, sigma = 1 + X·x, so its x coefficient is the error location X
                // directly and no root search is needed.
                if (numErrors == 1) {
                    errorLocations = new int[]{sigma.getCoefficient(1)};
                } else {
                    errorLocations = new int[numErrors];
                    int found = 0;
                    // Tries every nonzero field element as a root of sigma. Each root's inverse is
                    // an error location, and the search stops once numErrors roots are found.
                    for (int i = 1; i < ((GaloisField) this.target).size && found < numErrors; i++) {
                        if (sigma.evaluateAt(i) == 0) {
                            errorLocations[found] = ((GaloisField) this.target).inverse(i);
                            found++;
                        }
                    }
                    // Fewer roots than the locator's degree means more errors than can be located.
                    if (found != numErrors) {
                        throw new ReedSolomonException("Error locator degree does not match number of roots");
                    }
                }
                int[] errorMagnitudes = new int[numErrors];
                // Forney's formula: the magnitude at Xi is omega(Xi⁻¹) divided by the product over
                // j≠i of (1 + Xj·Xi⁻¹).
                for (int i = 0; i < numErrors; i++) {
                    int xiInverse = ((GaloisField) this.target).inverse(errorLocations[i]);
                    int denominator = 1;
                    for (int j = 0; j < numErrors; j++) {
                        if (i != j) {
                            int term = ((GaloisField) this.target).multiply(errorLocations[j], xiInverse);
                            // Flipping the lowest bit adds 1 in a field whose addition is XOR,
                            // producing the (1 + Xj·Xi⁻¹) factor.
                            if ((term & 1) == 0) {
                                term |= 1;
                            } else {
                                term &= -2;
                            }
                            denominator = ((GaloisField) this.target).multiply(denominator, term);
                        }
                    }
                    errorMagnitudes[i] = ((GaloisField) this.target).multiply(omega.evaluateAt(xiInverse), ((GaloisField) this.target).inverse(denominator));
                    GaloisField field = (GaloisField) this.target;
                    // A nonzero generator base shifts the syndromes, which costs one extra factor
                    // of Xi⁻¹ in each magnitude.
                    if (field.generatorBase != 0) {
                        errorMagnitudes[i] = field.multiply(errorMagnitudes[i], xiInverse);
                    }
                }
                int index = 0;
                while (index < errorLocations.length) {
                    // A location alpha^k maps to index length-1-k. For example, with 26 received
                    // symbols and X = alpha^3, the logTable gives 3 and position is 22.
                    int lastPosition = received.length - 1;
                    GaloisField field = (GaloisField) this.target;
                    Objects.requireNonNull(field);
                    if (errorLocations[index] != 0) {
                        int position = lastPosition - field.logTable[errorLocations[index]];
                        // A negative position would lie before the start of the array, so the
                        // decoded errors cannot belong to this word.
                        if (position >= 0) {
                            // XOR with the magnitude removes the error, since addition and
                            // subtraction coincide in the field.
                            received[position] = received[position] ^ errorMagnitudes[index];
                            index++;
                        } else {
                            throw new ReedSolomonException("Bad error location");
                        }
                    } else {
                        // Zero has no logarithm, so a zero location cannot be mapped to a
                        // position.
                        throw new IllegalArgumentException();
                    }
                }
            } else {
                throw new ReedSolomonException("sigmaTilde(0) was zero");
            }
        }
    }

    @Override
    public void logEvent(String name, Bundle params) {
        // Only a null or empty name reaches the final forward, which logs params under origin
        // "auto" and event "_err". A non-empty name takes the first branch, which throws.
        if (!TextUtils.isEmpty(name)) {
            Objects.requireNonNull((AnalyticsLogger) this.target);
            AnalyticsChecks.verify();
            throw null;
        }
        ((AnalyticsLogger) this.target).logEvent("auto", "_err", params);
    }

    /**
     * Requires the Context role. It records a test-series purchase notification, resets any
     * earlier discount, configures the payment views from testSeriesModel, wires four click
     * handlers and shows a bottom sheet whose content is paymentsBinding.root.
     */
    public void showPaymentSheet(PaymentsBinding paymentsBinding,
                                 TestSeriesModel testSeriesModel,
                                 PaymentViewModel paymentViewModel,
                                 DetailActionListener detailActionListener,
                                 TestSeriesListener2 testSeriesListener,
                                 BharatXViewModel bharatXViewModel,
                                 BharatXPaymentListener bharatXPaymentListener) {
        // detailActionListener is checked under the name "paymentDiscountListener";
        // paymentsBinding and testSeriesListener are not checked here.
        Intrinsics.checkNotNullParameter(testSeriesModel, "testSeriesModel");
        Intrinsics.checkNotNullParameter(paymentViewModel, "paymentViewModel");
        Intrinsics.checkNotNullParameter(detailActionListener, "paymentDiscountListener");
        Intrinsics.checkNotNullParameter(bharatXViewModel, "bharatXViewModel");
        Intrinsics.checkNotNullParameter(bharatXPaymentListener, "bharatXPaymentListener");

        // The notification is saved before the sheet is built, so it is recorded even if building
        // the sheet fails later.
        PurchaseNotificationModel notificationModel = new PurchaseNotificationModel(
                testSeriesModel.getTitle(),
                testSeriesModel.getId(),
                testSeriesModel.getLogo(),
                "",
                PurchaseType.TestSeries);
        AppUtils.saveAndNotifyPurchase((Context) this.target, notificationModel);

        // Resetting the discount model first keeps a coupon applied in an earlier sheet from
        // carrying over into this one.
        paymentViewModel.resetDiscountModel();
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog((Context) this.target);
        bottomSheetDialog.setContentView(paymentsBinding.root);
        bottomSheetDialog.setCanceledOnTouchOutside(true);

        // When discounts are enabled, the coupon entry stays collapsed behind its toggle;
        // otherwise the toggle is hidden and no coupon can be entered.
        if (paymentViewModel.isDiscountEnabled()) {
            // The coupon fields are cleared every time the sheet opens.
            paymentsBinding.discountStatus.setText("");
            ((EditText) paymentsBinding.couponInput).setText("");
            paymentsBinding.discountDetails.setVisibility(View.GONE);
            paymentsBinding.discountToggle.setVisibility(View.VISIBLE);
        } else {
            paymentsBinding.discountToggle.setVisibility(View.GONE);
        }

        paymentsBinding.payButton.setVisibility(View.VISIBLE);
        String installmentAmount = testSeriesModel.getInstallmentAmount();
        // 8 is View.GONE and 0 is View.VISIBLE. Pay-later shows only for a real installment
        // amount: "499" shows it, while null, "", "-1" or "0" hide it.
        paymentsBinding.payLaterButton.setVisibility(
                AppUtils.isNullOrEmpty(installmentAmount) ||
                        Intrinsics.areEqual(installmentAmount, "-1") ||
                        Intrinsics.areEqual(installmentAmount, "0") ? 8 : 0);

        // A non-numeric offer price makes parseDouble throw NumberFormatException here, before any
        // listener is attached or the sheet is shown.
        AppUtils.bindPaymentDetails(
                paymentsBinding,
                new PaymentDetailsModel(testSeriesModel.getPriceKicker(), testSeriesModel.getLogo()),
                testSeriesModel.getTitle(),
                Double.parseDouble(testSeriesModel.getOfferPrice()));

        // The trailing 0 passed to each listener selects its variant. The pay and pay-later
        // handlers get the dialog so they can close it.
        paymentsBinding.discountToggle.setOnClickListener(new ShowPaymentsClickListener(paymentsBinding, 0));
        ((LinearLayout) paymentsBinding.applyCouponButton).setOnClickListener(new CouponClickListener(paymentsBinding, this, paymentViewModel, detailActionListener, testSeriesModel, 0));
        ((LinearLayout) paymentsBinding.payButton).setOnClickListener(new PurchaseClickListener(bottomSheetDialog, testSeriesListener, testSeriesModel, paymentViewModel, 0));
        paymentsBinding.payLaterButton.setOnClickListener(new TestSeriesPaymentClickListener(bottomSheetDialog, bharatXViewModel, bharatXPaymentListener, testSeriesModel, paymentsBinding, 0));

        if (!bottomSheetDialog.isShowing()) {
            bottomSheetDialog.show();
        }
    }

    /**
     * Copies the InputStream in data to file through a 64 KiB buffer borrowed from the
     * ByteArrayPool in target. It returns true only when every read chunk was written and the
     * stream closed without an IOException.
     */
    @Override
    public boolean encodeToFile(Object data, File file, Options options) {
        InputStream inputStream = (InputStream) data;
        // The buffer belongs to the pool and must be returned via put, which the finally block
        // does on every path.
        byte[] buffer = (byte[]) ((ByteArrayPool) this.target).get(65536, byte[].class);
        boolean success = false;
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                outputStream.write(buffer, 0, read);
            }
            // Closing inside the try means a failure while flushing on close is caught and
            // reported as false rather than escaping.
            outputStream.close();
            success = true;
        } catch (IOException e) {
            // 3 is Log.DEBUG, so the failure is written only when debug logging is enabled for the
            // tag.
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            // After a successful close, closing a FileOutputStream again does nothing; on failure,
            // this close releases the file handle. The input stream is left open for the caller.
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
            ((ByteArrayPool) this.target).put(buffer);
        }
        return success;
    }

    /**
     * Chooses an EventLog from the host's logger by level, with index = level - 1. Level 1 uses
     * debug, level 4 uses info, and levels 2 and 5 use error and warning logs split by
     * fromService, then by internal. Any other level uses verbose. For example, level 5 with
     * fromService false and internal true picks internalWarning.
     */
    public void logWithArgs(int level, String message, List<? extends Object> args, boolean fromService, boolean internal) {
        EventLog log;
        int index = level - 1;
        if (index != 0) {
            if (index == 1) {
                if (fromService) {
                    log = ((ComponentHolder) this.target).host.getLogger().serviceError;
                } else if (!internal) {
                    log = ((ComponentHolder) this.target).host.getLogger().externalError;
                } else {
                    log = ((ComponentHolder) this.target).host.getLogger().internalError;
                }
            } else if (index != 3) {
                if (index != 4) {
                    log = ((ComponentHolder) this.target).host.getLogger().verbose;
                } else if (fromService) {
                    log = ((ComponentHolder) this.target).host.getLogger().serviceWarning;
                } else if (!internal) {
                    log = ((ComponentHolder) this.target).host.getLogger().externalWarning;
                } else {
                    log = ((ComponentHolder) this.target).host.getLogger().internalWarning;
                }
            } else {
                log = ((ComponentHolder) this.target).host.getLogger().info;
            }
        } else {
            log = ((ComponentHolder) this.target).host.getLogger().debug;
        }
        // One to three arguments go to the overload of matching arity. Zero or more than three log
        // the message alone, and the arguments are not passed on.
        int size = args.size();
        if (size != 1) {
            if (size != 2) {
                if (size != 3) {
                    log.log(message);
                    return;
                }
                log.logThree(message, args.get(0), args.get(1), args.get(2));
                return;
            }
            log.logTwo(message, args.get(0), args.get(1));
            return;
        }
        log.logOne(message, args.get(0));
    }

    /**
     * Resources role (kind 3); wraps the resource through DrawableResources using the Resources
     * held in target.
     */
    @Override
    public Resource transform(Resource resource, Options options) {
        return DrawableResources.wrap((Resources) this.target, resource);
    }

    public TestSeriesDialog(Resources resources) {
        this.kind = 3;
        this.target = resources;
    }

    /**
     * Sends the request in target through client and settles the TaskCompletionSource in
     * completion. Kind 7 sends a Parcelable over the binder; 11 is a report, 12 a task, 13 an
     * update, and every other kind is handled as a DefaultRequest update.
     */
    @Override
    public void dispatch(Object client, Object completion) throws RemoteException {
        int kind = this.kind;
        if (kind == 7) {
            Parcelable parcelableRequest = (Parcelable) this.target;
            ServiceClient holder = (RemoteServiceClient) client;
            TaskCompletionSource completionSource = (TaskCompletionSource) completion;
            ServiceProxy proxy = (ServiceProxy) holder.getService();
            Parcel parcel = proxy.obtainParcel();
            Parcels.write(parcel, parcelableRequest);
            try {
                // Transaction code 1 with flag 1, IBinder.FLAG_ONEWAY, so the call returns without
                // waiting for a reply and the completion is settled right after with null.
                proxy.remote.transact(1, parcel, null, 1);
            } finally {
                // The parcel is recycled even when transact throws; in that case the exception
                // propagates and the completion source is never set.
                parcel.recycle();
            }
            completionSource.setResult(null);
        } else if (kind == 11) {
            ReportRequest reportRequest = (ReportRequest) this.target;
            Client requestClient = (Client) client;
            TaskCompletionSource completionSource = (TaskCompletionSource) completion;
            Objects.requireNonNull(reportRequest);
            // pending links the request to its completion source before the proxy call, so the
            // callbacks can settle the task when the reply arrives.
            reportRequest.pending = new ParentFragment<>(reportRequest, completionSource);
            // useRaw selects the raw-payload proxy method over the structured payload overload;
            // the same choice repeats in each branch below.
            if (reportRequest.useRaw) {
                requestClient.getProxy().reportRaw(reportRequest.payload.raw, reportRequest.callbacks);
            } else {
                requestClient.getProxy().report(reportRequest.payload, reportRequest.callbacks);
            }
        } else if (kind != 12) {
            if (kind != 13) {
                DefaultRequest defaultRequest = (DefaultRequest) this.target;
                Client requestClient = (Client) client;
                TaskCompletionSource completionSource = (TaskCompletionSource) completion;
                Objects.requireNonNull(defaultRequest);
                defaultRequest.pending = new ParentFragment<>(defaultRequest, completionSource);
                if (defaultRequest.useRaw) {
                    requestClient.getProxy().updateRaw(defaultRequest.payload.raw, defaultRequest.callbacks);
                } else {
                    requestClient.getProxy().update(defaultRequest.payload, defaultRequest.callbacks);
                }
            } else {
                UpdateRequest updateRequest = (UpdateRequest) this.target;
                Client requestClient = (Client) client;
                TaskCompletionSource completionSource = (TaskCompletionSource) completion;
                Objects.requireNonNull(updateRequest);
                updateRequest.pending = new ParentFragment<>(updateRequest, completionSource);
                if (updateRequest.useRaw) {
                    requestClient.getProxy().updateRaw(updateRequest.payload.raw, updateRequest.callbacks);
                } else {
                    requestClient.getProxy().update(updateRequest.payload, updateRequest.callbacks);
                }
            }
        } else {
            TaskRequest taskRequest = (TaskRequest) this.target;
            Client requestClient = (Client) client;
            TaskCompletionSource completionSource = (TaskCompletionSource) completion;
            Objects.requireNonNull(taskRequest);
            taskRequest.pending = new ParentFragment<>(taskRequest, completionSource);
            RequestConfig requestConfig = taskRequest.payload;
            ConfigSource configSource = taskRequest.source;
            Objects.requireNonNull(requestConfig);
            // The task's config takes its value from the source at dispatch time and is marked as
            // set before being wrapped, so each dispatch sends the current value.
            requestConfig.value = configSource.getValue();
            requestConfig.hasValue = true;
            ResponseWrapper responseWrapper = new ResponseWrapper(requestConfig);
            if (taskRequest.useRaw) {
                requestClient.getProxy().startTaskRaw(responseWrapper.content, taskRequest.callbacks);
            } else {
                requestClient.getProxy().startTask(responseWrapper, taskRequest.callbacks);
            }
        }
    }

    /**
     * Registers the Registry in target with the shared RegistryHelper, then hands the registry
     * listener to the success listener.
     */
    @Override
    public void bindListener(Object successListener, Object registryListener) {
        Registry registry = (Registry) this.target;
        OnSuccessListener onSuccessListener = (OnSuccessListener) successListener;
        Registry.Listener listener = (Registry.Listener) registryListener;
        HashMap<Integer, HashSet<Integer>> idGroups = Registry.idGroups;
        RegistryHelper.INSTANCE.register(registry);
        onSuccessListener.onSuccess(listener);
    }

    /**
     * Opens the File in target as a read-only descriptor and has PdfiumCore build a document from
     * it, using password.
     */
    @Override
    public PdfDocument openDocument(Context context, PdfiumCore pdfiumCore, String password) throws java.io.IOException {
        // A missing file throws FileNotFoundException.
        return pdfiumCore.newDocument(ParcelFileDescriptor.open((File) this.target, ParcelFileDescriptor.MODE_READ_ONLY), password);
    }

    /**
     * Download-store role (kind 19); addDownload casts target back to DatabaseManagerWrapper.
     */
    public TestSeriesDialog(DatabaseManagerWrapper fetchDatabaseManagerWrapper) {
        this.kind = 19;
        Intrinsics.checkParameterIsNotNull(fetchDatabaseManagerWrapper, "fetchDatabaseManagerWrapper");
        this.target = fetchDatabaseManagerWrapper;
    }

    /**
     * Inserts downloadInfo through the wrapper held in target; a null downloadInfo is rejected by
     * the parameter check first.
     */
    public void addDownload(DownloadInfo downloadInfo) {
        Intrinsics.checkParameterIsNotNull(downloadInfo, "downloadInfo");
        ((DatabaseManagerWrapper) this.target).insert(downloadInfo);
    }

    /**
     * Creates target from kind: 4 gives a ConcurrentHashMap, 6 a SparseArray, 16 a Handler on the
     * main looper whose posts run on the UI thread, and any other kind an ArrayDeque.
     */
    public TestSeriesDialog(int kind) {
        this.kind = kind;
        if (kind != 4) {
            if (kind != 6) {
                if (kind != 16) {
                    this.target = new ArrayDeque();
                } else {
                    this.target = new Handler(Looper.getMainLooper());
                }
            } else {
                this.target = new SparseArray();
            }
        } else {
            this.target = new ConcurrentHashMap();
        }
    }
}
