/*
 * Concrete binding whose root is a CoordinatorLayout, unlike the LinearLayout and FrameLayout
 * roots of the other bindings here. A single tree walk fills 27 slots. The constructor casts slots
 * 1 to 26 into the parent's fields, keeps slot 0 as the root and attaches itself to that root. The
 * layout has no variables or expressions, so the dirty-flag cycle runs but writes nothing to any
 * view.
 */
package com.cynorix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynorix.app.R;

public class ActivityMovieDetailBindingImpl extends ActivityMovieDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every id receives a distinct slot from 1 to 26. A slot number is only an index into the
        // array mapBindings returns, and the constructor below must read each view from that same
        // index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lout_image, 1);
        sViewsWithIds.put(R.id.img, 2);
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(R.id.btn_back, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(R.id.tv_MovieName, 7);
        sViewsWithIds.put(R.id.rv_genere, 8);
        sViewsWithIds.put(R.id.tv_year, 9);
        sViewsWithIds.put(R.id.tv_duration, 10);
        sViewsWithIds.put(R.id.tv_ratings, 11);
        sViewsWithIds.put(R.id.tv_view, 12);
        sViewsWithIds.put(R.id.btn_play, 13);
        sViewsWithIds.put(R.id.btn_trailer, 14);
        sViewsWithIds.put(R.id.btn_addRemoveWatchList, 15);
        sViewsWithIds.put(R.id.img_addToWatchList, 16);
        sViewsWithIds.put(R.id.progress_watchlist, 17);
        sViewsWithIds.put(R.id.lotti_watchlist, 18);
        sViewsWithIds.put(R.id.btn_share, 19);
        sViewsWithIds.put(R.id.tv_description, 20);
        sViewsWithIds.put(R.id.title_cast, 21);
        sViewsWithIds.put(R.id.rv_cast, 22);
        sViewsWithIds.put(R.id.title_more_like_this, 23);
        sViewsWithIds.put(R.id.rv_more_like_this, 24);
        sViewsWithIds.put(R.id.lout_progress, 25);
        sViewsWithIds.put(R.id.progress, 26);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityMovieDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the 26 id slots plus slot 0; a smaller count would put the highest slots past the
        // end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityMovieDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked mapping: the second argument, btnAddRemoveWatchList, comes from bindings[15]
        // because R.id.btn_addRemoveWatchList was given slot 15; likewise tvYear, the last
        // argument, reads slot 9 from R.id.tv_year.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Button) bindings[13]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.Button) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (com.airbnb.lottie.LottieAnimationView) bindings[18]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.ProgressBar) bindings[26]
            , (android.widget.ProgressBar) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The root's tag is cleared before setRootTag attaches this binding in its place.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0x1 and schedules a rebind, so hasPendingBindings is true right after
        // construction.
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

    /**
     * No variable ids are defined for this layout, so any id returns true without anything being
     * stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Nothing observable is registered, so the empty switch falls through and no rebind is
     * requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags under the lock; with nothing bound, there is no view update to
        // perform.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
