package com.jalmenia.ecisdk.core.layout;

import android.content.Context;

/**
 * Allows a FormFocusActivity to interact with its children
 */
public interface ISdkFormFocusActivityListener {

    /**
     * Called with the application context whenever this fragment becomes the form's current
     * fragment.
     */
    String getToolbarTitle(Context context);

    boolean shouldFinishFormOnBackPressed();

    boolean hasPendingChanges();

    /**
     * When true, a back press in the form does not pop the activity's back stack.
     */
    boolean hasChildFragments();

}
