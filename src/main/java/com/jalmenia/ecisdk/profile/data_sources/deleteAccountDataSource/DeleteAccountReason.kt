/*
 * Pairs each account-deletion reason with a fixed string code, held in enumCode.
 */
package com.jalmenia.ecisdk.profile.data_sources.deleteAccountDataSource

enum class DeleteAccountReason(val enumCode: String) {
    REASON1("1"),
    REASON2("2"),
    REASON3("51"),
    REASON4("52"),
    REASON5("50"),
    REASON6("99"),
}
