/*
 * Runs both activities under Robolectric and prints the editor's starting text and the labels of
 * BenActivity's buttons. bindStore is shared with BenActivityTest.
 */
package com.selrelin.yap.nesa;

import android.content.ComponentName;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.vending.billing.InAppBillingService;
import com.selrelin.yap.editor.widget.CodeEditor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** Starts both screens, the store's billing stand-in bound as on a phone, and prints what they show. */
@RunWith(RobolectricTestRunner.class)
public class RunApp {
    /**
     * Registers an InAppBillingService binder as the answer to binding the store's billing intent,
     * so later bindService calls with that intent connect to it. Call it before building an
     * activity that binds.
     */
    static void bindStore() {
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending"),
                new ComponentName("com.android.vending", "InAppBillingService"),
                new InAppBillingService(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void run() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("MainActivity editor: " + ((CodeEditor) main.findViewById(R.id.editor)).getText());
        bindStore();
        // Takes the parent of besBtn as the button row.
        ViewGroup buttons = (ViewGroup) Robolectric.buildActivity(BenActivity.class).setup().get()
                .findViewById(R.id.besBtn).getParent();
        StringBuilder amounts = new StringBuilder("BenActivity buttons:");
        for (int i = 0; i < buttons.getChildCount(); i++) {
            // Every child of that row is cast to TextView; a child of another type would throw
            // ClassCastException.
            amounts.append(' ').append(((TextView) buttons.getChildAt(i)).getText());
        }
        System.out.println(amounts);
    }
}
