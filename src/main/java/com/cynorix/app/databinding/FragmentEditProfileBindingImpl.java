/*
 * Resolves nineteen views of a layout rooted in a FrameLayout and passes them to the parent class.
 * The public constructor lets mapBindings fill a twenty-slot array from the view tree. The private
 * one casts each slot to its declared type in the parent's argument order, clears the root's tag,
 * stores this binding on the root and requests the first rebind. Nothing is bound, so the dirty
 * flag is the only state and executeBindings only resets it.
 */
package com.cynorix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynorix.app.R;

public class FragmentEditProfileBindingImpl extends FragmentEditProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings creates no nested bindings.
        sIncludes = null;
        // Slots 1 to 19 plus the root at slot 0 give the size 20 passed to mapBindings. Each slot
        // must match a cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_profile, 1);
        sViewsWithIds.put(R.id.user_name, 2);
        sViewsWithIds.put(R.id.premium, 3);
        sViewsWithIds.put(R.id.premium_prompt, 4);
        sViewsWithIds.put(R.id.premium_expdate, 5);
        sViewsWithIds.put(R.id.edit_profile, 6);
        sViewsWithIds.put(R.id.download, 7);
        sViewsWithIds.put(R.id.noti_switch, 8);
        sViewsWithIds.put(R.id.community, 9);
        sViewsWithIds.put(R.id.new_update, 10);
        sViewsWithIds.put(R.id.help_center, 11);
        sViewsWithIds.put(R.id.rate_this_app, 12);
        sViewsWithIds.put(R.id.privacy, 13);
        sViewsWithIds.put(R.id.TermsAndConditions, 14);
        sViewsWithIds.put(R.id.AboutUs, 15);
        sViewsWithIds.put(R.id.RefundPolicy, 16);
        sViewsWithIds.put(R.id.GrievancesRedressal, 17);
        sViewsWithIds.put(R.id.btn_logout, 18);
        sViewsWithIds.put(R.id.progress, 19);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentEditProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentEditProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order: AboutUs comes from slot 15 and is the first argument, while
        // imgProfile from slot 1 is the tenth. A wrong index would either throw ClassCastException
        // or silently bind a different TextView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ProgressBar) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's plain tag before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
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

    /**
     * Only resets the flag; no view is updated because no expression is bound.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Begins with every bit set, then invalidateAll in the constructor sets it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
