/*
 * Robolectric tests that setCodeView colors HTML only, keeps the cursor when the text is
 * unchanged, shows null as empty, and turns typing off and on with readOnly. Each test works on a
 * fresh CodeEditor built without attributes.
 */
package com.selrelin.yap.editor.widget;

import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class CodeEditorTest {
    private final CodeEditor editor = new CodeEditor(RuntimeEnvironment.getApplication(), null);

    /**
     * Lists every color span as hexcolor@start-end in getSpans order, so one string compares all
     * spans at once.
     */
    private String colors() {
        Spanned text = editor.getText();
        StringBuilder out = new StringBuilder();
        for (ForegroundColorSpan span : text.getSpans(0, text.length(), ForegroundColorSpan.class)) {
            out.append(Integer.toHexString(span.getForegroundColor())).append('@')
                    .append(text.getSpanStart(span)).append('-').append(text.getSpanEnd(span)).append(' ');
        }
        return out.toString();
    }

    /**
     * Sends a single key-down for x into the editor.
     */
    private void type() {
        editor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_X));
    }

    @Test
    public void colorsHtmlTagsValuesAndCommentsOnly() {
        CodeEditor.setCodeView(editor, "<a href=\"x\">t<!-- <b> --></a>", "html", false, true);
        // Trace: the tag <a href="x"> at 0-12 is blue, the value "x" at 8-11 is green, and the
        // comment at 13-25 is gray with the <b> inside it left as a tag uncolored. The closing
        // </a> at 25-29 is blue.
        assertEquals("ff1565c0@0-12 ff2e7d32@8-11 ff757575@13-25 ff1565c0@25-29 ", colors());

        CodeEditor.setCodeView(editor, "<a href=\"x\">t<!-- <b> --></a>", "java", false, true);
        // The same text with another language takes the re-highlight path, which removes every
        // span.
        assertEquals("", colors());
    }

    @Test
    public void keepsTheCursorOnTheSameTextAndShowsNullAsEmpty() {
        CodeEditor.setCodeView(editor, "<p>", "html", false, true);
        editor.setSelection(2);
        CodeEditor.setCodeView(editor, "<p>", "html", false, true);
        assertEquals(2, editor.getSelectionStart());

        CodeEditor.setCodeView(editor, null, "html", false, true);
        assertEquals("", editor.getText().toString());
    }

    @Test
    public void readOnlyRefusesTyping() {
        CodeEditor.setCodeView(editor, "a", null, true, true);
        type();
        assertEquals("a", editor.getText().toString());

        CodeEditor.setCodeView(editor, "a", null, false, true);
        type();
        assertEquals("xa", editor.getText().toString());
    }
}
