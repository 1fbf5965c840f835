/*
 * Base type of the activity_main binding: it holds the CodeEditor from the layout and the
 * CodeModel bound to it. DataBinderMapperImpl creates the concrete ActivityMainBindingImpl.
 */
package com.selrelin.yap.nesa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.selrelin.yap.editor.widget.CodeEditor;
import com.selrelin.yap.nesa.CodeModel;

/**
 * Binding of activity_main: the editor view and the model bound to it.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final CodeEditor editor;

    @Nullable
    protected CodeModel mViewModel;

    protected ActivityMainBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, CodeEditor editor) {
        super(bindingComponent, root, localFieldCount);
        this.editor = editor;
    }

    /**
     * Replacing the model makes the layout follow the new model's LiveData, as MainActivityTest
     * checks.
     */
    public abstract void setViewModel(@Nullable CodeModel viewModel);
}
