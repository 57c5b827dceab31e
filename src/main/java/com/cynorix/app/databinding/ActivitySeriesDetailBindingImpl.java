/*
 * Concrete binding for activity_series_detail. Its constructor makes one mapBindings pass that
 * fills 33 slots, with the CoordinatorLayout root in slot 0 and 32 id-tagged views after it. It
 * passes the 32 views to the parent in alphabetical field order and keeps the root privately. It
 * then clears the root's tag, stores itself on the root and marks itself dirty. No variables or
 * observable fields exist, so the bind cycle just sets and clears one bit.
 */
package com.cynorix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynorix.app.R;

public class ActivitySeriesDetailBindingImpl extends ActivitySeriesDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are mapped, so every view in the table belongs directly to this
        // layout.
        sIncludes = null;
        // Slots run in layout order from 1, since slot 0 always holds the root. lout_image is the
        // first tagged view and progress the last, at 32.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lout_image, 1);
        sViewsWithIds.put(R.id.img, 2);
        sViewsWithIds.put(R.id.shadow_top, 3);
        sViewsWithIds.put(R.id.shadow_bottom, 4);
        sViewsWithIds.put(R.id.appBarLayout, 5);
        sViewsWithIds.put(R.id.coToolbar, 6);
        sViewsWithIds.put(R.id.btn_back, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.scrollView, 9);
        sViewsWithIds.put(R.id.tv_duration, 10);
        sViewsWithIds.put(R.id.btn_trailer, 11);
        sViewsWithIds.put(R.id.tv_MovieName, 12);
        sViewsWithIds.put(R.id.rv_genere, 13);
        sViewsWithIds.put(R.id.tv_year, 14);
        sViewsWithIds.put(R.id.tv_season, 15);
        sViewsWithIds.put(R.id.tv_ratings, 16);
        sViewsWithIds.put(R.id.tv_view, 17);
        sViewsWithIds.put(R.id.btn_addToWatchList, 18);
        sViewsWithIds.put(R.id.img_addToWatchList, 19);
        sViewsWithIds.put(R.id.progress_watchlist, 20);
        sViewsWithIds.put(R.id.lotti_watchlist, 21);
        sViewsWithIds.put(R.id.btn_share, 22);
        sViewsWithIds.put(R.id.tv_description, 23);
        sViewsWithIds.put(R.id.season_layout, 24);
        sViewsWithIds.put(R.id.lout_season_count, 25);
        sViewsWithIds.put(R.id.season_title, 26);
        sViewsWithIds.put(R.id.rv_season, 27);
        sViewsWithIds.put(R.id.episode_not_avalilabe, 28);
        sViewsWithIds.put(R.id.rv_episodes, 29);
        sViewsWithIds.put(R.id.season_not_available, 30);
        sViewsWithIds.put(R.id.lout_progress, 31);
        sViewsWithIds.put(R.id.progress, 32);
    }
    /**
     * The root CoordinatorLayout from slot 0 has no field in the parent class, so it is held here.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivitySeriesDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 33 is one root slot plus the 32 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivitySeriesDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow field order while slots follow layout order. appBarLayout comes first
        // but reads slot 5, and btnBack comes third and reads slot 7, so each index must match the
        // table.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.Button) bindings[11]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[6]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[19]
            , (com.airbnb.lottie.LottieAnimationView) bindings[21]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.ProgressBar) bindings[32]
            , (android.widget.ProgressBar) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Drops the tag that let mapBindings identify the root.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind returns this instance instead of a
        // new one.
        setRootTag(root);
        // The instance begins with a rebind pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the single flag in use.
                mDirtyFlags = 0x1L;
        }
        // Defers executePendingBindings to a later frame rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero from construction or invalidateAll until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no declared variables, any id reports true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty switch: no observable fields are registered, matching the local field count of 0
        // passed to the superclass.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The rebind consists only of resetting the flag, because no view depends on a variable.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
