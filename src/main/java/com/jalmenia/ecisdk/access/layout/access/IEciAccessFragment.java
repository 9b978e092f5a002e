/*
 * Views and loading hooks the activity needs from its login fragment.
 */
package com.jalmenia.ecisdk.access.layout.access;

import android.widget.ImageView;

public interface IEciAccessFragment {
    ImageView getLogoImageView();

    ImageView getUserIconImageView();

    void startLoginAnimation();

    void stopLoginAnimation();
}
