// Stand-in for Stripe's CardInputWidget (a billing SDK's view, not rebuilt): an empty layout that lets the binding inflate.
package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CardInputWidget extends LinearLayout {
    public CardInputWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
