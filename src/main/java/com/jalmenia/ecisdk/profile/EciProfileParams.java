/*
 * Declares no fields or methods; it has only the implicit default constructor.
 */
package com.jalmenia.ecisdk.profile;

public class EciProfileParams {
}
