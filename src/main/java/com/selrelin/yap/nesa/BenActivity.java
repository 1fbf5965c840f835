/*
 * Offers eight in-app products behind eight buttons, using the anjlab BillingProcessor for Google
 * Play in-app billing, with this activity as its IBillingHandler. onCreate creates the processor,
 * looks up the buttons, and gives each one a listener that differs from the others only in its
 * product id. Every click makes all eight buttons unclickable, consumes that product id, then
 * starts its purchase flow, so the same product can be bought more than once. Results come back
 * through the four handler callbacks at the end.
 */
package com.selrelin.yap.nesa;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;

public class BenActivity extends AppCompatActivity implements BillingProcessor.IBillingHandler {

    /**
     * Single billing client shared by every click listener; it is created in onCreate before any
     * listener is set, so it is non-null whenever a click arrives.
     */
    BillingProcessor odemeislem;
    /**
     * Eight purchase buttons, each tied to the product id spelled like its name without the Btn
     * suffix; any click disables all eight together.
     */
    Button besBtn, onBtn, yirmiBtn, otuzBtn, kirkBtn, elliBtn, yetmisbesBtn, yuzBtn;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ben);

        // The activity is both the Context and the IBillingHandler, so billing events come back to
        // the callbacks below; the second argument is passed to the library as the app's license
        // key string.
        odemeislem=new BillingProcessor(this,"YOUR_LICENSE_KEY",this);

        besBtn=findViewById(R.id.besBtn);
        onBtn=findViewById(R.id.onBtn);
        yirmiBtn=findViewById(R.id.yirmiBtn);
        otuzBtn=findViewById(R.id.otuzBtn);
        kirkBtn=findViewById(R.id.kirkBtn);
        elliBtn=findViewById(R.id.elliBtn);
        yetmisbesBtn=findViewById(R.id.yetmisbesBtn);
        yuzBtn=findViewById(R.id.yuzBtn);

        // Each listener below follows the same three steps and differs only in the product id
        // string, which must match a product id defined for the app in Google Play.
        besBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disables all eight buttons first, so a second tap during the purchase flow
                // cannot start another purchase for any product.
                besBtn.setClickable(false);
                onBtn.setClickable(false);
                yirmiBtn.setClickable(false);
                otuzBtn.setClickable(false);
                kirkBtn.setClickable(false);
                elliBtn.setClickable(false);
                yetmisbesBtn.setClickable(false);
                yuzBtn.setClickable(false);
                // Consuming before buying releases an earlier purchase of the same id that is
                // still owned, because an owned managed product cannot be purchased again until it
                // is consumed.
                odemeislem.consumePurchase("bes");
                // Starts the Play purchase screen from this activity; the outcome arrives later
                // through onProductPurchased or onBillingError, not as a return value here.
                odemeislem.purchase(BenActivity.this,"bes");
            }
        });
        onBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                besBtn.setClickable(false);
                onBtn.setClickable(false);
                yirmiBtn.setClickable(false);
                otuzBtn.setClickable(false);
                kirkBtn.setClickable(false);
                elliBtn.setClickable(false);
                yetmisbesBtn.setClickable(false);
                yuzBtn.setClickable(false);
                odemeislem.consumePurchase("on");
                odemeislem.purchase(BenActivity.this,"on");
            }
        });
        yirmiBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                besBtn.setClickable(false);
                onBtn.setClickable(false);
                yirmiBtn.setClickable(false);
                otuzBtn.setClickable(false);
                kirkBtn.setClickable(false);
                elliBtn.setClickable(false);
                yetmisbesBtn.setClickable(false);
                yuzBtn.setClickable(false);
                odemeislem.consumePurchase("yirmi");
                odemeislem.purchase(BenActivity.this,"yirmi");
            }
        });
        otuzBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                besBtn.setClickable(false);
                onBtn.setClickable(false);
                yirmiBtn.setClickable(false);
                otuzBtn.setClickable(false);
                kirkBtn.setClickable(false);
                elliBtn.setClickable(false);
                yetmisbesBtn.setClickable(false);
                yuzBtn.setClickable(false);
                odemeislem.consumePurchase("otuz");
                odemeislem.purchase(BenActivity.this,"otuz");
            }
        });
        kirkBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                besBtn.setClickable(false);
                onBtn.setClickable(false);
                yirmiBtn.setClickable(false);
                otuzBtn.setClickable(false);
                kirkBtn.setClickable(false);
                elliBtn.setClickable(false);
                yetmisbesBtn.setClickable(false);
                yuzBtn.setClickable(false);
                odemeislem.consumePurchase("kirk");
                odemeislem.purchase(BenActivity.this,"kirk");
            }
        });
        elliBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                besBtn.setClickable(false);
                onBtn.setClickable(false);
                yirmiBtn.setClickable(false);
                otuzBtn.setClickable(false);
                kirkBtn.setClickable(false);
                elliBtn.setClickable(false);
                yetmisbesBtn.setClickable(false);
                yuzBtn.setClickable(false);
                odemeislem.consumePurchase("elli");
                odemeislem.purchase(BenActivity.this,"elli");
            }
        });
        yetmisbesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                besBtn.setClickable(false);
                onBtn.setClickable(false);
                yirmiBtn.setClickable(false);
                otuzBtn.setClickable(false);
                kirkBtn.setClickable(false);
                elliBtn.setClickable(false);
                yetmisbesBtn.setClickable(false);
                yuzBtn.setClickable(false);
                odemeislem.consumePurchase("yetmisbes");
                odemeislem.purchase(BenActivity.this,"yetmisbes");
            }
        });
        yuzBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                besBtn.setClickable(false);
                onBtn.setClickable(false);
                yirmiBtn.setClickable(false);
                otuzBtn.setClickable(false);
                kirkBtn.setClickable(false);
                elliBtn.setClickable(false);
                yetmisbesBtn.setClickable(false);
                yuzBtn.setClickable(false);
                odemeislem.consumePurchase("yuz");
                odemeislem.purchase(BenActivity.this,"yuz");
            }
        });


    }

    /**
     * Called by BillingProcessor after a successful purchase, with the product id that was passed
     * to purchase.
     */
    @Override
    public void onProductPurchased(@NonNull String productId, @Nullable TransactionDetails details) {

    }

    /**
     * Called when the processor has restored its record of owned purchases.
     */
    @Override
    public void onPurchaseHistoryRestored() {

    }

    /**
     * Receives errors from billing calls, including a failed or cancelled purchase; errorCode is a
     * billing response code and error may be null.
     */
    @Override
    public void onBillingError(int errorCode, @Nullable Throwable error) {

    }

    /**
     * Called once the processor has connected to the billing service.
     */
    @Override
    public void onBillingInitialized() {

    }
}
