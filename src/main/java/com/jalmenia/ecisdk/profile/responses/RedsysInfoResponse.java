/*
 * Pairs a URL with a map of form field names to values. getFormData returns the same map object
 * that was passed in, so later changes to it show here.
 */
package com.jalmenia.ecisdk.profile.responses;

import java.util.HashMap;

public class RedsysInfoResponse
{
    private String url;
    private HashMap<String, String> formData;

    public RedsysInfoResponse(String url, HashMap<String, String> formData)
    {
        this.url = url;
        this.formData = formData;
    }

    public String getUrl()
    {
        return url;
    }

    public HashMap<String, String> getFormData()
    {
        return formData;
    }
}
