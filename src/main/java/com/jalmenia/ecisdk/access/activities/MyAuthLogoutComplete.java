package com.jalmenia.ecisdk.access.activities;

import android.app.Activity;
import android.os.Bundle;

import com.jalmenia.ecisdk.access.managers.IOpenIdManager;

/**
 * Logout redirect target. It only runs the base onCreate and stays open.
 */
public class MyAuthLogoutComplete extends Activity {

    private IOpenIdManager openIdManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
