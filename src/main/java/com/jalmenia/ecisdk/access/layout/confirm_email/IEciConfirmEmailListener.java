/*
 * Lets the host activity handle the confirm-email screen's return button.
 */
package com.jalmenia.ecisdk.access.layout.confirm_email;

public interface IEciConfirmEmailListener {
	void onReturnClick();
}
