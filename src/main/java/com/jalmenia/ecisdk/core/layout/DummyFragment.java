package com.jalmenia.ecisdk.core.layout;

import androidx.fragment.app.Fragment;

/**
 * An empty fragment with no view of its own.
 */
public class DummyFragment extends Fragment {

    public static DummyFragment newInstance() {
        return new DummyFragment();
    }
}
