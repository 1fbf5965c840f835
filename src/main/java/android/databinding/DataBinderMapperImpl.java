/*
 * Tells the data binding runtime which binding class belongs to an inflated layout. Only
 * activity_main whose root tag is "layout/activity_main_0" gets an ActivityMainBindingImpl, and BR
 * ids translate back to their field names.
 */
package android.databinding;

import android.view.View;

import com.selrelin.yap.nesa.BR;
import com.selrelin.yap.nesa.R;
import com.selrelin.yap.nesa.databinding.ActivityMainBindingImpl;

/**
 * The mapper that DataBindingUtil loads by this name: it maps the app's one bound layout to its
 * binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final String MAIN_TAG = "layout/activity_main_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Both the layout id and the root view's tag must match; any other pair yields null.
        if (layoutId == R.layout.activity_main && MAIN_TAG.equals(view.getTag())) {
            return new ActivityMainBindingImpl(bindingComponent, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Multi-root inflation is never mapped: null for every layout.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return MAIN_TAG.equals(tag) ? R.layout.activity_main : 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Any id other than the two known ones gives null.
        return id == BR._all ? "_all" : id == BR.viewModel ? "viewModel" : null;
    }
}
