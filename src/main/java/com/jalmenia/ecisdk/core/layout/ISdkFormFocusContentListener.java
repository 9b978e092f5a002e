/*
 * Callback contract that child fragments use to drive their host form screen. Through it they
 * replace the visible fragment, optionally naming and stacking the transaction, pop back to a
 * named entry, finish with a result and show an error message. They can also choose which fragment
 * manager receives forwarded activity results.
 */
package com.jalmenia.ecisdk.core.layout;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Allows child fragments to communicate with the parent FormFocusActivity
 */
public interface ISdkFormFocusContentListener {

    void pushFragment(Fragment fragment, boolean addToBackStack, FragmentManager fragmentManager, boolean clearBackStack);

    void pushFragment(Fragment fragment, String fragmentTransactionName, boolean addToBackStack, FragmentManager fragmentManager, boolean clearBackStack);

    void popCurrentFragment();

    void popBackstackToTargetFragmentTransaction(String fragmentTransactionName, boolean immediate);

    void finishForm(int resultCode, Intent resultData);

    void showErrorMessage(int errorMessage);

    FragmentManager getDefaultFragmentManager();

    void setDefaultFragmentManager(FragmentManager fragmentManager);
}
