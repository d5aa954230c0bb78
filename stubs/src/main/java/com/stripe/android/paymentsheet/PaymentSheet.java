// Stand-in for Stripe's PaymentSheet (a billing service, not rebuilt). No card is ever charged here: every sheet
// answers Canceled (unpaid). Only a test's own call to answerNextWith may make the next sheet answer otherwise.
package com.stripe.android.paymentsheet;

import android.os.Handler;
import android.os.Looper;
import androidx.activity.ComponentActivity;

public class PaymentSheet {
    public interface PaymentSheetResultCallback {
        void onPaymentSheetResult(PaymentSheetResult result);
    }

    public static class CustomerConfiguration {
        final String id;
        final String ephemeralKeySecret;

        public CustomerConfiguration(String id, String ephemeralKeySecret) {
            this.id = id;
            this.ephemeralKeySecret = ephemeralKeySecret;
        }
    }

    public static class Configuration {
        final String merchantDisplayName;
        final CustomerConfiguration customer;

        public Configuration(String merchantDisplayName, CustomerConfiguration customer) {
            this.merchantDisplayName = merchantDisplayName;
            this.customer = customer;
        }
    }

    private static PaymentSheetResult nextResult;
    private final PaymentSheetResultCallback callback;

    public PaymentSheet(ComponentActivity activity, PaymentSheetResultCallback callback) {
        this.callback = callback;
    }

    /** For tests only: the result the next presented sheet reports, once. */
    public static void answerNextWith(PaymentSheetResult result) {
        nextResult = result;
    }

    public void presentWithPaymentIntent(String clientSecret, Configuration configuration) {
        final PaymentSheetResult result = nextResult != null ? nextResult : new PaymentSheetResult.Canceled();
        nextResult = null;
        new Handler(Looper.getMainLooper()).post(() -> callback.onPaymentSheetResult(result));
    }
}
