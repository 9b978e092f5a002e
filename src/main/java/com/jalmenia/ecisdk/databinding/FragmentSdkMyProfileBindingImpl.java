/*
 * Supplies the concrete binding for the profile layout. It locates every view in the inflated
 * tree, passes them to the abstract parent and coordinates rebinding with the five included
 * layouts. The tables describe 44 slots: slot 0 is the root, 1 to 5 are containers hosting the
 * includes, 6 to 10 are the included bindings, and 11 to 43 are views found by id. Invalidation,
 * pending checks, lifecycle owner changes and execution all fan out from here to every include.
 * mDirtyFlags holds one bit per include plus one for a full invalidate.
 */
package com.jalmenia.ecisdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jalmenia.ecisdk.BR;
import com.jalmenia.ecisdk.R;

public class FragmentSdkMyProfileBindingImpl extends FragmentSdkMyProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // setIncludes(n, ...) says the view in slot n holds one include whose binding goes to the
        // given slot: 1 gets 6, 2 gets 7, 3 gets 8, 4 gets 9 and 5 gets 10. The 44 must match the
        // count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(44);
        sIncludes.setIncludes(1, new String[]{"sdk_include_reload_image"}, new int[]{6}, new int[]{R.layout.sdk_include_reload_image});
        sIncludes.setIncludes(2, new String[]{"include_sdk_spinner_line"}, new int[]{7}, new int[]{R.layout.include_sdk_spinner_line});
        sIncludes.setIncludes(3, new String[]{"include_sdk_spinner_line"}, new int[]{8}, new int[]{R.layout.include_sdk_spinner_line});
        sIncludes.setIncludes(4, new String[]{"include_sdk_spinner_line"}, new int[]{9}, new int[]{R.layout.include_sdk_spinner_line});
        sIncludes.setIncludes(5, new String[]{"include_sdk_spinner_line"}, new int[]{10}, new int[]{R.layout.include_sdk_spinner_line});
        // Ids start at slot 11, so they never collide with the root or the include slots;
        // renumbering here means editing the constructor's casts too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_circular, 11);
        sViewsWithIds.put(R.id.layout, 12);
        sViewsWithIds.put(R.id.personal_data, 13);
        sViewsWithIds.put(R.id.profile_input_name_layout, 14);
        sViewsWithIds.put(R.id.profile_input_name, 15);
        sViewsWithIds.put(R.id.profile_input_surname_1_layout, 16);
        sViewsWithIds.put(R.id.profile_input_surname_1, 17);
        sViewsWithIds.put(R.id.profile_input_surname_2_layout, 18);
        sViewsWithIds.put(R.id.profile_input_surname_2, 19);
        sViewsWithIds.put(R.id.profile_gender_label, 20);
        sViewsWithIds.put(R.id.profile_input_birthday_layout, 21);
        sViewsWithIds.put(R.id.profile_input_birthday, 22);
        sViewsWithIds.put(R.id.profile_natural_section, 23);
        sViewsWithIds.put(R.id.profile_doc_type_label, 24);
        sViewsWithIds.put(R.id.profile_input_doc_number_layout, 25);
        sViewsWithIds.put(R.id.profile_input_doc_number, 26);
        sViewsWithIds.put(R.id.profile_legal_section, 27);
        sViewsWithIds.put(R.id.profile_input_company_name_layout, 28);
        sViewsWithIds.put(R.id.profile_input_company_name_value, 29);
        sViewsWithIds.put(R.id.profile_input_company_cif_layout, 30);
        sViewsWithIds.put(R.id.profile_input_company_cif_value, 31);
        sViewsWithIds.put(R.id.mobile_title_container, 32);
        sViewsWithIds.put(R.id.profile_input_mobile_country_label, 33);
        sViewsWithIds.put(R.id.profile_input_mobile_number_layout, 34);
        sViewsWithIds.put(R.id.profile_input_mobile_number, 35);
        sViewsWithIds.put(R.id.landline_title_container, 36);
        sViewsWithIds.put(R.id.profile_input_landline_country_label, 37);
        sViewsWithIds.put(R.id.profile_input_landline_number_layout, 38);
        sViewsWithIds.put(R.id.profile_input_landline_number, 39);
        sViewsWithIds.put(R.id.profile_input_update_access_account_email, 40);
        sViewsWithIds.put(R.id.profile_input_update_access_account_button, 41);
        sViewsWithIds.put(R.id.profile_input_update_password_button, 42);
        sViewsWithIds.put(R.id.save_button, 43);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView1;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentSdkMyProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }

    private FragmentSdkMyProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, one per include, matching the ids 0 to 4
        // that onFieldChange switches on. The casts follow the parent's parameter order, not slot
        // order; for example slot 3 becomes dniTypeContainer and slot 8 becomes
        // profileDocTypeLayout.
        super(bindingComponent, root, 5
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.TextView) bindings[36]
                , (android.widget.RelativeLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[24]
                , (com.jalmenia.ecisdk.databinding.IncludeSdkSpinnerLineBinding) bindings[8]
                , (android.widget.TextView) bindings[20]
                , (com.jalmenia.ecisdk.databinding.IncludeSdkSpinnerLineBinding) bindings[7]
                , (android.widget.LinearLayout) bindings[2]
                , (com.google.android.material.textfield.TextInputEditText) bindings[22]
                , (com.google.android.material.textfield.TextInputLayout) bindings[21]
                , (com.google.android.material.textfield.TextInputLayout) bindings[30]
                , (com.google.android.material.textfield.TextInputEditText) bindings[31]
                , (com.google.android.material.textfield.TextInputLayout) bindings[28]
                , (com.google.android.material.textfield.TextInputEditText) bindings[29]
                , (com.google.android.material.textfield.TextInputEditText) bindings[26]
                , (com.google.android.material.textfield.TextInputLayout) bindings[25]
                , (android.widget.TextView) bindings[37]
                , (com.jalmenia.ecisdk.databinding.IncludeSdkSpinnerLineBinding) bindings[10]
                , (com.google.android.material.textfield.TextInputEditText) bindings[39]
                , (com.google.android.material.textfield.TextInputLayout) bindings[38]
                , (android.widget.TextView) bindings[33]
                , (com.jalmenia.ecisdk.databinding.IncludeSdkSpinnerLineBinding) bindings[9]
                , (com.google.android.material.textfield.TextInputEditText) bindings[35]
                , (com.google.android.material.textfield.TextInputLayout) bindings[34]
                , (com.google.android.material.textfield.TextInputEditText) bindings[15]
                , (com.google.android.material.textfield.TextInputLayout) bindings[14]
                , (com.google.android.material.textfield.TextInputEditText) bindings[17]
                , (com.google.android.material.textfield.TextInputLayout) bindings[16]
                , (com.google.android.material.textfield.TextInputEditText) bindings[19]
                , (com.google.android.material.textfield.TextInputLayout) bindings[18]
                , (com.jalmenia.ecisdk.core.layout.LoadingButton) bindings[41]
                , (android.widget.TextView) bindings[40]
                , (com.jalmenia.ecisdk.core.layout.LoadingButton) bindings[42]
                , (android.widget.LinearLayout) bindings[27]
                , (android.widget.LinearLayout) bindings[23]
                , (android.widget.ProgressBar) bindings[11]
                , (com.jalmenia.ecisdk.databinding.SdkIncludeReloadImageBinding) bindings[6]
                , (com.jalmenia.ecisdk.core.layout.LoadingButton) bindings[43]
        );
        // Slots 0 to 5 have no id entry, so mapBindings found them through their tags, which are
        // cleared here. The slot 1 FrameLayout has no field in the parent and is held only by this
        // class.
        this.dniTypeContainer.setTag(null);
        this.landlineCountryContainer.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mobileCountryContainer.setTag(null);
        // Makes each include a child of this binding, so its rebind requests are routed through
        // this one.
        setContainedBinding(this.profileDocTypeLayout);
        setContainedBinding(this.profileGenderLayout);
        this.profileGenderSection.setTag(null);
        setContainedBinding(this.profileInputLandlineCountryLayout);
        setContainedBinding(this.profileInputMobileCountryLayout);
        setContainedBinding(this.reloadLayout);
        setRootTag(root);
        // Called last, so every field it touches, the five includes among them, is already
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x20 marks a full invalidate and replaces any include bits, since the includes
            // are invalidated directly next.
            mDirtyFlags = 0x20L;
        }
        reloadLayout.invalidateAll();
        profileGenderLayout.invalidateAll();
        profileDocTypeLayout.invalidateAll();
        profileInputMobileCountryLayout.invalidateAll();
        profileInputLandlineCountryLayout.invalidateAll();
        // One rebind is scheduled for the whole tree after the children are marked, so
        // executeBindings runs once and reaches them.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked only after this binding's own flags; the first include with pending work is
        // enough to return true, and the remaining checks are skipped.
        if (reloadLayout.hasPendingBindings()) {
            return true;
        }
        if (profileGenderLayout.hasPendingBindings()) {
            return true;
        }
        if (profileDocTypeLayout.hasPendingBindings()) {
            return true;
        }
        if (profileInputMobileCountryLayout.hasPendingBindings()) {
            return true;
        }
        if (profileInputLandlineCountryLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The includes receive the same owner, so anything observed inside them follows the same
        // lifecycle as this binding.
        reloadLayout.setLifecycleOwner(lifecycleOwner);
        profileGenderLayout.setLifecycleOwner(lifecycleOwner);
        profileDocTypeLayout.setLifecycleOwner(lifecycleOwner);
        profileInputMobileCountryLayout.setLifecycleOwner(lifecycleOwner);
        profileInputLandlineCountryLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the child's index among the 5 observed fields: 0 mobile country, 1
        // landline country, 2 gender, 3 document type, 4 reload. Any other id falls through to
        // false, meaning no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeProfileInputMobileCountryLayout((com.jalmenia.ecisdk.databinding.IncludeSdkSpinnerLineBinding) object, fieldId);
            case 1:
                return onChangeProfileInputLandlineCountryLayout((com.jalmenia.ecisdk.databinding.IncludeSdkSpinnerLineBinding) object, fieldId);
            case 2:
                return onChangeProfileGenderLayout((com.jalmenia.ecisdk.databinding.IncludeSdkSpinnerLineBinding) object, fieldId);
            case 3:
                return onChangeProfileDocTypeLayout((com.jalmenia.ecisdk.databinding.IncludeSdkSpinnerLineBinding) object, fieldId);
            case 4:
                return onChangeReloadLayout((com.jalmenia.ecisdk.databinding.SdkIncludeReloadImageBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeProfileInputMobileCountryLayout(IncludeSdkSpinnerLineBinding ProfileInputMobileCountryLayout, int fieldId) {
        // Reacts only to BR._all, the id for a change to the whole child; setting bit 0x1 makes
        // hasPendingBindings report true.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProfileInputLandlineCountryLayout(IncludeSdkSpinnerLineBinding ProfileInputLandlineCountryLayout, int fieldId) {
        // Example: a landline change with BR._all turns mDirtyFlags 0 into 0x2 and returns true,
        // so a rebind is requested; any other fieldId leaves the flags alone and returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProfileGenderLayout(IncludeSdkSpinnerLineBinding ProfileGenderLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProfileDocTypeLayout(IncludeSdkSpinnerLineBinding ProfileDocTypeLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeReloadLayout(SdkIncludeReloadImageBinding ReloadLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // 0x10 is the highest per-include bit; 0x20 is kept for invalidateAll.
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the children run, so a change raised while they execute
            // sets fresh bits and is kept. No expression here reads the bits, so all five children
            // are executed whatever was dirty.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each include's pending bindings now, in this fixed order, instead
        // of waiting for that include's own pass.
        executeBindingsOn(reloadLayout);
        executeBindingsOn(profileGenderLayout);
        executeBindingsOn(profileDocTypeLayout);
        executeBindingsOn(profileInputMobileCountryLayout);
        executeBindingsOn(profileInputLandlineCountryLayout);
    }
    /* flag mapping
        flag 0 (0x1L): profileInputMobileCountryLayout
        flag 1 (0x2L): profileInputLandlineCountryLayout
        flag 2 (0x4L): profileGenderLayout
        flag 3 (0x8L): profileDocTypeLayout
        flag 4 (0x10L): reloadLayout
        flag 5 (0x20L): null
    flag mapping end*/
}
