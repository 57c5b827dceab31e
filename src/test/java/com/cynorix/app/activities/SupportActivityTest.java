/*
 * Robolectric test that the support screen's contact button starts an email intent addressed to
 * the support mailbox.
 */
package com.cynorix.app.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.cynorix.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SupportActivityTest {

    @Test
    public void contactOpensAnEmailToSupport() {
        SupportActivity support = Robolectric.buildActivity(SupportActivity.class).setup().get();
        support.findViewById(R.id.btn_contact).performClick();
        Intent email = shadowOf(support).getNextStartedActivity();
        // ACTION_SENDTO with a mailto data URI is the Android form for opening an email draft to a
        // single address.
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals("mailto:support@cynorix.example", email.getDataString());
    }
}
