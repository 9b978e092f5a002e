/*
 * Holds a consent reply: Gson fills the selected functions from the JSON key selected_function,
 * and the ads-consent flag is set only through the constructor.
 */
package com.jalmenia.ecisdk.profile.responses;

import com.google.gson.annotations.SerializedName;

public class ConsentsResponse
{
    @SerializedName("selected_function")
    private SelectedFunction[] selected_function;

    private boolean adsConsent;

    public SelectedFunction[] getSelectedFunction ()
    {
        return selected_function;
    }

    public void setSelectedFunction (SelectedFunction[] selected_function)
    {
        this.selected_function = selected_function;
    }

    @Override
    public String toString()
    {
        // Concatenating the array prints its type and identity hash, not its elements.
        return "ClassPojo [selected_function = "+selected_function+"]";
    }

    public ConsentsResponse(boolean adsConsent)
    {
        this.adsConsent = adsConsent;
    }

    public boolean isAdsConsent()
    {
        return adsConsent;
    }
}
