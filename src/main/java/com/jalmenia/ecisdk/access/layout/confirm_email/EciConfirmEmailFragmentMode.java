/*
 * Lists the confirm-email screen's modes and the int codes under which they travel in fragment
 * arguments.
 */
package com.jalmenia.ecisdk.access.layout.confirm_email;

public enum EciConfirmEmailFragmentMode {
	DEFAULT(0),
	LOGIN(1),
	RECOVER_PASSWORD(2);

	private int value;

	EciConfirmEmailFragmentMode(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}

	/**
	 * Unknown codes map to DEFAULT rather than throwing.
	 */
	public static EciConfirmEmailFragmentMode valueOf(int value) {
		switch (value) {
			case 1:
				return LOGIN;
			case 2:
				return RECOVER_PASSWORD;
			default:
				return DEFAULT;
		}
	}
}
