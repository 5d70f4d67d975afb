/*
 * Input checks of the SDK's forms.
 */
package com.calvira.sdk.util;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

public class CheckUtil {

    /** 输入框不接受空格 */
    public static void inputFilterSpace(EditText editText) {
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                String input = source.subSequence(start, end).toString();
                // Returning null keeps the typed text as it is; otherwise spaces are stripped,
                // e.g. pasting "a b c" inserts "abc".
                return input.contains(" ") ? input.replace(" ", "") : null;
            }
        };
        // Replaces any filters already on the field, such as a length limit.
        editText.setFilters(new InputFilter[]{filter});
    }
}
