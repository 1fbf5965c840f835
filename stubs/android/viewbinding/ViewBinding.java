// Stand-in for the ViewBinding interface of com.android.databinding:viewbinding, which no registry
// here serves; ViewDataBinding implements it.
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
