/*
 * Shows the subscription plans stored in the session and takes the user through paying for one,
 * either with a UPI app picked from a chooser or through PhonepayPaymentActivity. A plan card
 * click records the plan's packageId and starts one of the two payment flows with
 * startActivityForResult, and onActivityResult tells the flows apart by request code. A UPI reply
 * is parsed in upiPaymentDataOperation, while a PhonepayPaymentActivity result carries a
 * transaction id; both successes end in makeUserSubscribed, which reports the purchase to the
 * server and restarts the app at SplashActivity. The fields packageId, purchasedItemAmount and
 * transactionId carry state from the click, across the external payment screen, into that server
 * call.
 */
package com.cynorix.app.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.cynorix.app.R;
import com.cynorix.app.bottomSheets.WebBottomSheet;
import com.cynorix.app.databinding.ActivityProBinding;
import com.cynorix.app.model.AllSubscriptionData;
import com.cynorix.app.retrofit.RetrofitClient;
import com.cynorix.app.utils.FacebookEventLogger;
import com.cynorix.app.utils.FirebaseAppEventLogger;
import com.cynorix.app.utils.MyPlayStoreBilling;
import com.cynorix.app.utils.SessionManager;
import com.renrevik.app.activities.PhonepayPaymentActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class ProActivity extends AppCompatActivity {

    ActivityProBinding binding;
    SessionManager sessionManager;

    MyPlayStoreBilling myPlayStoreBilling;

    /**
     * Package id of the plan last clicked; the PhonepayPaymentActivity intent and both server
     * calls in makeUserSubscribed read it, so a card click must set it before either payment
     * result arrives.
     */
    int packageId;

    CompositeDisposable disposable;

    WebBottomSheet webBottomSheet;

    private FacebookEventLogger event;
    private FirebaseAppEventLogger firebaseAppEventLogger;

    /**
     * Request codes given to startActivityForResult so onActivityResult can tell a UPI chooser
     * result (69) from a PhonepayPaymentActivity result (70).
     */
    final int UPI_PAYMENT = 69;
    final int PHONEPAY_PAYMENT = 70;
    /**
     * Filled from the tId extra of a successful PhonepayPaymentActivity result and sent with the
     * second kind of makeUserSubscribed request.
     */
    String transactionId;
    /**
     * Plan price as text, set by payUsingUpi and parsed to a double only when a completed purchase
     * is logged; if payUsingUpi has not run, parsing the empty starting value fails and the
     * purchase is logged as 0.0.
     */
    private String purchasedItemAmount ="";
    /**
     * Returns true only when the system reports an active network that is connected and available;
     * a missing ConnectivityManager or no active network gives false.
     */
    public static boolean isConnectionAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();
            if (netInfo != null && netInfo.isConnected()
                    && netInfo.isConnectedOrConnecting()
                    && netInfo.isAvailable()) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(ProActivity.this, R.layout.activity_pro);

        event = new FacebookEventLogger(this);
        event.logAddToCartEvent();

        firebaseAppEventLogger = new FirebaseAppEventLogger(getApplicationContext());
        firebaseAppEventLogger.logAddToCartEvent();

        // initView must run before initListeners and the price labels below, since both read
        // sessionManager, which initView creates.
        initView();
        initListeners();

        // Each price label is filled only when the stored data has that plan, joining currency and
        // price with no space, e.g. currency "INR" and price "99" show as "INR99"; otherwise the
        // layout's own text stays.
        if (sessionManager.getSubscriptionData() != null && sessionManager.getSubscriptionData().getYearlyData() != null) {
            binding.tvYearPrice.setText(sessionManager.getSubscriptionData().getYearlyData().getCurrency() + sessionManager.getSubscriptionData().getYearlyData().getPrice());
        }
        if (sessionManager.getSubscriptionData() != null && sessionManager.getSubscriptionData().getQuaterlyData() != null) {
            binding.tvQuaterPrice.setText(sessionManager.getSubscriptionData().getQuaterlyData().getCurrency() + sessionManager.getSubscriptionData().getQuaterlyData().getPrice());
        }
        if (sessionManager.getSubscriptionData() != null && sessionManager.getSubscriptionData().getMonthlyData() != null) {
            binding.tvMonthPrice.setText(sessionManager.getSubscriptionData().getMonthlyData().getCurrency() + sessionManager.getSubscriptionData().getMonthlyData().getPrice());
        }

        initBilling();
    }

    private void initBilling() {

    }

    private void initView() {
        sessionManager = new SessionManager(this);
        disposable = new CompositeDisposable();
    }

    private void initListeners() {
        // Privacy policy and terms each open a fresh WebBottomSheet built with 1 or 2
        // respectively, tagged with its class name in the fragment manager.
        binding.tvPrivacyPolicy.setOnClickListener(view -> {
            webBottomSheet = new WebBottomSheet(1);
            if (!webBottomSheet.isAdded()) {
                webBottomSheet.show(getSupportFragmentManager(), webBottomSheet.getClass().getSimpleName());
            }
        });

        binding.tvTerms.setOnClickListener(view -> {
            webBottomSheet = new WebBottomSheet(2);
            if (!webBottomSheet.isAdded()) {
                webBottomSheet.show(getSupportFragmentManager(), webBottomSheet.getClass().getSimpleName());
            }
        });

        binding.btnBack.setOnClickListener(view -> onBackPressed());

        // A plan card gets a click listener only when that plan exists in the stored data, so
        // tapping the card of a missing plan does nothing. The plan is read again from the session
        // at click time.
        if (sessionManager.getSubscriptionData() != null && sessionManager.getSubscriptionData().getMonthlyData() != null) {
            binding.cardMonthly.setOnClickListener(view -> {

                AllSubscriptionData.MonthlyData monthlyData = sessionManager.getSubscriptionData().getMonthlyData();

                // Kept in the field so the PhonePe intent and makeUserSubscribed can send it after
                // the external payment screen returns.
                packageId = monthlyData.getPackageId();
                firebaseAppEventLogger.logInitCheckoutEvent(monthlyData.getPackageId(), monthlyData.getPrice(), monthlyData.getDays());
                // Payment mode 1 opens a UPI app, 2 opens PhonepayPaymentActivity, and any other
                // value only shows a toast.
                switch (monthlyData.getPaymentMode()) {
                    case 1:
                        payUsingUpi(monthlyData.getPrice(), monthlyData.getAndroidProductId(), monthlyData.getIosProductId(), "Cynorix Monthly Plan");
                        break;
                    case 2:
                        Intent intent = new Intent(this, PhonepayPaymentActivity.class);
                        intent.putExtra("packageId", packageId);
                        // The Subscription extra tells PhonepayPaymentActivity which plan was
                        // chosen: 1 here, 2 for the quarterly card and 3 for the yearly card.
                        intent.putExtra("Subscription", 1);
                        startActivityForResult(intent, PHONEPAY_PAYMENT);
                        break;
                    default:
                        Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show();
                        break;
                }

            });
        }
        if (sessionManager.getSubscriptionData() != null && sessionManager.getSubscriptionData().getQuaterlyData() != null) {
            binding.cardQuaterly.setOnClickListener(view -> {

                AllSubscriptionData.QuaterlyData quaterlyData = sessionManager.getSubscriptionData().getQuaterlyData();

                packageId = quaterlyData.getPackageId();
                firebaseAppEventLogger.logInitCheckoutEvent(quaterlyData.getPackageId(), quaterlyData.getPrice(), quaterlyData.getDays());

                switch (quaterlyData.getPaymentMode()) {
                    case 1:
                        payUsingUpi(quaterlyData.getPrice(), quaterlyData.getAndroidProductId(), quaterlyData.getIosProductId(), "Cynorix Quaterly Plan");
                        break;
                    case 2:
                        Intent intent = new Intent(this, PhonepayPaymentActivity.class);
                        intent.putExtra("packageId", packageId);
                        intent.putExtra("Subscription", 2);
                        startActivityForResult(intent, PHONEPAY_PAYMENT);
                        break;
                    default:
                        Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show();
                }
            });
        }
        if (sessionManager.getSubscriptionData() != null && sessionManager.getSubscriptionData().getYearlyData() != null) {
            binding.cardYearly.setOnClickListener(view -> {
                AllSubscriptionData.YearlyData yearlyData = sessionManager.getSubscriptionData().getYearlyData();
                packageId = yearlyData.getPackageId();
                firebaseAppEventLogger.logInitCheckoutEvent(yearlyData.getPackageId(), yearlyData.getPrice(), yearlyData.getDays());
                switch (yearlyData.getPaymentMode()) {
                    case 1:
                        payUsingUpi(yearlyData.getPrice(), yearlyData.getAndroidProductId(), yearlyData.getIosProductId(), "Cynorix Yearly Plan");
                        break;
                    case 2:
                        Intent intent = new Intent(this, PhonepayPaymentActivity.class);
                        intent.putExtra("packageId", packageId);
                        intent.putExtra("Subscription", 3);
                        startActivityForResult(intent, PHONEPAY_PAYMENT);
                        break;
                    default:
                        Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show();
                }
            });
        }

    }

    void payUsingUpi(final String amount, final String upiId, final String name, final String note) {
        event.logInitCheckoutEvent();
        purchasedItemAmount = amount;
        Log.d("UPIPayment", "amount: " + amount);
        Log.d("UPIPayment", "upiId: " + upiId);
        Log.d("UPIPayment", "name: " + name);
        Log.d("UPIPayment", "note: " + note);

        Uri uri = Uri.parse("upi://pay").buildUpon()
                .appendQueryParameter("pa", upiId)
                .appendQueryParameter("pn", name)
                .appendQueryParameter("tn", note)
                .appendQueryParameter("am", amount)
                .appendQueryParameter("cu", "INR")
                .build();

        Log.d("UPIPayment", "uri: " + uri);
        Intent upiPayIntent = new Intent(Intent.ACTION_VIEW);
        upiPayIntent.setData(uri);

        // will always show a dialog to user
        Intent chooser = Intent.createChooser(upiPayIntent, "Pay with");
        // resolveActivity gives null when no installed app can handle the chooser; then only a
        // toast is shown and no payment starts.
        if (chooser.resolveActivity(getPackageManager()) != null) {
            Log.d("UPIPayment", "chooser: " + chooser.resolveActivity(getPackageManager()));
            startActivityForResult(chooser, UPI_PAYMENT);
        } else {
            Toast.makeText(this, "No UPI app found, please install one to continue", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("UPIPayment", "requestCode: " + requestCode);
        Log.d("UPIPayment", "resultCode: " + resultCode);
        Log.d("UPIPayment", "data: " + data);

        // Results are routed by request code; any code other than the two payment codes passes
        // through without action.
        switch (requestCode) {
            case UPI_PAYMENT:
                Log.d("UPIPayment", "requestCode: " + requestCode);
                Log.d("UPIPayment", "resultCode: " + resultCode);
                // RESULT_OK and result code 11 are both treated as a returned payment, whose reply
                // is read from the response extra.
                if ((Activity.RESULT_OK == resultCode) || (resultCode == 11)) {
                    Log.d("UPIPayment", "data: " + data);
                    if (data != null) {
                        String trxt = data.getStringExtra("response");
                        Log.d("UPIPayment", "trxt: " + trxt);
                        ArrayList<String> dataList = new ArrayList<>();
                        dataList.add(trxt);
                        upiPaymentDataOperation(dataList);
                    } else {
                        // Without data, or when the user backs out, the placeholder "nothing" is
                        // passed on; it holds no '=', so upiPaymentDataOperation treats it as a
                        // user cancellation.
                        ArrayList<String> dataList = new ArrayList<>();
                        dataList.add("nothing");
                        upiPaymentDataOperation(dataList);
                    }
                } else {
                    //when user simply back without payment
                    ArrayList<String> dataList = new ArrayList<>();
                    dataList.add("nothing");
                    upiPaymentDataOperation(dataList);
                }
                break;
            case PHONEPAY_PAYMENT: {
                // Result code 101 counts as a successful PhonePe payment, 102 as a failure and
                // anything else as a cancellation; the failure and cancellation paths both log a
                // cancelled event and close the screen.
                if (resultCode == 101) {
                    transactionId = data.getStringExtra("tId");
                    // A missing tId extra makes trim throw; the catch keeps the flow going with
                    // transactionId left null.
                    try {
                        transactionId = transactionId.trim();
                    } catch (Exception e) {
                    }
                    makeUserSubscribed(2);
                } else if (resultCode == 102){
                    Toast.makeText(this, "Payment Failed", Toast.LENGTH_SHORT).show();
                    firebaseAppEventLogger.logPaymentCancelledEvent();
                    finish();
                }
                else{
                    Toast.makeText(this, "Payment Cancelled", Toast.LENGTH_SHORT).show();
                    firebaseAppEventLogger.logPaymentCancelledEvent();
                    finish();
                }
            }
        }
    }

    /**
     * Parses a UPI reply of the form key=value&key=value, reading only the first list entry. The
     * Status value (key matched ignoring case, value lower-cased) decides the outcome, and any
     * segment without '=' marks a user cancellation. For example "txnId=A1&Status=SUCCESS" gives
     * status "success" and subscribes the user, while "Status=FAILURE" gives "failure" with no
     * cancel mark, so the failure branch runs.
     */
    private void upiPaymentDataOperation(ArrayList<String> data) {
        // Without a network the reply is not parsed at all; the attempt is logged as failed and
        // the screen closes, whatever the UPI app reported.
        if (isConnectionAvailable(this)) {
            String str = data.get(0);

            // A null response extra becomes "discard", which has no '=' and so is handled as a
            // cancellation.
            if (str == null) str = "discard";
            String paymentCancel = "";
            String status = "";
            String approvalRefNo = "";
            String response[] = str.split("&");
            Log.d("UPIPayment", "response: " + response.length);
            for (int i = 0; i < response.length; i++) {
                String equalStr[] = response[i].split("=");
                Log.d("UPIPayment", "equalStr: " + new Gson().toJson(equalStr));
                if (equalStr.length >= 2) {
                    if (equalStr[0].equalsIgnoreCase("Status")) {
                        status = equalStr[1].toLowerCase();
                    } else if (equalStr[0].equalsIgnoreCase("ApprovalRefNo") || equalStr[0].equalsIgnoreCase("txnRef")) {
                        approvalRefNo = equalStr[1];
                    }
                } else {
                    paymentCancel = "Payment cancelled by user.";
                }
            }

            // Success is checked first, so a success status wins even when some segment lacked
            // '='.
            if (status.equals("success")) {
                Toast.makeText(this, "Transaction successful.", Toast.LENGTH_SHORT).show();
                Toast.makeText(this, "YOUR ORDER HAS BEEN PLACED\n THANK YOU AND ORDER AGAIN", Toast.LENGTH_LONG).show();
                makeUserSubscribed(1);
            } else if ("Payment cancelled by user.".equals(paymentCancel)) {
                firebaseAppEventLogger.logPaymentCancelledEvent();
                Toast.makeText(this, "Payment cancelled by user.", Toast.LENGTH_SHORT).show();
                finish();
            } else {
                firebaseAppEventLogger.logPaymentFailedEvent();
                Toast.makeText(this, "Transaction failed.Please try again", Toast.LENGTH_SHORT).show();
                finish();
            }
        } else {
            firebaseAppEventLogger.logPaymentFailedEvent();

            Toast.makeText(this, "Internet connection is not available. Please check and try again", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /**
     * Tells the server the user bought the plan in packageId; i is 1 for UPI and 2 for PhonePe,
     * and only the PhonePe call also sends transactionId. Only a non-null response with code 200
     * acts: it logs the purchase to both event loggers and restarts the app at SplashActivity. Any
     * other response, or an error, leaves the screen as it is.
     */
    private void makeUserSubscribed(int i) {
        // Clearing first disposes any earlier request, so a repeated payment result leaves a
        // single server call in flight.
        disposable.clear();
        if (i == 1)
            disposable.add(RetrofitClient.getService().makeUserSubscribe("YOUR_API_KEY", sessionManager.getUser().getUserId(), packageId, i).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).unsubscribeOn(Schedulers.io()).doOnSubscribe(disposable -> {
            }).doOnTerminate(() -> {
            }).doOnError(throwable -> {
            }).subscribe((subscription, throwable) -> {
                if (subscription != null && subscription.getResponseCode() == 200) {
                    if (i == 1) {
                        try {
                            // When purchasedItemAmount is not a number, for example the empty
                            // starting value, the catch logs the purchase with 0.0 instead.
                            event.logPurchaseEvent("INR", Double.parseDouble(purchasedItemAmount), "UPI", 0, "UPI");
                        } catch (Exception e) {
                            event.logPurchaseEvent("INR", 0.0, "UPI", 0,"UPI");
                        }
                    } else if (i == 2) {
                        try {
                            event.logPurchaseEvent("INR", Double.parseDouble(purchasedItemAmount), "PHONEPAY", 0, "PHONEPAY");
                        } catch (Exception e) {
                            event.logPurchaseEvent("INR", 0.0, "PHONEPAY", 0, "PHONEPAY");
                        }
                    }
                    Log.d("PAYMENT", "SUCCESS");
                    firebaseAppEventLogger.logPaymentSuccessEvent();
                    Intent intent = new Intent(ProActivity.this, SplashActivity.class);
                    // NEW_TASK with CLEAR_TASK removes every activity of the task, so back cannot
                    // return to the plan screen after subscribing.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                }
            }));
        else
            disposable.add(RetrofitClient.getService().makeUserSubscribe("YOUR_API_KEY", sessionManager.getUser().getUserId(), packageId, i, transactionId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).unsubscribeOn(Schedulers.io()).doOnSubscribe(disposable -> {
            }).doOnTerminate(() -> {
            }).doOnError(throwable -> {
            }).subscribe((subscription, throwable) -> {
                if (subscription != null && subscription.getResponseCode() == 200) {
                    if (i == 1) {
                        try {
                            event.logPurchaseEvent("INR", Double.parseDouble(purchasedItemAmount), "UPI", 0, "UPI");
                        } catch (Exception e) {
                            event.logPurchaseEvent("INR", 0.0, "UPI", 0,"UPI");
                        }
                    } else if (i == 2) {
                        try {
                            event.logPurchaseEvent("INR", Double.parseDouble(purchasedItemAmount), "PHONEPAY", 0, "PHONEPAY");
                        } catch (Exception e) {
                            event.logPurchaseEvent("INR", 0.0, "PHONEPAY", 0, "PHONEPAY");

                        }
                    }

                    Log.d("PAYMENT", "SUCCESS");
                    firebaseAppEventLogger.logPaymentSuccessEvent();
                    Intent intent = new Intent(ProActivity.this, SplashActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                }
            }));
    }

}
