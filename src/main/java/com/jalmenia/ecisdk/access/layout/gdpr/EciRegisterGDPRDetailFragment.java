package com.jalmenia.ecisdk.access.layout.gdpr;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.jalmenia.ecisdk.core.tools.WebViewBuilder;
import com.jalmenia.ecisdk.databinding.FragmentSdkRegisterGdprDetailBinding;

/**
 * Shows one legal document. The "html" argument is the address of its page (GDPRTools.get*Html),
 * loaded in a WebView that fills the layout's root. Back returns to the GDPR screen.
 */
public class EciRegisterGDPRDetailFragment extends Fragment {

    public static final String HTML_ARG = "html_arg";

    private FragmentSdkRegisterGdprDetailBinding binding;

    public static EciRegisterGDPRDetailFragment newInstance(String html) {
        EciRegisterGDPRDetailFragment fragment = new EciRegisterGDPRDetailFragment();
        Bundle args = new Bundle();
        args.putString(HTML_ARG, html);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSdkRegisterGdprDetailBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The layout's root is the container; the page is loaded by the builder on build().
        WebView webView = new WebViewBuilder(getContext(), getArguments().getString(HTML_ARG)).build();
        ((ViewGroup) binding.getRoot()).addView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
