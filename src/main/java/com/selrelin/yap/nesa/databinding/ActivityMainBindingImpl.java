/*
 * Binds a CodeModel's code and lang LiveData to the layout's CodeEditor. Setting the model, or a
 * change to either LiveData, sets a bit in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears all the bits under the lock, re-registers both LiveData, reads their
 * current values and pushes them to the editor in one setCodeView call. Every read and write of
 * mDirtyFlags is synchronized on this.
 */
package com.selrelin.yap.nesa.databinding;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.selrelin.yap.nesa.BR;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the count of bound views: index 0 is the root LinearLayout and index 1 is the
        // editor, as read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.selrelin.yap.editor.widget.CodeEditor) bindings[1]
            );
        // Clears the tags mapBindings used to find these views; invalidateAll then schedules the
        // first full binding.
        this.editor.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the all-ones start value; flag 3 alone
                // forces a full pass, because executeBindings acts on any of the four low bits.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is handled; any other id leaves the binding unchanged and returns
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((com.selrelin.yap.nesa.CodeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.selrelin.yap.nesa.CodeModel ViewModel) {
        // The field is written before the flag is set, so the pass that sees flag 2 reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 1 are the registrations made by updateLiveDataRegistration in
        // executeBindings, for code and lang in that order.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCode((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelLang((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCode(MutableLiveData<String> ViewModelCode, int fieldId) {
        // Only BR._all marks the value dirty; other field ids return false and set nothing.
        // Example: the code LiveData changes, so 0x0 becomes 0x1 and the next pass rebinds.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLang(MutableLiveData<String> ViewModelLang, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a change that arrives during this
            // pass sets a fresh bit and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCodeGet = null;
        com.selrelin.yap.nesa.CodeModel viewModel = mViewModel;
        java.lang.String viewModelLangGet = null;
        MutableLiveData<java.lang.String> viewModelCode = null;
        MutableLiveData<java.lang.String> viewModelLang = null;

        // Mask 0xf covers all four flags, so any change rereads both values; for example, a
        // lang-only change gives 0x2 & 0xf = 0x2, and code is still read too.
        if ((dirtyFlags & 0xfL) != 0) {



                // With a null model both stay null, so both slots are registered with null and the
                // editor gets null code and lang.
                if (viewModel != null) {
                    // read viewModel.code
                    viewModelCode = viewModel.code;
                    // read viewModel.lang
                    viewModelLang = viewModel.lang;
                }
                updateLiveDataRegistration(0, viewModelCode);
                updateLiveDataRegistration(1, viewModelLang);


                // The adapter below takes both values, so both are read on every pass.
                if (viewModelCode != null) {
                    // read viewModel.code.getValue()
                    viewModelCodeGet = viewModelCode.getValue();
                }
                if (viewModelLang != null) {
                    // read viewModel.lang.getValue()
                    viewModelLangGet = viewModelLang.getValue();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Passes the current values of the model's LiveData.
            com.selrelin.yap.editor.widget.CodeEditor.setCodeView(this.editor, viewModelCodeGet, viewModelLangGet, false, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.code
        flag 1 (0x2L): viewModel.lang
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
