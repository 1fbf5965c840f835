/*
 * Robolectric tests of BenActivity's eight purchase buttons: a tap on any one must leave every
 * button unclickable. With the billing service bound, the tap records an IntentSender request
 * whose sending starts the purchase activity for that product; without it, no request is made.
 */
package com.selrelin.yap.nesa;

import android.content.Intent;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BenActivityTest {
    private static final int[] BUTTONS = {R.id.besBtn, R.id.onBtn, R.id.yirmiBtn, R.id.otuzBtn,
            R.id.kirkBtn, R.id.elliBtn, R.id.yetmisbesBtn, R.id.yuzBtn};

    /**
     * Builds a fresh, resumed activity on each call, so earlier taps do not carry over.
     */
    private BenActivity tap(int id) {
        BenActivity activity = Robolectric.buildActivity(BenActivity.class).setup().get();
        activity.findViewById(id).performClick();
        for (int button : BUTTONS) {
            assertFalse(activity.findViewById(button).isClickable());
        }
        return activity;
    }

    @Test
    public void aTapLocksTheButtonsAndOpensTheStoreForThatProduct() {
        // This must run before tap builds the activity, so that the activity's bind to the store
        // reaches the registered service.
        RunApp.bindStore();
        ShadowActivity.IntentSenderRequest request = shadowOf(tap(R.id.yirmiBtn)).getLastIntentSenderRequest();
        request.send();
        Intent purchase = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("yirmi", purchase.getStringExtra("sku"));
    }

    @Test
    public void withNoStoreATapLocksTheButtonsAndLaunchesNothing() {
        // This test never calls bindStore, so nothing is requested.
        assertNull(shadowOf(tap(R.id.besBtn)).getLastIntentSenderRequest());
    }
}
