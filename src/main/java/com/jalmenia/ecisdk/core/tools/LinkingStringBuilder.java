/*
 * Turns a string with bracket-marked links into a clickable Spannable. Each defineTag call takes
 * the first "[tag]text[/tag]" in the current string, records the inner text with its listener, and
 * strips the markers. For example, "Read [a]terms[/a]" with tag "a" records "terms" and leaves
 * "Read terms". build then hands the cleaned string and every recorded pair to SpannableBuilder,
 * so all tags must be defined before build.
 */
package com.jalmenia.ecisdk.core.tools;

import android.content.Context;
import android.text.Spannable;
import android.util.Pair;

import com.jalmenia.ecisdk.core.tools.spannablebuilder.IEciSpannableClickListener;
import com.jalmenia.ecisdk.core.tools.spannablebuilder.SpannableBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LinkingStringBuilder {
    private static final String LINK_TAG_REGEX = "\\[%1$s\\](.*?)\\[\\/%1$s\\]";
    private Context context;
    private List<Pair<String, IEciSpannableClickListener>> tagList;

    private String initialString;

    public LinkingStringBuilder(Context context, String stringToDecode) {
        this.context = context;
        initialString = stringToDecode;
        tagList = new ArrayList<>();
    }

    /**
     * If the tag is absent, nothing is recorded and the replaceFirst below leaves the string
     * unchanged, so the call is harmless. Only the first occurrence of a tag is handled per call.
     */
    public LinkingStringBuilder defineTag(String tag, IEciSpannableClickListener eciSpannableListener) {
        // Find the link
        Matcher matcher = Pattern.compile(String.format(LINK_TAG_REGEX, tag)).matcher(initialString);

        // Save the result
        if (matcher.find()) {
            tagList.add(new Pair<>(matcher.group(1), eciSpannableListener));
        }

        // Clean string
        initialString = initialString.replaceFirst(String.format(LINK_TAG_REGEX, tag), "$1");
        return this;
    }

    /**
     * Links are created in the order their tags were defined, each for the text that stayed in
     * place of the markers.
     */
    public Spannable build() {
        SpannableBuilder spannableBuilder = new SpannableBuilder(context, initialString);
        for (Pair<String, IEciSpannableClickListener> p : tagList) {
            spannableBuilder.createLink(p.first, p.second);
        }
        return spannableBuilder.build();
    }
}
