package com.jalmenia.ecisdk.profile.models;

/**
 * One row of the "add payment method" chooser. The type selects the logo in
 * PaymentOptionViewHolder: 0 ECI card, 1 bank card, 2 PayPal.
 */
public class PaymentOptionData {

    private String name;

    private int type;

    public PaymentOptionData() {
    }

    /**
     * @return text shown on the row
     */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * @return 0 ECI card, 1 bank card, 2 PayPal
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
