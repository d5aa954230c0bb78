// Stand-in for com.beardedhen:androidbootstrap's BootstrapEditText (not served by any registry here): a plain EditText.
package com.beardedhen.androidbootstrap;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class BootstrapEditText extends EditText {
    public BootstrapEditText(Context context) {
        super(context);
    }

    public BootstrapEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
