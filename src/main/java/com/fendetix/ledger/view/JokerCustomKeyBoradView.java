/*
 * Shows the amount keyboard from res/xml/key and turns its key presses into edits of one EditText.
 * attach sets the field and the done action, and until it is called the keys change nothing. onKey
 * keeps the text a plain decimal with at most one point and two decimals, and its 完成 key runs the
 * done action. onDraw draws over the delete and done keys after the default drawing.
 */
package com.fendetix.ledger.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.EditText;

import com.blankj.utilcode.util.KeyboardUtils;
import com.fendetix.ledger.R;

/**
 * The app's amount keyboard (res/xml/key): digits, point, 删除 and 完成. It types into the EditText
 * given to attach, with at most two decimals, and runs onDone on 完成.
 */
public class JokerCustomKeyBoradView extends KeyboardView implements KeyboardView.OnKeyboardActionListener {

    /**
     * Null until attach runs, and onKey ignores key presses while it is.
     */
    private EditText editText;
    private Runnable onDone;
    /**
     * Used only for the labels that onDraw draws itself on the delete and done keys.
     */
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public JokerCustomKeyBoradView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public JokerCustomKeyBoradView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setKeyboard(new Keyboard(context, R.xml.key));
        // Without the key preview, no popup appears above a pressed key.
        setPreviewEnabled(false);
        setOnKeyboardActionListener(this);
        paint.setTextAlign(Paint.Align.CENTER);
        // The label size is 18 sp converted to pixels for the current display.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics()));
    }

    /**
     * The system keyboard stays away from editText; only this keyboard types into it, and shows
     * while editText has the focus.
     */
    public void attach(EditText editText, Runnable onDone) {
        this.editText = editText;
        this.onDone = onDone;
        editText.setShowSoftInputOnFocus(false);
        // This replaces any focus listener the field already had.
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) KeyboardUtils.hideSoftInput(v);
            setVisibility(hasFocus ? VISIBLE : GONE);
        });
    }

    /**
     * 删除 and 完成 get their own backgrounds (key_background, key_done_background).
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The default keyboard drawing runs first, and these two keys are then painted over it.
        for (Keyboard.Key key : getKeyboard().getKeys()) {
            int code = key.codes[0];
            if (code != Keyboard.KEYCODE_DELETE && code != Keyboard.KEYCODE_DONE) continue;
            Drawable bg = getResources().getDrawable(code == Keyboard.KEYCODE_DONE ? R.drawable.key_done_background : R.drawable.key_background, null);
            int x = key.x + getPaddingLeft(), y = key.y + getPaddingTop();
            // Copying the key's state makes the drawable show its pressed look while the key is
            // held.
            bg.setState(key.getCurrentDrawableState());
            bg.setBounds(x, y, x + key.width, y + key.height);
            bg.draw(canvas);
            paint.setColor(code == Keyboard.KEYCODE_DONE ? Color.WHITE : 0xFF333333);
            // The baseline sits about half a line below the key's center, so a key of height 100
            // with textSize 54 and descent 12 gets a baseline at y + 77 - 6 = y + 71.
            canvas.drawText(key.label.toString(), x + key.width / 2f, y + (key.height + paint.getTextSize()) / 2f - paint.descent() / 2f, paint);
        }
    }

    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        if (editText == null) return;
        Editable text = editText.getText();
        String s = text.toString();
        // -1 when the text has no decimal point yet.
        int point = s.indexOf('.');
        if (primaryCode == Keyboard.KEYCODE_DELETE) {
            // Deleting from empty text does nothing.
            if (s.length() > 0) text.delete(s.length() - 1, s.length());
        } else if (primaryCode == Keyboard.KEYCODE_DONE) {
            // Returning skips the caret move at the end, since done does not edit the text.
            if (onDone != null) onDone.run();
            return;
        } else if (primaryCode == '.') {
            // A second point is ignored, and a point typed into empty text becomes "0.".
            if (point < 0) text.append(s.isEmpty() ? "0." : ".");
        } else if (point < 0 || s.length() - point <= 2) {
            text.append((char) primaryCode);
        }
        // The caret moves to the end so that later appends and deletes act at the end of the text.
        editText.setSelection(editText.length());
    }

    @Override
    public void onPress(int primaryCode) {
    }

    @Override
    public void onRelease(int primaryCode) {
    }

    @Override
    public void onText(CharSequence text) {
    }

    @Override
    public void swipeLeft() {
    }

    @Override
    public void swipeRight() {
    }

    @Override
    public void swipeDown() {
    }

    @Override
    public void swipeUp() {
    }
}
