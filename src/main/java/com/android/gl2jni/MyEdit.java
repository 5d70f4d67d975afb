/*
 * Mirrors edits of a text field into the engine. Each text change is sent as one backspace call
 * per removed character, followed by the inserted text. The keyboard's Done action hides the soft
 * keyboard and returns focus to the game view given to the setter.
 */
package com.android.gl2jni;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

/**
 * 玩家输入文字的输入框：输入的文字交给 GL2JNILib.inserttext，每删除一个字符调用 backspace()。
 */
public class MyEdit extends EditText {

    private GL2JNIView mView;

    public MyEdit(Context context) {
        super(context);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A replacement reports both counts, e.g. turning the word "ab" into "ax" gives
                // start 0, before 2, count 2: two backspaces, then "ax" is inserted; typing "c"
                // after "ab" gives before 0, count 1 and only inserts "c".
                for (int i = 0; i < before; i++) {
                    GL2JNILib.backspace();
                }
                if (count > 0) {
                    GL2JNILib.inserttext(s.subSequence(start, start + count).toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // 完成：收起键盘，焦点还给游戏视图
        setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    InputMethodManager imm = (InputMethodManager) getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getWindowToken(), 0);
                    // Requires the view to have been set first; once focused it receives key
                    // events again.
                    mView.requestFocus();
                    return true;
                }
                return false;
            }
        });
    }

    public void setCocos2dxGLSurfaceView(GL2JNIView view) {
        mView = view;
    }
}
