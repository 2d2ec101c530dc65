/*
 * Concrete binding for fragment_test that records pending work as dirty-flag bits and applies it
 * in executeBindings. A new view model or a change in its mTestDataMutableLiveData sets bits. The
 * next pass copies the LiveData's string into the TextView and, after a full invalidate, attaches
 * the click callback. Button clicks go through mCallback1 to buttonClick on the current view
 * model.
 */
package com.example.templateapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class FragmentTestBindingImpl extends FragmentTestBinding implements com.example.templateapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentTestBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views, which the private constructor reads as root LinearLayout
        // (0), button (1) and TextView (2).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentTestBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: slot 0 for the LiveData and slot 1 for data, matching
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[1]
            );
        this.btnTtt.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.example.templateapp.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with 0x8, which lies inside mask 0xd and is
                // the only bit that attaches the click listener.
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
        // Any ID other than 1 or 3 returns false, meaning this layout has no such variable.
        boolean variableSet = true;
        // 1: data, 3: viewModel
        if (1 == variableId) {
            setData((com.example.templateapp.testmvvm.TestData) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.example.templateapp.testmvvm.TestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.example.templateapp.testmvvm.TestData Data) {
        // Only stores the reference; executeBindings never reads mData, so no flag is set.
        this.mData = Data;
    }

    @Override
    public void setViewModel(@Nullable com.example.templateapp.testmvvm.TestViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies inside mask 0xd, so the next pass re-registers the LiveData observer for
            // the new view model and refreshes the text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMTestDataMutableLiveData((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeData((com.example.templateapp.testmvvm.TestData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMTestDataMutableLiveData(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelMTestDataMutableLiveData, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData(com.example.templateapp.testmvvm.TestData Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 is set, but no branch of executeBindings tests it (0xd is binary 1101).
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
            // Flags are copied and cleared under the lock, so changes arriving during this pass
            // set fresh bits and are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.templateapp.testmvvm.TestViewModel viewModel = mViewModel;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelMTestDataMutableLiveData = null;
        java.lang.String viewModelMTestDataGetValue = null;

        // For example, after setViewModel dirtyFlags is 0x4, and 0x4 & 0xd is nonzero.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.mTestDataMutableLiveData
                    viewModelMTestDataMutableLiveData = viewModel.mTestDataMutableLiveData;
                }
                // Runs even for a null view model, so a LiveData from a previous view model stops
                // being observed.
                updateLiveDataRegistration(0, viewModelMTestDataMutableLiveData);


                if (viewModelMTestDataMutableLiveData != null) {
                    // read viewModel.mTestDataMutableLiveData.getValue()
                    viewModelMTestDataGetValue = viewModelMTestDataMutableLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnTtt.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMTestDataGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.example.templateapp.testmvvm.TestViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Reads the view model once into a local; sourceId is ignored because mCallback1 is the
        // only callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.buttonClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mTestDataMutableLiveData
        flag 1 (0x2L): data
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
