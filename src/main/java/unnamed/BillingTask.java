/*
 * Runs one of several deferred jobs through Callable.call, with the job picked by taskType and its
 * inputs held in three untyped slots (payload, argument, extra) that each branch casts to the
 * types it expects. The branches cover SharedPreferences reads with defaults, adding a signals
 * parameter to impression and click URIs, and billing-service calls that launch a purchase flow,
 * acknowledge a purchase, query product details and list owned purchases. Each billing branch
 * reads the shared service handle of BillingClientImpl under its lock, calls it, and turns
 * disconnection, exceptions and malformed response bundles into BillingResult values. The
 * acknowledge and query branches report through listeners and return null, while the other
 * branches return their value from call.
 */
package unnamed;

import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.text.TextUtils;
import android.view.View;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.ads.zzbaj;
import com.google.android.gms.internal.ads.zzbie;
import com.google.android.gms.internal.ads.zzcee;
import com.google.android.gms.internal.ads.zzfkq;
import com.google.android.gms.internal.play_billing.zza;
import com.google.android.gms.internal.play_billing.zzap;
import com.google.android.gms.internal.play_billing.zzbw;
import com.google.android.gms.internal.play_billing.zzc;
import com.google.android.gms.internal.play_billing.zzjd;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The raw Callable means callers cast the returned Object to whatever the chosen branch produces.
 * If taskType does not match the contents of the slots, call throws a ClassCastException.
 */
public final class BillingTask implements Callable {
    /**
     * Values 0, 6, 9 and 10 read a boolean, int, long and string preference. Values 1 to 5, 7 and
     * 8 are the signal and billing jobs, and any other value, including negatives, falls to the
     * default dispatch branch.
     */
    public final int taskType;
    /**
     * The meaning of each slot depends on the branch. Most billing tasks keep BillingClientImpl in
     * payload, but taskType 8 keeps the listener in payload and the client in extra.
     */
    public final Object payload;
    public final Object argument;
    public final Object extra;

    /**
     * Builds the owned-purchases query (taskType 8) in the slot layout that queryPurchases reads,
     * with the listener in payload, the product type in argument and the client in extra.
     */
    public BillingTask(BillingClientImpl billingClientImpl, PurchasesResponseListener listener, String productType) {
        this.taskType = 8;
        this.payload = listener;
        this.argument = productType;
        this.extra = billingClientImpl;
    }

    /**
     * General constructor with taskType last. Nothing is checked here, so a wrong pairing of slots
     * and type only fails later inside call.
     */
    public BillingTask(Object payload, Object argument, Object extra, int taskType) {
        this.taskType = taskType;
        this.payload = payload;
        this.argument = argument;
        this.extra = extra;
    }

