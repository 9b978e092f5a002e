package com.jalmenia.ecisdk.profile.responses;

import com.jalmenia.ecisdk.profile.models.enums.BankCardType;
import com.jalmenia.ecisdk.profile.models.enums.PaymentMethodType;

/**
 * Response model for operations related to creating a payment method.
 */
public class CreatePaymentMethodResponse
{
    /**
     * These fields match PaymentMethodResponse one to one, which toPaymentMethodResponse relies
     * on. Unlike CreatePaymentMethodResponseIntern, there is no expiry date or BIN here.
     */
    private String identifier;
    private String alias;
    private String mask;
    private PaymentMethodType type;
    private BankCardType bankCardType;
    /**
     * oneClick and main stay false unless the builder sets them, because Java booleans default to
     * false.
     */
    private boolean oneClick;
    private boolean main;

    // Private constructor to enforce the use of the builder
    private CreatePaymentMethodResponse(String identifier, String alias, String mask, PaymentMethodType type, BankCardType bankCardType, boolean oneClick, boolean main)
    {
        this.identifier = identifier;
        this.alias = alias;
        this.mask = mask;
        this.type = type;
        this.bankCardType = bankCardType;
        this.oneClick = oneClick;
        this.main = main;
    }

    // Getters
    public String getIdentifier()
    {
        return identifier;
    }

    public String getAlias()
    {
        return alias;
    }

    public String getMask()
    {
        return mask;
    }

    public PaymentMethodType getType()
    {
        return type;
    }

    public BankCardType getBankCardType()
    {
        return bankCardType;
    }

    public boolean isOneClick() {
        return oneClick;
    }

    public boolean isMain() {
        return main;
    }

    /**
     * Converts this response to a PaymentMethodResponse and returns it.
     *
     * @return PaymentMethodResponse containing the converted data.
     */
    public PaymentMethodResponse toPaymentMethodResponse()
    {
        // Each field is copied by hand. A field added to this class must also be added to this
        // chain, or the converted object leaves it null or false. setType and setPaymentMethod in
        // PaymentMethodResponse.Builder write the same field, so either one would do.
        return new PaymentMethodResponse.Builder()
                .setIdentifier(this.getIdentifier())
                .setAlias(this.getAlias())
                .setBankCardType(this.getBankCardType())
                .setMask(this.getMask())
                .setOneClick(this.isOneClick())
                .setMain(this.isMain())
                .setType(this.getType())
                .build();
    }

    /**
     * Builder class for CreatePaymentMethodResponse.
     */
    public static class Builder
    {
        /**
         * Unset fields reach build() as null or false; build() checks nothing, so an object with
         * no identifier can be built.
         */
        private String identifier;
        private String alias;
        private String mask;
        private PaymentMethodType type;
        private BankCardType bankCardType;
        private boolean oneClick;
        private boolean main;

        /**
         * Sets the identifier for the payment method.
         *
         * @param identifier The identifier for the payment method.
         * @return Builder instance for method chaining.
         */
        public Builder setIdentifier(String identifier)
        {
            this.identifier = identifier;
            return this;
        }

        /**
         * Sets the alias for the payment method.
         *
         * @param alias The alias for the payment method.
         * @return Builder instance for method chaining.
         */
        public Builder setAlias(String alias)
        {
            this.alias = alias;
            return this;
        }

        /**
         * Sets the mask for the payment method.
         *
         * @param mask The mask for the payment method.
         * @return Builder instance for method chaining.
         */
        public Builder setMask(String mask)
        {
            this.mask = mask;
            return this;
        }

        /**
         * Sets the type for the payment method.
         *
         * @param type The type for the payment method.
         * @return Builder instance for method chaining.
         */
        public Builder setType(PaymentMethodType type)
        {
            this.type = type;
            return this;
        }

        /**
         * Sets the bank card type for the payment method.
         *
         * @param bankCardType The bank card type for the payment method.
         * @return Builder instance for method chaining.
         */
        public Builder setBankCardType(BankCardType bankCardType)
        {
            this.bankCardType = bankCardType;
            return this;
        }

        /**
         * Sets whether the payment method is one-click.
         *
         * @param oneClick True if the payment method is one-click, otherwise false.
         * @return Builder instance for method chaining.
         */
        public Builder setOneClick(boolean oneClick)
        {
            this.oneClick = oneClick;
            return this;
        }

        /**
         * Sets whether the payment method is the main one.
         *
         * @param main True if the payment method is the main one, otherwise false.
         * @return Builder instance for method chaining.
         */
        public Builder setMain(boolean main)
        {
            this.main = main;
            return this;
        }

        /**
         * Builds and returns a CreatePaymentMethodResponse instance.
         *
         * @return CreatePaymentMethodResponse instance.
         */
        public CreatePaymentMethodResponse build()
        {
            // The argument order must match the private constructor. identifier, alias and mask
            // are adjacent Strings, so swapping them still compiles but stores the values in the
            // wrong fields.
            return new CreatePaymentMethodResponse(identifier, alias, mask, type, bankCardType, oneClick, main);
        }
    }
}
