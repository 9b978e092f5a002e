/*
 * Gender options, each tied to a string resource that toString(Context) resolves into its label.
 * NetworkManagerImpl registers GenderTypeAdapter for this type in its Gson.
 */
package com.jalmenia.ecisdk.core.models;

import android.content.Context;

import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.core.tools.adapters.ICustomSpinnerAdapterItemListener;
import com.google.gson.annotations.SerializedName;

public enum Gender implements ICustomSpinnerAdapterItemListener{
    UNDEFINED(R.string.sdk_common_indeterminate),
    MALE(R.string.sdk_common_male),
    FEMALE(R.string.sdk_common_female);

    @SerializedName("genderNameResourceId")
    private int genderNameResourceId;
    Gender(final int genderNameResourceId) { this.genderNameResourceId=genderNameResourceId; }


    @Override
    public String toString(final Context context) {
        return context.getString(genderNameResourceId);
    }
}