    @Override
    public final Object call() throws Exception {
        switch (this.taskType) {
            case 0:
                // The default comes from extra and is unboxed, so extra must be a non-null Boolean
                // or unboxing throws NullPointerException. Cases 6 and 9 follow the same rule for
                // Integer and Long.
                return Boolean.valueOf(((SharedPreferences) this.payload).getBoolean((String) this.argument, ((Boolean) this.extra).booleanValue()));
            case 1:
                SignalUrlProcessor signalUrlProcessor = (SignalUrlProcessor) this.payload;
                List<Uri> list = (List) this.argument;
                ObjectWrapper viewWrapper = (ObjectWrapper) this.extra;
                // If adSignals.zzb() returns null, viewSignals becomes empty and the branch ends
                // by throwing "Failed to get view signals." The view is unwrapped from the
                // ObjectWrapper in extra before it is passed on.
                String viewSignals = signalUrlProcessor.adSignals.zzb() != null ? signalUrlProcessor.adSignals.zzb().zzj(signalUrlProcessor.context, (View) WrapperUtils.unwrap(viewWrapper), null) : "";
                if (!TextUtils.isEmpty(viewSignals)) {
                    ArrayList arrayList = new ArrayList();
                    // Every input URI adds exactly one output entry, so order and count are kept.
                    // URIs that pass isGoogleUrl get an "ms" parameter carrying the signals, and
                    // the others are logged and passed through unchanged.
                    for (Uri uri : list) {
                        if (SignalUrlProcessor.isGoogleUrl(uri, signalUrlProcessor.allowedDomains, signalUrlProcessor.allowedPaths)) {
                            arrayList.add(SignalUrlProcessor.appendParameter(uri, "ms", viewSignals));
                        } else {
                            String valueOf = String.valueOf(uri);
                            int unusedLevel = AdLogger.logLevel;
                            AdLogger.warning(valueOf.length() != 0 ? "Not a Google URL: ".concat(valueOf) : new String("Not a Google URL: "));
                            arrayList.add(uri);
                        }
                    }
                    // Because each input adds one element, the result is empty only when the input
                    // list was empty. That case throws instead of returning an empty list.
                    if (!arrayList.isEmpty()) {
                        return arrayList;
                    }
                    throw new Exception("Empty impression URLs result.");
                }
                throw new Exception("Failed to get view signals.");
            case 2:
                SignalUrlProcessor signalUrlProcessor2 = (SignalUrlProcessor) this.payload;
                Uri uri2 = (Uri) this.argument;
                ObjectWrapper objectWrapper = (ObjectWrapper) this.extra;
                try {
                    // The signalAppender is used only when the flag is on and signalAppender is
                    // non-null. In every other case the URI goes to adSignals.zzd with the same
                    // context and unwrapped view.
                    if (((Boolean) AdsSettings.instance.flags.zzd(zzbie.zznu)).booleanValue()) {
                        zzfkq urlAppender = signalUrlProcessor2.signalAppender;
                        if (urlAppender != null) {
                            uri2 = urlAppender.zza(uri2, signalUrlProcessor2.context, (View) WrapperUtils.unwrap(objectWrapper), null);
                        } else {
                            uri2 = signalUrlProcessor2.adSignals.zzd(uri2, signalUrlProcessor2.context, (View) WrapperUtils.unwrap(objectWrapper), null);
                        }
                    } else {
                        uri2 = signalUrlProcessor2.adSignals.zzd(uri2, signalUrlProcessor2.context, (View) WrapperUtils.unwrap(objectWrapper), null);
                    }
                } catch (zzbaj e) {
                    int unusedLevel = AdLogger.logLevel;
                    AdLogger.error("", e);
                }
                // Success is judged only by an "ms" query parameter on the final URI. A click URI
                // that already carried "ms" is therefore returned even when appending failed.
                if (uri2.getQueryParameter("ms") != null) {
                    return uri2;
                }
                throw new Exception("Failed to append spam signals to click url.");
            case 3:
                BillingClientImpl billingClientImpl = (BillingClientImpl) this.payload;
                String str = (String) this.argument;
                String str2 = (String) this.extra;
                Bundle launchResult;
                try {
                    zzap service;
                    // The service field is copied under the client's lock, and the call below uses
                    // the local copy. A concurrent reset of the field cannot turn it null between
                    // the check and the call.
                    synchronized (billingClientImpl.lock) {
                        service = billingClientImpl.service;
                    }
                    // A null service gives a disconnected result bundle instead of an exception.
                    // Otherwise the call passes the app's package name and the two strings from
                    // argument and extra.
                    launchResult = service == null ? zzc.zzd(BillingResults.SERVICE_DISCONNECTED, zzjd.SERVICE_RESET_TO_NULL)
                            : service.zzf(3, billingClientImpl.context.getPackageName(), str, str2, null);
                } catch (DeadObjectException e) {
                    // DeadObjectException must be caught before Exception, since it is a subclass
                    // and a later catch would not compile. It maps to SERVICE_DISCONNECTED, while
                    // every other exception maps to INTERNAL_ERROR.
                    launchResult = zzc.zze(BillingResults.SERVICE_DISCONNECTED, zzjd.LAUNCH_BILLING_FLOW_EXCEPTION, ExceptionDetails.from(e));
                } catch (Exception e) {
                    launchResult = zzc.zze(BillingResults.INTERNAL_ERROR, zzjd.LAUNCH_BILLING_FLOW_EXCEPTION, ExceptionDetails.from(e));
                }
                return launchResult;
            case 4:
                return acknowledgePurchase();
            case 5:
                SignalUrlProcessor signalUrlProcessor3 = (SignalUrlProcessor) this.payload;
                zzcee signalRequest = (zzcee) this.argument;
                // Forwards the four fields of the request object in argument, plus the Bundle in
                // extra, to buildSignals with the processor's own context.
                return signalUrlProcessor3.buildSignals(signalUrlProcessor3.context, signalRequest.zza, signalRequest.zzb, signalRequest.zzc, signalRequest.zzd, (Bundle) this.extra);
            case 6:
                return Integer.valueOf(((SharedPreferences) this.payload).getInt((String) this.argument, ((Integer) this.extra).intValue()));
            case 7:
                return queryProductDetails();
            case 8:
                return queryPurchases();
            case 9:
                return Long.valueOf(((SharedPreferences) this.payload).getLong((String) this.argument, ((Long) this.extra).longValue()));
            case 10:
                return ((SharedPreferences) this.payload).getString((String) this.argument, (String) this.extra);
            default:
                ActionParams actionParams = (ActionParams) this.payload;
                // Returns TRUE unconditionally once dispatch returns. An exception from dispatch
                // propagates out of call.
                CallbackHelper.dispatch(actionParams.target, (AdRequest) this.argument, (AdCallbackParams) this.extra);
                return Boolean.TRUE;
        }
    }

