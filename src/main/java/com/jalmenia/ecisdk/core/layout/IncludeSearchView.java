/*
 * Compound view that wraps an inflated search field. It gives the query text a light font and
 * expands the field when the collapsed view is tapped. It also exposes methods to set, read, clear
 * and listen to the query. setText expands the field, writes the query, hides the keyboard and
 * drops focus, so filling it from code does not leave the keyboard open.
 */
package com.jalmenia.ecisdk.core.layout;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.core.tools.KeyboardManager;
import com.jalmenia.ecisdk.databinding.IncludeSdkSearchBinding;

class IncludeSearchView extends ConstraintLayout {

    private IncludeSdkSearchBinding binding;

    public IncludeSearchView(Context context) {
        super(context);
        init(context);
    }

    public IncludeSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public IncludeSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * All three constructors funnel here; inflating with attachToRoot true makes the layout a
     * direct child of this ConstraintLayout.
     */
    private void init(Context context) {
        binding = IncludeSdkSearchBinding.inflate(LayoutInflater.from(context), this, true);

        Typeface typeface = ResourcesCompat.getFont(context, R.font.eci_font_light);
        // The query text field is looked up by the AppCompat SearchView's internal id so that its
        // font can be changed.
        TextView searchText = binding.searchView.findViewById(androidx.appcompat.R.id.search_src_text);
        searchText.setTypeface(typeface);
        binding.searchView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Un-iconifying expands the field, so a tap on the collapsed view opens it for
                // typing.
                binding.searchView.setIconified(false);
            }
        });
    }

    public void setText(String text, boolean buttonChecked) {
        binding.searchView.onActionViewExpanded();
        // A true second argument also submits the query, which reaches the listener's
        // onQueryTextSubmit.
        binding.searchView.setQuery(text, buttonChecked);
        KeyboardManager.hideKeyboardFrom(getContext(), binding.searchView);
        binding.searchView.clearFocus();
    }

    public String getText() {
        return binding.searchView.getQuery().toString();
    }

    /**
     * Empty text without submitting clears the field and still hides the keyboard and drops focus.
     */
    public void resetText() {
        setText("", false);
    }

    public void setOnQueryTextListener(SearchView.OnQueryTextListener listener) {
        binding.searchView.setOnQueryTextListener(listener);
    }

    public void setQueryHint(String hint) {
        binding.searchView.setQueryHint(hint);
        // The field is collapsed and then iconified-by-default is turned off, so it ends up shown
        // expanded with the hint visible.
        binding.searchView.onActionViewCollapsed();
        binding.searchView.setIconifiedByDefault(false);
    }
}
