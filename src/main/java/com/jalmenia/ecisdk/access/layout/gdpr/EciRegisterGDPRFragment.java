/*
 * Shows the registration consent screen: a list of four consent documents (service purpose, terms
 * of use, privacy policy, cookies policy) and a web page that the user must scroll to the end
 * before accepting. A tapped row passes its HTML up to the host. The cancel and accept buttons
 * report through the IEciGDPRListener taken from the host context in onAttach. onViewCreated
 * builds the list, disables accept, shows the loader and starts the page load. The page-loaded
 * callbacks hide the loader, and the bottom-scroll callback enables accept.
 */
package com.jalmenia.ecisdk.access.layout.gdpr;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalmenia.ecisdk.ECISDK;
import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.core.layout.GDPRWebViewClient;
import com.jalmenia.ecisdk.core.models.LocaleECI;
import com.jalmenia.ecisdk.core.tools.GDPRTools;
import com.jalmenia.ecisdk.core.tools.adapters.BindingRecyclerViewAdapter;
import com.jalmenia.ecisdk.databinding.FragmentSdkRegisterGdprBinding;

import java.util.ArrayList;
import java.util.List;

public class EciRegisterGDPRFragment extends Fragment implements IGPRViewHolderListener {

    private FragmentSdkRegisterGdprBinding binding;

    private IEciGDPRListener eciGdprListener;

    private BindingRecyclerViewAdapter adapter;
    private List<GDPRItem> gdprItems;

    /**
     * Stores the given mode in the arguments bundle under the key "mode", so it survives fragment
     * recreation.
     */
    public static EciRegisterGDPRFragment newInstance(int mode){
        EciRegisterGDPRFragment eciRegisterGDPRFragment = new EciRegisterGDPRFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("mode", mode);
        eciRegisterGDPRFragment.setArguments(bundle);
        return eciRegisterGDPRFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSdkRegisterGdprBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * The host activity is expected to implement IEciGDPRListener, because the button and row
     * handlers call the listener without a null check.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof IEciGDPRListener) {
            eciGdprListener = (IEciGDPRListener) context;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The item list lives on the fragment instance, so it is built only once and is reused
        // when the view is recreated (for example on return from the back stack).
        if (gdprItems == null) {
            gdprItems = new ArrayList<>();
            gdprItems.add(new GDPRItem(GDPRTools.getServicePurposeTitle(getContext()), GDPRTools.getServicePurposeHtml(getContext())));
            gdprItems.add(new GDPRItem(GDPRTools.getTermsOfUseTitle(getContext()), GDPRTools.getTermsOfUseHtml(getContext())));
            gdprItems.add(new GDPRItem(GDPRTools.getPrivacyPolicyTitle(getContext()), GDPRTools.getPrivacyPolicyHtml(getContext())));
            gdprItems.add(new GDPRItem(GDPRTools.getCookiesPolicyTitle(getContext()), GDPRTools.getCookiesPolicyHtml(getContext())));
        }

        // A fresh adapter is made for each new view, with this fragment as the row-click listener,
        // so the adapter never holds a reference to a destroyed view.
        adapter = new BindingRecyclerViewAdapter();
        adapter.registerViewHolderBinders(new GDPRViewHolderBinder(GDPRItem.class, this));
        adapter.set(gdprItems);
        adapter.notifyDataSetChanged();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);

        //Button listeners
        binding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                eciGdprListener.onCancelGDPRClick();
            }
        });

        binding.acceptButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                eciGdprListener.onAcceptGDPRClick();
            }
        });

        //Button disable by default
        binding.acceptButton.setEnabled(false);
        // Accept starts greyed out and disabled; only the bottom-scroll listener set in
        // initWebView turns it back on.
        binding.acceptButton.setBackgroundColor(getResources().getColor(R.color.button_disable));

        showLoader();

        initWebView();

    }
    /**
     * Forwards the tapped row's HTML to the host so that it can show the details.
     */
    @Override
    public void onViewHolderClick(String html) {
        eciGdprListener.onGDPRDetailsClick(html);
    }

    private void showLoader() {
        binding.progressCircular.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the content's layout space reserved while the spinner
        // shows.
        binding.mainContainer.setVisibility(View.INVISIBLE);
    }

    private void hideLoader() {
        binding.progressCircular.setVisibility(View.GONE);
        binding.mainContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Does nothing when the fragment has no activity; in that case no page loads, so the loader
     * stays up and accept stays disabled.
     */
    private void initWebView() {
        if (getActivity() != null) {

            binding.webView.getSettings();

            binding.webView.getSettings().setLoadWithOverviewMode(true);
            binding.webView.getSettings().setUseWideViewPort(true);

            binding.webView.getSettings().setBuiltInZoomControls(true);
            binding.webView.getSettings().setDisplayZoomControls(false);

            // Both this client and the web view's own listener below call hideLoader, which is
            // harmless because hiding twice leaves the same state.
            binding.webView.setWebViewClient(new GDPRWebViewClient(getActivity(), new GDPRWebViewClient.OnPageLoadedListener() {
                @Override
                public void onPageLoaded() {
                    hideLoader();
                }
            }));

            // Clearing the cache, including disk files, and the history makes the consent page be
            // fetched fresh instead of served from an earlier load.
            binding.webView.clearCache(true);
            binding.webView.clearHistory();


            binding.webView.getSettings().setJavaScriptEnabled(true);

            String url;

            // Only the Spanish locale gets the Spanish page; any other locale falls through to the
            // Portuguese page. ECISDK.locale must be non-null here.
            if (ECISDK.locale.equals(LocaleECI.es)) {
                url = "https://cuenta.store.example/informacion-del-servicio-y-proteccion-de-datos-de-caracter-personal/?modal=1&app=true&locale=es";
            } else {
                url = "https://conta.store.example/informacoes-sobre-o-servico-e-proteccao-de-dados-de-caracter-pessoal/?modal=1&app=true&locale=pt";
            }

            // Scrolling to the end of the page is the one path that enables accept and swaps its
            // background to the normal button selector.
            binding.webView.setOnBottomScrollReachedListener(new GDPRWebView.OnBottomScrollReachedListener() {
                @Override
                public void bottomScrollReachedListener() {
                    binding.acceptButton.setEnabled(true);
                    binding.acceptButton.setBackground(getResources().getDrawable(R.drawable.selector_black_button));
                }
            });

            binding.webView.setOnPageLoadedListener(new GDPRWebView.OnPageLoadedListener() {
                @Override
                public void onPageLoaded() {
                    hideLoader();
                }
            });

            // Loading comes last, so all listeners are in place before any page event can fire.
            binding.webView.loadUrl(url);
        }
    }
}
