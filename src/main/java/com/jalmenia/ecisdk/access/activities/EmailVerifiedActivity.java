package com.jalmenia.ecisdk.access.activities;

import android.app.Activity;
import android.os.Bundle;

import com.jalmenia.ecisdk.ECISDK;

public class EmailVerifiedActivity extends Activity {


    /**
     * Throws NullPointerException if ECISDK.setAccess has not run before this activity opens.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ECISDK.access.startEciAccessActivityForResult(11, this);
    }
}