    /**
     * The checks run in order: client ready, non-empty purchase token, API v9 support, then a
     * non-null service. The first failure logs, notifies the listener and returns. The method
     * always returns null, and the outcome reaches the caller only through the listener.
     */
    private final Object acknowledgePurchase() {
        BillingClientImpl billingClientImpl = (BillingClientImpl) this.payload;
        AcknowledgeResponseListener listener = (AcknowledgeResponseListener) this.argument;
        AcknowledgeParams params = (AcknowledgeParams) this.extra;
        Bundle bundle;
        try {
            if (!billingClientImpl.isReady()) {
                BillingResult disconnected = BillingResults.SERVICE_DISCONNECTED;
                billingClientImpl.logFailure(3, disconnected, zzjd.SERVICE_CONNECTION_NOT_READY);
                listener.onAcknowledgePurchaseResponse(disconnected);
                return null;
            }
            // TextUtils.isEmpty treats both a null token and "" as empty, so either one is
            // rejected before the service is contacted.
            if (TextUtils.isEmpty(params.purchaseToken)) {
                zzc.zzo("BillingClient", "Please provide a valid purchase token.");
                BillingResult emptyToken = BillingResults.EMPTY_PURCHASE_TOKEN;
                billingClientImpl.logFailure(3, emptyToken, zzjd.EMPTY_PURCHASE_TOKEN);
                listener.onAcknowledgePurchaseResponse(emptyToken);
                return null;
            }
            if (!billingClientImpl.supportsApiV9) {
                BillingResult notSupported = BillingResults.API_VERSION_NOT_V9;
                billingClientImpl.logFailure(3, notSupported, zzjd.API_VERSION_NOT_V9);
                listener.onAcknowledgePurchaseResponse(notSupported);
                return null;
            }
            zzap service;
            synchronized (billingClientImpl.lock) {
                service = billingClientImpl.service;
            }
            // A service reset to null is reported through failAcknowledge with
            // SERVICE_RESET_TO_NULL and no exception, unlike the readiness check above, which
            // calls logFailure and the listener directly.
            if (service == null) {
                billingClientImpl.failAcknowledge(listener, BillingResults.SERVICE_DISCONNECTED, zzjd.SERVICE_RESET_TO_NULL, null);
                return null;
            }
            String packageName = billingClientImpl.context.getPackageName();
            String purchaseToken = params.purchaseToken;
            String libraryVersion = billingClientImpl.libraryVersion;
            String clientId = billingClientImpl.clientId;
            long startTimeMillis = billingClientImpl.startTimeMillis;
            int unusedConstant = zzc.zza_4;
            Bundle extraParams = new Bundle();
            // The extras bundle receives the library version, client id and start time before the
            // acknowledge call is made.
            zzc.zzc(extraParams, libraryVersion, clientId, startTimeMillis);
            bundle = service.zzd(9, packageName, purchaseToken, extraParams);
        } catch (DeadObjectException e) {
            billingClientImpl.failAcknowledge(listener, BillingResults.SERVICE_DISCONNECTED, zzjd.ACKNOWLEDGE_PURCHASE_SERVICE_CALL_EXCEPTION, e);
            return null;
        } catch (Exception e) {
            billingClientImpl.failAcknowledge(listener, BillingResults.INTERNAL_ERROR, zzjd.ACKNOWLEDGE_PURCHASE_SERVICE_CALL_EXCEPTION, e);
            return null;
        }
        // The listener runs outside the try block, so an exception thrown by the listener
        // propagates out of call instead of being reported as an acknowledge failure. The response
        // code and debug message are read from the returned bundle.
        listener.onAcknowledgePurchaseResponse(BillingResults.of(zzc.zzb(bundle, "BillingClient"), zzc.zzk(bundle, "BillingClient")));
        return null;
    }

