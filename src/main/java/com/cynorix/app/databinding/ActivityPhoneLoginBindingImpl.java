/*
 * Binds a PhoneUser to three EditText fields in both directions. Setting the user flags a rebind,
 * and executeBindings copies the user's number into et_phone and et_phone_create and the full name
 * into et_full_name. Text watchers, installed on a full refresh, copy each edit back through the
 * user's setters. Bit 0 of the dirty flags means the user changed; bit 1 means a full refresh that
 * also installs the watchers.
 */
package com.cynorix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cynorix.app.BR;
import com.cynorix.app.R;
import com.cynorix.app.activities.PhoneLoginActivity;

public class ActivityPhoneLoginBindingImpl extends ActivityPhoneLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // et_phone (slot 2) and et_full_name (slot 9) get slots but no public fields; the class
        // keeps them privately as mboundView2 and mboundView9.
        sViewsWithIds.put(R.id.lout_phone, 1);
        sViewsWithIds.put(R.id.et_phone, 2);
        sViewsWithIds.put(R.id.btn_continue, 3);
        sViewsWithIds.put(R.id.btn_sign_up, 4);
        sViewsWithIds.put(R.id.lout_verify_otp, 5);
        sViewsWithIds.put(R.id.pin_otp, 6);
        sViewsWithIds.put(R.id.btn_verify, 7);
        sViewsWithIds.put(R.id.lout_create_account, 8);
        sViewsWithIds.put(R.id.et_full_name, 9);
        sViewsWithIds.put(R.id.et_phone_create, 10);
        sViewsWithIds.put(R.id.btn_register, 11);
        sViewsWithIds.put(R.id.lout_loader, 12);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // the login phone field (user.number) and the full-name field (user.fullName)
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.EditText mboundView9;

    // Inverse bindings: each text change is copied back into the user
    private InverseBindingListener etPhoneCreateandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // mUser is read when the edit happens, so any edit made while no user is set is
            // dropped instead of stored.
            PhoneLoginActivity.PhoneUser user = mUser;
            if (user != null) {
                user.setNumber(TextViewBindingAdapter.getTextString(etPhoneCreate));
            }
        }
    };
    /**
     * Writes the same number property as the etPhoneCreate listener, so whichever of the two
     * fields was edited last decides the user's number.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            PhoneLoginActivity.PhoneUser user = mUser;
            if (user != null) {
                user.setNumber(TextViewBindingAdapter.getTextString(mboundView2));
            }
        }
    };
    private InverseBindingListener mboundView9androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            PhoneLoginActivity.PhoneUser user = mUser;
            if (user != null) {
                user.setFullName(TextViewBindingAdapter.getTextString(mboundView9));
            }
        }
    };

    public ActivityPhoneLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root plus the twelve id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityPhoneLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[7]
            , (android.widget.EditText) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.EditText) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView9 = (android.widget.EditText) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets bit 1 only; executeBindings treats that as a full refresh, so it both writes
            // the texts and installs the watchers.
            mDirtyFlags = 0x2L;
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
        // Only BR.user is handled, and any other id returns false; a value that is not a PhoneUser
        // makes the cast throw ClassCastException.
        if (BR.user == variableId) {
            setUser((PhoneLoginActivity.PhoneUser) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setUser(@Nullable PhoneLoginActivity.PhoneUser User) {
        this.mUser = User;
        synchronized(this) {
            // Bit 0 alone marks the texts for rewriting and leaves the watchers in place.
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered for BR.user are told before the rebind is scheduled.
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are copied and cleared under the lock, a change made during the
            // update sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PhoneLoginActivity.PhoneUser user = mUser;
        String userNumber = null;
        String userFullName = null;

        // Worked flags: after construction the value is 0x2, and setUser makes it 0x3, so the
        // first pass runs both blocks. A later setUser alone gives 0x1, which passes this check
        // but fails the 0x2 check, so the texts update and the watchers stay.
        if ((dirtyFlags & 0x3L) != 0) {
            if (user != null) {
                userNumber = user.getNumber();
                userFullName = user.getFullName();
            }
            // With a null user both strings stay null, and all three fields receive null text.
            TextViewBindingAdapter.setText(this.etPhoneCreate, userNumber);
            TextViewBindingAdapter.setText(this.mboundView2, userNumber);
            TextViewBindingAdapter.setText(this.mboundView9, userFullName);
        }
        // Watchers are set on a full refresh rather than on every user change, because the
        // listener objects never change.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etPhoneCreate, null, null, null, etPhoneCreateandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, mboundView2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView9, null, null, null, mboundView9androidTextAttrChanged);
        }
    }
    // dirty flag
    // flag 0 (0x1L): user
    // flag 1 (0x2L): null
    private long mDirtyFlags = 0xffffffffffffffffL;
}
