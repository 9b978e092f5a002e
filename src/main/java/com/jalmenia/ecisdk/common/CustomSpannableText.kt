package com.jalmenia.ecisdk.common

import android.text.Html
import android.text.Spanned

private const val greenTag = "[green]"
private const val greenCloseTag = "[/green]"
private const val fontGreenTag = "<font color =\"#008c2e\">"
private const val fontCloseTag = "</font>"

// Turns the [green]...[/green] markup into a green font tag and parses the result as HTML
fun getCustomSpannableString(text: String): Spanned {
    // Matching is literal and case-sensitive, so "[Green]" stays as plain text.
    val greenCustomTagAddedText = text.replace(greenTag, fontGreenTag)
        .replace(greenCloseTag, fontCloseTag)
    return Html.fromHtml(greenCustomTagAddedText)
}
