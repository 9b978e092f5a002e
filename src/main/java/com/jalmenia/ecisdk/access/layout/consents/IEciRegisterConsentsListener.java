/*
 * Host activity contract: it supplies the pending registration request and hears when registration
 * or the consent update succeeds.
 */
package com.jalmenia.ecisdk.access.layout.consents;

import com.jalmenia.ecisdk.access.requests.RegisterRequest;

public interface IEciRegisterConsentsListener {
	RegisterRequest getRegisterRequest();

	void onRegisterSuccess();

	void onSendConsentsSuccess();
}
