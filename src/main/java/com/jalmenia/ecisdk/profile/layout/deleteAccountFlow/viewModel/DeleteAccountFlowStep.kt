/*
 * The three screens of the account deletion flow, listed in forward order.
 */
package com.jalmenia.ecisdk.profile.layout.deleteAccountFlow.viewModel

enum class DeleteAccountFlowStep {
    FIRST,
    SECOND,
    THIRD
}
