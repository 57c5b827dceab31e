/*
 * Resolves a FrameLayout root and eight child views into a nine-slot array with mapBindings, then
 * casts each slot and passes the views to the parent in its parameter order. No variables or
 * observed fields exist, so the binding sets no property on the VideoView or any other view, and
 * executeBindings only clears mDirtyFlags.
 */
package com.cynorix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynorix.app.R;

public class ItemReelVideoBindingImpl extends ItemReelVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the order of the puts: video_view 1, progress_bar 2, reels_like 3,
        // reel_heart 4, reels_like_count 5, reel_views 6, reel_share 7, reels_watch 8; the size 9
        // passed to mapBindings adds the root at 0.
        sViewsWithIds.put(R.id.video_view, 1);
        sViewsWithIds.put(R.id.progress_bar, 2);
        sViewsWithIds.put(R.id.reels_like, 3);
        sViewsWithIds.put(R.id.reel_heart, 4);
        sViewsWithIds.put(R.id.reels_like_count, 5);
        sViewsWithIds.put(R.id.reel_views, 6);
        sViewsWithIds.put(R.id.reel_share, 7);
        sViewsWithIds.put(R.id.reels_watch, 8);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemReelVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemReelVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace: progressBar, first in the parent's list, reads slot 2, while videoView, last in
        // the list, reads slot 1; each cast must match the view type at its slot or the
        // constructor throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.VideoView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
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
        // Accepts any variable id, stores nothing and reports true.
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

    private long mDirtyFlags = 0xffffffffffffffffL;
}
