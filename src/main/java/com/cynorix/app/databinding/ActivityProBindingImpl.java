/*
 * Concrete binding for activity_pro. Its constructor runs mapBindings once over the inflated tree,
 * filling a fifteen-slot array in which slot 0 is the root LinearLayout and slots 1 to 14 are the
 * id-tagged views. It forwards fourteen of these to the parent in field order and keeps the root
 * privately. The layout has no variables or observable fields, so the binding lifecycle only moves
 * one dirty bit between set and cleared.
 */
package com.cynorix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynorix.app.R;

public class ActivityProBindingImpl extends ActivityProBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the view order in the layout, starting at 1 because mapBindings puts
        // the root in slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.top_lout, 3);
        sViewsWithIds.put(R.id.card_monthly, 4);
        sViewsWithIds.put(R.id.tv_month_price, 5);
        sViewsWithIds.put(R.id.pro_monthly, 6);
        sViewsWithIds.put(R.id.card_quaterly, 7);
        sViewsWithIds.put(R.id.tv_quater_price, 8);
        sViewsWithIds.put(R.id.pro_quaterly, 9);
        sViewsWithIds.put(R.id.card_yearly, 10);
        sViewsWithIds.put(R.id.tv_year_price, 11);
        sViewsWithIds.put(R.id.pro_yearly, 12);
        sViewsWithIds.put(R.id.tv_terms, 13);
        sViewsWithIds.put(R.id.tv_privacyPolicy, 14);
    }
    /**
     * The root LinearLayout has no public field in the parent class, so this class holds it
     * privately after mapBindings places it in slot 0.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityProBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 15 is the root slot plus the fourteen ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityProBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks the slot from the table. For example, tv_month_price was given 5, so
        // bindings[5] is passed as tvMonthPrice, the tenth view argument.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the locating tag from the root. setRootTag then records this binding on it so
        // later bind calls find the same instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The binding starts out dirty, with a rebind already requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever used.
                mDirtyFlags = 0x1L;
        }
        // Queues executePendingBindings instead of calling it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Declares no variables, so nothing is kept and any id reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change is ever handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire rebind, since no view reads a variable.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