    /**
     * After the readiness and feature checks, products are requested in chunks and the details and
     * unfetched entries are gathered across chunks. Any failure in a chunk replaces the whole
     * result, so details gathered from earlier chunks are discarded. The product list must hold at
     * least one entry, because the type is read from its first element.
     */
    private final Object queryProductDetails() {
        BillingClientImpl billingClientImpl = (BillingClientImpl) this.payload;
        ResultCallback2 resultCallback2 = (ResultCallback2) this.argument;
        ProductQueryParams productQueryParams = (ProductQueryParams) this.extra;
        if (!billingClientImpl.isReady()) {
            billingClientImpl.logFailure(7, BillingResults.SERVICE_DISCONNECTED, zzjd.SERVICE_CONNECTION_NOT_READY);
            // The not-ready and unsupported paths both hand the callback the failure result with
            // the lists from zzbw.zzk(), and make no service call.
            resultCallback2.onResult(BillingResults.SERVICE_DISCONNECTED, new PurchasesResult(18, zzbw.zzk(), zzbw.zzk()));
            return null;
        } else if (!billingClientImpl.supportsProductDetails) {
            zzc.zzo("BillingClient", "Querying product details is not supported.");
            billingClientImpl.logFailure(7, BillingResults.FEATURE_NOT_SUPPORTED, zzjd.PRODUCT_DETAILS_NOT_SUPPORTED);
            resultCallback2.onResult(BillingResults.FEATURE_NOT_SUPPORTED, new PurchasesResult(18, zzbw.zzk(), zzbw.zzk()));
            return null;
        } else {
            ArrayList arrayList = new ArrayList();
            ArrayList arrayList2 = new ArrayList();
            // The type of the first product is sent for every chunk, so each product is queried
            // under that single type.
            String str = ((ProductRequest) ((zzbw) productQueryParams.products).get(0)).productType;
            List products = (zzbw) productQueryParams.products;
            int size = products.size();
            ProductDetailsResult productDetailsResult;
            int i = 0;
            // Products are requested in chunks of at most 20 ids per service call.
            queryLoop:
            while (true) {
                if (i >= size) {
                    productDetailsResult = new ProductDetailsResult(0, "", arrayList, arrayList2);
                    break;
                }
                // Worked example: 45 products give subLists [0,20), [20,40) and [40,45). For the
                // last chunk i2 is 60, so the end is clamped to 45, and setting i to 60 ends the
                // loop on the next check.
                int i2 = i + 20;
                // The chunk is copied out of the subList view before it is handed to the request
                // builder below.
                ArrayList arrayList3 = new ArrayList(products.subList(i, i2 > size ? size : i2));
                ArrayList<String> arrayList4 = new ArrayList<>();
                int size2 = arrayList3.size();
                for (int i3 = 0; i3 < size2; i3++) {
                    arrayList4.add(((ProductRequest) arrayList3.get(i3)).productId);
                }
                Bundle bundle = new Bundle();
                // Only the product ids of this chunk go under ITEM_ID_LIST. The full chunk objects
                // are passed separately through zzc.zzg.
                bundle.putStringArrayList("ITEM_ID_LIST", arrayList4);
                String libraryVersion = billingClientImpl.libraryVersion;
                bundle.putString("playBillingLibraryVersion", libraryVersion);
                Bundle response;
                try {
                    zzap service;
                    synchronized (billingClientImpl.lock) {
                        service = billingClientImpl.service;
                    }
                    if (service == null) {
                        productDetailsResult = billingClientImpl.productDetailsFailure(BillingResults.SERVICE_DISCONNECTED, zzjd.SERVICE_RESET_TO_NULL, "Service has been reset to null.", null);
                        break;
                    }
                    if (billingClientImpl.supportsApiV19) {
                        billingClientImpl.clientConfig.getClass();
                    }
                    billingClientImpl.ensureInitialized();
                    billingClientImpl.ensureInitialized();
                    billingClientImpl.ensureInitialized();
                    billingClientImpl.ensureInitialized();
                    zza requestFlags = zza.zza(false, true, true, true, false, true);
                    // Sends 20 when supportsApiV20 is set and 17 otherwise. For example, a client
                    // with supportsApiV20 false sends 17.
                    response = service.zzj(true != billingClientImpl.supportsApiV20 ? 17 : 20, billingClientImpl.context.getPackageName(), str, bundle,
                            zzc.zzg(libraryVersion, billingClientImpl.clientId, arrayList3, null, null, requestFlags, billingClientImpl.startTimeMillis));
                } catch (DeadObjectException e) {
                    productDetailsResult = billingClientImpl.productDetailsFailure(BillingResults.SERVICE_DISCONNECTED, zzjd.GET_SKU_DETAILS_SERVICE_CALL_EXCEPTION, "queryProductDetailsAsync got a remote exception (try to reconnect).", e);
                    break;
                } catch (Exception e) {
                    productDetailsResult = billingClientImpl.productDetailsFailure(BillingResults.INTERNAL_ERROR, zzjd.GET_SKU_DETAILS_SERVICE_CALL_EXCEPTION, "queryProductDetailsAsync got a remote exception (try to reconnect).", e);
                    break;
                }
                if (response == null) {
                    productDetailsResult = billingClientImpl.productDetailsFailure(BillingResults.NULL_RESPONSE, zzjd.NULL_BUNDLE_FROM_GET_SKU_DETAILS_SERVICE_CALL, "queryProductDetailsAsync got empty product details response.", null);
                    break;
                }
                // A bundle without DETAILS_LIST fails either way. A nonzero response code is
                // reported as it stands, and a zero code is reported as code 6 with the service's
                // debug message.
                if (!response.containsKey("DETAILS_LIST")) {
                    int responseCode = zzc.zzb(response, "BillingClient");
                    String debugMessage = zzc.zzk(response, "BillingClient");
                    if (responseCode != 0) {
                        productDetailsResult = billingClientImpl.productDetailsFailure(BillingResults.of(responseCode, debugMessage), zzjd.BILLING_RESULT_RECEIVED_FROM_PHONESKY, MessageFormatter.appendCode(responseCode, "getSkuDetails() failed for queryProductDetailsAsync. Response code: "), null);
                        break;
                    }
                    productDetailsResult = billingClientImpl.productDetailsFailure(BillingResults.of(6, debugMessage), zzjd.MISSING_DETAILS_LIST_IN_GET_SKU_DETAILS_RESPONSE, "getSkuDetails() returned a bundle with neither an error nor a product detail list for queryProductDetailsAsync.", null);
                    break;
                }
                List<String> stringArrayList = response.getStringArrayList("DETAILS_LIST");
                // Covers a DETAILS_LIST key that is present but maps to null, which containsKey
                // alone does not rule out.
                if (stringArrayList == null) {
                    productDetailsResult = billingClientImpl.productDetailsFailure(BillingResults.NULL_RESPONSE, zzjd.NULL_DETAILS_LIST_IN_GET_SKU_DETAILS_RESPONSE, "queryProductDetailsAsync got null response list", null);
                    break;
                }
                ArrayList arrayList5 = new ArrayList();
                int size3 = stringArrayList.size();
                for (int i4 = 0; i4 < size3; i4++) {
                    String str3 = stringArrayList.get(i4);
                    ProductDetails productDetails;
                    try {
                        productDetails = new ProductDetails(str3);
                    } catch (JSONException e) {
                        productDetailsResult = billingClientImpl.productDetailsFailure(BillingResults.of(6, "Error trying to decode SkuDetails."), zzjd.ERROR_DECODING_SKU_DETAILS, "Got a JSON exception trying to decode ProductDetails. \n Exception: ", e);
                        // The labeled break leaves both the inner for loop and the chunk loop. A
                        // plain break would only end the for loop and let the chunk continue after
                        // a parse failure.
                        break queryLoop;
                    }
                    zzc.zzn("BillingClient", "Got product details: ".concat(productDetails.toString()));
                    arrayList5.add(productDetails);
                }
                // When the service supplies UNFETCHED_PRODUCT_LIST, its entries are used as they
                // stand. Otherwise the unfetched list is worked out locally from this chunk's
                // requests.
                ArrayList<String> stringArrayList2 = response.getStringArrayList("UNFETCHED_PRODUCT_LIST");
                new ArrayList();
                ArrayList arrayList6;
                try {
                    arrayList6 = new ArrayList();
                    if (stringArrayList2 != null) {
                        int size4 = stringArrayList2.size();
                        for (int i5 = 0; i5 < size4; i5++) {
                            String str4 = stringArrayList2.get(i5);
                            UnfetchedProduct unfetchedProduct = new UnfetchedProduct(str4);
                            zzc.zzn("BillingClient", "Got unfetchedProduct: ".concat(unfetchedProduct.toString()));
                            arrayList6.add(unfetchedProduct);
                        }
                    } else {
                        // Every requested product without matching details is reported as unfetched.
                        int size4 = arrayList3.size();
                        for (int i5 = 0; i5 < size4; i5++) {
                            ProductRequest productRequest = (ProductRequest) arrayList3.get(i5);
                            boolean fetched = false;
                            int size5 = arrayList5.size();
                            for (int i6 = 0; i6 < size5; i6++) {
                                ProductDetails productDetails = (ProductDetails) arrayList5.get(i6);
                                // A request counts as fetched only if both id and type match. For
                                // example, a request ("a", "t1") answered only by details ("a",
                                // "t2") is reported as unfetched.
                                if (productRequest.productId.equals(productDetails.productId) && productRequest.productType.equals(productDetails.productType)) {
                                    fetched = true;
                                    break;
                                }
                            }
                            if (!fetched) {
                                // The synthesized entry carries the request's productId and type
                                // and a statusCode of 0. It is built as a JSON string so that it
                                // goes through the same UnfetchedProduct constructor as service
                                // entries.
                                arrayList6.add(new UnfetchedProduct(new JSONObject().put("productId", productRequest.productId).put("type", productRequest.productType).put("statusCode", 0).toString()));
                            }
                        }
                    }
                } catch (JSONException e2) {
                    // This catch also covers the JSON puts and constructors in the fallback path.
                    // A failure there aborts the whole query just like a bad service entry.
                    productDetailsResult = billingClientImpl.productDetailsFailure(BillingResults.of(6, "Error trying to decode SkuDetails."), zzjd.ERROR_DECODING_SKU_DETAILS, "Got a JSON exception trying to decode UnfetchedProduct. \n Exception: ", e2);
                    break;
                }
                // A chunk's results are added to the totals only after the whole chunk has parsed
                // without error.
                arrayList.addAll(arrayList5);
                arrayList2.addAll(arrayList6);
                i = i2;
            }
            // On success, the result built at the loop exit holds code 0, an empty message and the
            // accumulated lists. On failure, it holds whatever productDetailsFailure returned.
            resultCallback2.onResult(BillingResults.of(productDetailsResult.responseCode, (String) productDetailsResult.debugMessage), new PurchasesResult(18, (ArrayList) productDetailsResult.productDetailsList, (ArrayList) productDetailsResult.unfetchedProducts));
            return null;
        }
    }

