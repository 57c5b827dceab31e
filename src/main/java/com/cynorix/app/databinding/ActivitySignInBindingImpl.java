/*
 * Holds the views of the sign-in screen. A static table maps seven view ids to slots 1 through 7,
 * mapBindings fills an eight-slot array with the root at slot 0, and the private constructor casts
 * each slot into the superclass fields. No variables or observed fields exist here, so the only
 * state is the dirty flag: invalidateAll sets it, executeBindings clears it, hasPendingBindings
 * reads it, and no view is updated.
 */
package com.cynorix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynorix.app.R;

public class ActivitySignInBindingImpl extends ActivitySignInBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are array indices: with the root at 0, the largest slot (7, the progress
        // bar) sets the array size of 8 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_google, 1);
        sViewsWithIds.put(R.id.btn_facebook, 2);
        sViewsWithIds.put(R.id.btn_email, 3);
        sViewsWithIds.put(R.id.btn_phone, 4);
        sViewsWithIds.put(R.id.tv_terms, 5);
        sViewsWithIds.put(R.id.tv_privacyPolicy, 6);
        sViewsWithIds.put(R.id.progress, 7);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivitySignInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySignInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed out of table order: 3, 2, 1, 4, 7, 6, 5, so the email button goes first
        // and the terms text last; the sequence must match the superclass constructor's parameters
        // one for one.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[4]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so the dirty flag becomes 1 only after every field is assigned; the first
        // scheduled executeBindings then clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts at all ones, but the constructor's invalidateAll replaces this with 1 before any
     * other call can see it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
