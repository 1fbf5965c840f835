/*
 * Robolectric tests of MainActivity's bound editor. The starting model shows highlighted, and each
 * key press toasts the full new text. A model set later through the binding is followed for both
 * its code and its lang LiveData.
 */
package com.selrelin.yap.nesa;

import android.databinding.DataBindingUtil;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;

import com.selrelin.yap.editor.widget.CodeEditor;
import com.selrelin.yap.nesa.databinding.ActivityMainBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own set-up activity.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final CodeEditor editor = activity.findViewById(R.id.editor);

    private int spans() {
        return editor.getText().getSpans(0, editor.length(), ForegroundColorSpan.class).length;
    }

    @Test
    public void showsTheModelHighlightedAndToastsEachKey() {
        assertEquals("<html>111111111111111111", editor.getText().toString());
        // Only "<html>" is a tag; the digits after it take no color, so there is one span.
        assertEquals(1, spans());

        int toasts = ShadowToast.shownToastCount();
        // With the cursor at the end, the key appends 'a', as the toast text shows.
        editor.setSelection(editor.length());
        editor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A));
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals("<html>111111111111111111a", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void followsEachLiveDataOfANewModel() {
        ActivityMainBinding binding = DataBindingUtil.findBinding(editor);
        CodeModel model = new CodeModel("<p>", "html");
        binding.setViewModel(model);
        // Runs the binding's pending work on the main looper so the new values reach the editor
        // before the checks.
        ShadowLooper.idleMainLooper();
        assertEquals("<p>", editor.getText().toString());

        model.code.setValue("<b>1</b>");
        ShadowLooper.idleMainLooper();
        assertEquals("<b>1</b>", editor.getText().toString());
        assertEquals(2, spans());

        model.lang.setValue("text");
        ShadowLooper.idleMainLooper();
        assertEquals("<b>1</b>", editor.getText().toString());
        // The text is unchanged, so only the spans are cleared, because "text" is not html.
        assertEquals(0, spans());
    }
}