    /**
     * Reads owned purchases page by page and reports them once through the listener in payload.
     * Readiness and an empty product type are checked first, and each of those failures calls the
     * listener immediately.
     */
    private final Object queryPurchases() {
        BillingClientImpl billingClientImpl = (BillingClientImpl) this.extra;
        if (!billingClientImpl.isReady()) {
            BillingResult disconnected = BillingResults.SERVICE_DISCONNECTED;
            billingClientImpl.logFailure(9, disconnected, zzjd.SERVICE_CONNECTION_NOT_READY);
            ((PurchasesResponseListener) this.payload).onQueryPurchasesResponse(disconnected, zzbw.zzk());
            return null;
        }
        String productType = (String) this.argument;
        if (TextUtils.isEmpty(productType)) {
            zzc.zzo("BillingClient", "Please provide a valid product type.");
            BillingResult emptyType = BillingResults.EMPTY_PRODUCT_TYPE;
            billingClientImpl.logFailure(9, emptyType, zzjd.EMPTY_PRODUCT_TYPE);
            ((PurchasesResponseListener) this.payload).onQueryPurchasesResponse(emptyType, zzbw.zzk());
            return null;
        }
        zzc.zzn("BillingClient", "Querying owned items, item type: ".concat(String.valueOf(productType)));
        ArrayList purchases = new ArrayList();
        // The v9 flag is captured once for the extras below, but the loop reads the field again on
        // every page to pick which service method to call.
        boolean supportsApiV9 = billingClientImpl.supportsApiV9;
        billingClientImpl.clientConfig.getClass();
        billingClientImpl.clientConfig.getClass();
        long startTimeMillis = billingClientImpl.startTimeMillis;
        Bundle extraParams = new Bundle();
        zzc.zzc(extraParams, billingClientImpl.libraryVersion, billingClientImpl.clientId, startTimeMillis);
        if (supportsApiV9) {
            // enablePendingPurchases is added only for clients on the v9-or-later path, the only
            // path that sends extraParams.
            extraParams.putBoolean("enablePendingPurchases", true);
        }
        // The first page is requested with a null continuation token. Each later page sends back
        // the token from the previous response.
        String continuationToken = null;
        PurchasesResult purchasesResult;
        // Pages through owned purchases until no continuation token is returned.
        queryLoop:
        while (true) {
            Bundle response;
            try {
                zzap service;
                synchronized (billingClientImpl.lock) {
                    service = billingClientImpl.service;
                }
                if (service == null) {
                    purchasesResult = billingClientImpl.purchasesFailure(BillingResults.SERVICE_DISCONNECTED, zzjd.SERVICE_RESET_TO_NULL, "Service has been reset to null", null);
                    break;
                }
                if (!billingClientImpl.supportsApiV9) {
                    // Without v9 support, the older call is used with no extras. Otherwise the
                    // highest supported version is sent, for example 24 when supportsApiV24 is set
                    // and supportsApiV26 is not.
                    response = service.zzh(3, billingClientImpl.context.getPackageName(), productType, continuationToken);
                } else {
                    response = service.zzi(billingClientImpl.supportsApiV26 ? 26 : billingClientImpl.supportsApiV24 ? 24 : billingClientImpl.supportsApiV19 ? 19 : 9,
                            billingClientImpl.context.getPackageName(), productType, continuationToken, extraParams);
                }
            } catch (DeadObjectException e) {
                purchasesResult = billingClientImpl.purchasesFailure(BillingResults.SERVICE_DISCONNECTED, zzjd.GET_PURCHASE_SERVICE_CALL_EXCEPTION, "Got exception trying to get purchases try to reconnect", e);
                break;
            } catch (Exception e) {
                purchasesResult = billingClientImpl.purchasesFailure(BillingResults.INTERNAL_ERROR, zzjd.GET_PURCHASE_SERVICE_CALL_EXCEPTION, "Got exception trying to get purchases try to reconnect", e);
                break;
            }
            BillingResult internalError = BillingResults.INTERNAL_ERROR;
            zzjd failureReason;
            BillingResult validationResult;
            if (response == null) {
                zzc.zzo("BillingClient", "getPurchase() got null owned items list");
                failureReason = zzjd.NULL_OWNED_ITEMS_LIST;
                validationResult = internalError;
            } else {
                // For a nonzero code, the built result carries the service's own code and message.
                // Every structural problem instead uses INTERNAL_ERROR with its own failure
                // reason.
                int responseCode = zzc.zzb(response, "BillingClient");
                String debugMessage = zzc.zzk(response, "BillingClient");
                BillingResultBuilder builder = BillingResult.newBuilder();
                builder.responseCode = responseCode;
                builder.debugMessage = debugMessage;
                validationResult = builder.build();
                if (responseCode != 0) {
                    zzc.zzo("BillingClient", "getPurchase() failed. Response code: " + responseCode);
                    failureReason = zzjd.BILLING_RESULT_RECEIVED_FROM_PHONESKY;
                } else if (response.containsKey("INAPP_PURCHASE_ITEM_LIST")
                        && response.containsKey("INAPP_PURCHASE_DATA_LIST")
                        && response.containsKey("INAPP_DATA_SIGNATURE_LIST")) {
                    ArrayList<String> skuList = response.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
                    ArrayList<String> purchaseDataList = response.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                    ArrayList<String> signatureList = response.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
                    if (skuList == null) {
                        zzc.zzo("BillingClient", "Bundle returned from getPurchase() contains null SKUs list.");
                        failureReason = zzjd.NULL_SKUS_LIST;
                        validationResult = internalError;
                    } else if (purchaseDataList == null) {
                        zzc.zzo("BillingClient", "Bundle returned from getPurchase() contains null purchases list.");
                        failureReason = zzjd.NULL_PURCHASES_LIST;
                        validationResult = internalError;
                    } else if (signatureList != null) {
                        validationResult = BillingResults.OK;
                        failureReason = zzjd.REASON_UNSPECIFIED;
                    } else {
                        zzc.zzo("BillingClient", "Bundle returned from getPurchase() contains null signatures list.");
                        failureReason = zzjd.NULL_SIGNATURES_LIST;
                        validationResult = internalError;
                    }
                } else {
                    zzc.zzo("BillingClient", "Bundle returned from getPurchase() doesn't contain required fields.");
                    failureReason = zzjd.MISSING_REQUIRED_PURCHASE_KEY;
                    validationResult = internalError;
                }
            }
            // The reference comparison works because only the branch with all three lists non-null
            // assigns the BillingResults.OK instance. A builder result with code 0 is always
            // overwritten before this point.
            if (validationResult != BillingResults.OK) {
                purchasesResult = billingClientImpl.purchasesFailure(validationResult, failureReason, "Purchase bundle invalid", null);
                break;
            }
            ArrayList<String> skuList = response.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
            ArrayList<String> purchaseDataList = response.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
            ArrayList<String> signatureList = response.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
            boolean hasEmptyToken = false;
            // The loop indexes by the size of purchaseDataList and reads skuList and signatureList
            // at the same index. Both of those lists must have at least as many entries.
            for (int i = 0; i < purchaseDataList.size(); i++) {
                String purchaseData = purchaseDataList.get(i);
                String signature = signatureList.get(i);
                zzc.zzn("BillingClient", "Sku is owned: ".concat(String.valueOf(skuList.get(i))));
                Purchase purchase;
                try {
                    purchase = new Purchase(purchaseData, signature);
                } catch (JSONException e) {
                    purchasesResult = billingClientImpl.purchasesFailure(BillingResults.INTERNAL_ERROR, zzjd.ERROR_DECODING_PURCHASE_DATA, "Got an exception trying to decode the purchase!", e);
                    // A purchase that cannot be parsed aborts the whole query through the labeled
                    // break, and purchases collected from earlier pages are not reported.
                    break queryLoop;
                }
                JSONObject purchaseJson = purchase.c;
                // The token is looked up under "token" first, falling back to "purchaseToken". A
                // purchase with an empty token is still kept; it only sets a flag for one
                // logFailure per page.
                if (TextUtils.isEmpty(purchaseJson.optString("token", purchaseJson.optString("purchaseToken")))) {
                    zzc.zzo("BillingClient", "BUG: empty/null token!");
                    hasEmptyToken = true;
                }
                purchases.add(purchase);
            }
            if (hasEmptyToken) {
                billingClientImpl.logFailure(9, internalError, zzjd.EMPTY_PURCHASE_TOKEN);
            }
            // Both a missing token and an empty token end paging with a success result holding
            // every purchase gathered so far.
            continuationToken = response.getString("INAPP_CONTINUATION_TOKEN");
            zzc.zzn("BillingClient", "Continuation token: ".concat(String.valueOf(continuationToken)));
            if (TextUtils.isEmpty(continuationToken)) {
                purchasesResult = new PurchasesResult(29, BillingResults.OK, purchases, false);
                break;
            }
        }
        List resultPurchases = (List) purchasesResult.purchaseList;
        PurchasesResponseListener listener = (PurchasesResponseListener) this.payload;
        BillingResult billingResult = (BillingResult) purchasesResult.result;
        // When the result carries no purchase list, the listener receives zzbw.zzk() in its place,
        // together with the result's BillingResult.
        if (resultPurchases != null) {
            listener.onQueryPurchasesResponse(billingResult, resultPurchases);
        } else {
            listener.onQueryPurchasesResponse(billingResult, zzbw.zzk());
        }
        return null;
    }
}
