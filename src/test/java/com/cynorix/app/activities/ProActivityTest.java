/*
 * Robolectric tests of the subscription screen for a signed-in user who has no subscription. The
 * setup step fetches the plans from the backend and stores them in the session before ProActivity
 * is built, so the screen reads its prices from storage. The monthly and yearly cards go through a
 * UPI intent chooser, and the quarterly card starts a separate payment activity for a result. The
 * result handling decides whether the screen restarts the app through SplashActivity or shows a
 * failure toast and closes.
 */
package com.cynorix.app.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cynorix.app.BackendTest;
import com.cynorix.app.R;
import com.cynorix.app.fragments.EditProfileFragmentTest;
import com.cynorix.app.retrofit.RetrofitClient;
import com.cynorix.app.utils.SessionManager;
import com.renrevik.app.activities.PhonepayPaymentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ProActivityTest extends BackendTest {
    ProActivity pro;

    // User 2 has never subscribed; the plans are saved as SplashActivity saves them.
    @Before
    public void openPro() {
        signIn(2, 1);
        new SessionManager(RuntimeEnvironment.getApplication()).saveSubscriptionData(
                RetrofitClient.getService().getSubscriptionPlans("YOUR_API_KEY").blockingGet().getData());
        pro = Robolectric.buildActivity(ProActivity.class).setup().get();
    }

    @Test
    public void showsEachPlanPriceAndOpensThePolicySheets() {
        // Prices show the rupee sign in front of the plain amounts the plans response stores.
        assertEquals("₹99", ((TextView) pro.findViewById(R.id.tv_month_price)).getText().toString());
        assertEquals("₹249", ((TextView) pro.findViewById(R.id.tv_quater_price)).getText().toString());
        assertEquals("₹899", ((TextView) pro.findViewById(R.id.tv_year_price)).getText().toString());
        pro.findViewById(R.id.tv_privacyPolicy).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(pro.getSupportFragmentManager().findFragmentByTag("WebBottomSheet"));
    }

    @Test
    public void upiWithoutAnAppToasts() {
        pro.findViewById(R.id.card_monthly).performClick();
        assertEquals("No UPI app found, please install one to continue", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void upiSuccessSubscribesTheUserAndTheProfileShowsPremium() {
        // With a UPI app installed the chooser resolves; the app's answer comes back as the result.
        ResolveInfo upiApp = new ResolveInfo();
        upiApp.activityInfo = new ActivityInfo();
        upiApp.activityInfo.packageName = "com.upi.app";
        upiApp.activityInfo.name = "com.upi.app.Pay";
        // Registering a resolver for ACTION_CHOOSER makes the screen treat a UPI app as installed.
        shadowOf(pro.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_CHOOSER), upiApp);
        pro.findViewById(R.id.card_yearly).performClick();

        IntentForResult chooser = shadowOf(pro).getNextStartedActivityForResult();
        Intent upi = chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("streamapp@upi", upi.getData().getQueryParameter("pa"));
        // The amount in the UPI URI is the yearly price without the currency sign.
        assertEquals("899", upi.getData().getQueryParameter("am"));
        // The response uses key=value pairs joined by ampersands, and Status=SUCCESS leads to the
        // subscription being recorded and the app restarting through SplashActivity.
        shadowOf(pro).receiveResult(chooser.intent, Activity.RESULT_OK,
                new Intent().putExtra("response", "txnId=T1&responseCode=00&Status=SUCCESS&txnRef=R1"));
        idleUntil(pro::isFinishing);
        assertEquals(SplashActivity.class.getName(), shadowOf(pro).getNextStartedActivity().getComponent().getClassName());

        // Opening the profile after the restart checks that the subscription was recorded: the
        // expiry label shows once the profile has loaded it.
        TextView expiry = EditProfileFragmentTest.openProfile().getView().findViewById(R.id.premium_expdate);
        idleUntil(expiry::isShown);
        assertTrue(expiry.getText().toString().startsWith("Expires: "));
    }

    @Test
    public void phonePeAnsweringUnpaidFailsAndCloses() {
        pro.findViewById(R.id.card_quaterly).performClick();
        IntentForResult started = shadowOf(pro).getNextStartedActivityForResult();
        // The quarterly plan is passed as 2 in both extras.
        assertEquals(2, started.intent.getIntExtra("packageId", 0));
        assertEquals(2, started.intent.getIntExtra("Subscription", 0));

        PhonepayPaymentActivity pay = Robolectric.buildActivity(PhonepayPaymentActivity.class, started.intent).setup().get();
        ((ViewGroup) pay.findViewById(android.R.id.content)).getChildAt(0).performClick();
        assertEquals(102, shadowOf(pay).getResultCode());
        assertTrue(pay.isFinishing());

        // Feeding that code back to the subscription screen produces the failure toast and closes
        // the screen.
        shadowOf(pro).receiveResult(started.intent, 102, shadowOf(pay).getResultIntent());
        assertEquals("Payment Failed", ShadowToast.getTextOfLatestToast());
        assertTrue(pro.isFinishing());
    }
}
