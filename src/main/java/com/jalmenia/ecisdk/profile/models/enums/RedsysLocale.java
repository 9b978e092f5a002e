/*
 * Four plain language-code constants, es, pt, en and fr, with no attached values.
 */
package com.jalmenia.ecisdk.profile.models.enums;

public enum RedsysLocale {
    es,
    pt,
    en,
    fr
}
