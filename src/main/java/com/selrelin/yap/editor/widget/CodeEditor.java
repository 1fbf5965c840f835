/*
 * An EditText that recolors its whole text after each change: afterTextChanged first calls
 * highlight, then passes the new text to the OnTextChange listener if one is set. The static
 * setCodeView is the binding entry point; it stores the language, replaces or re-highlights the
 * text, and switches editing and wrapping. Only the language "html" gets colors: tags, quoted
 * values inside tags, and comments.
 */
package com.selrelin.yap.editor.widget;

import android.content.Context;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.KeyListener;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A multi-line text editor that highlights its code for the language it is given.
 */
public class CodeEditor extends EditText {

    public interface OnTextChange {
        void onTextChange(String code);
    }

    /**
     * Comments come first in the alternation, so "<!-- <b> -->" is one comment, not a tag. The
     * lazy match stops at the first "-->", and DOTALL lets a comment cross lines.
     */
    private static final Pattern HTML_TAG = Pattern.compile("<!--.*?-->|<[^>]*>", Pattern.DOTALL);
    private static final Pattern QUOTED = Pattern.compile("\"[^\"]*\"|'[^']*'");
    private static final int TAG_COLOR = 0xFF1565C0;
    private static final int VALUE_COLOR = 0xFF2E7D32;
    private static final int COMMENT_COLOR = 0xFF757575;

    /**
     * Kept from construction so that read-only mode can later be undone by restoring it.
     */
    private final KeyListener editKeys;
    private String lang;
    private OnTextChange onTextChange;

    public CodeEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        editKeys = getKeyListener();
        setGravity(Gravity.TOP | Gravity.START);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                highlight(s);
                if (onTextChange != null) {
                    onTextChange.onTextChange(s.toString());
                }
            }
        });
    }

    public void setOnTextChange(OnTextChange listener) {
        onTextChange = listener;
    }

    /** Binding adapter for the editor's content, language and settings. */
    public static void setCodeView(CodeEditor editor, String code, String lang, boolean readOnly, boolean wordWrap) {
        editor.lang = lang;
        String text = code == null ? "" : code;
        // For the same text it only re-highlights, since lang may have changed, and skipping
        // setText keeps the cursor where it was. Different text goes through setText, whose change
        // listener then highlights it.
        if (text.contentEquals(editor.getText())) {
            editor.highlight(editor.getText());
        } else {
            editor.setText(text);
        }
        editor.setKeyListener(readOnly ? null : editor.editKeys);
        editor.setHorizontallyScrolling(!wordWrap);
    }

    private void highlight(Editable text) {
        // All old colors are removed first, so a changed text or a language other than html leaves
        // none behind.
        for (ForegroundColorSpan span : text.getSpans(0, text.length(), ForegroundColorSpan.class)) {
            text.removeSpan(span);
        }
        if (!"html".equals(lang)) {
            return;
        }
        Matcher tag = HTML_TAG.matcher(text);
        while (tag.find()) {
            if (tag.group().startsWith("<!--")) {
                color(text, COMMENT_COLOR, tag.start(), tag.end());
                continue;
            }
            color(text, TAG_COLOR, tag.start(), tag.end());
            // Quoted values are only searched inside this tag's range; in <a href="x"> at 0-12,
            // "x" is colored 8-11.
            Matcher value = QUOTED.matcher(text).region(tag.start(), tag.end());
            while (value.find()) {
                color(text, VALUE_COLOR, value.start(), value.end());
            }
        }
    }

    private static void color(Editable text, int color, int start, int end) {
        text.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
