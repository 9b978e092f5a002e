package com.jalmenia.ecisdk.profile.responses;

import com.jalmenia.ecisdk.profile.models.enums.BankCardType;
import com.jalmenia.ecisdk.profile.models.enums.PaymentMethodType;

/**
 * Response model for operations related to update a payment method.
 */
public class UpdatePaymentMethodResponse
{
    /**
     * These are the same fields as CreatePaymentMethodResponse, but type is declared before mask.
     * The constructor and build() follow this order, not the other class's order. No conversion to
     * PaymentMethodResponse is defined here.
     */
    private String identifier;
    private String alias;
    private PaymentMethodType type;
    private String mask;
    private BankCardType bankCardType;
    /**
     * oneClick and main stay false unless the builder sets them.
     */
    private boolean oneClick;
    private boolean main;

    // Private constructor to enforce the use of the builder
    private UpdatePaymentMethodResponse(String identifier, String alias, PaymentMethodType type, String mask, BankCardType bankCardType, boolean oneClick, boolean main)
    {
        // There are no setters, so values are fixed once build() has created the object.
        this.identifier = identifier;
        this.alias = alias;
        this.type = type;
        this.mask = mask;
        this.bankCardType = bankCardType;
        this.oneClick = oneClick;
        this.main = main;
    }

    // Getters

    /**
     * @return The identifier of the payment method.
     */
    public String getIdentifier()
    {
        return identifier;
    }

    /**
     * @return The alias of the payment method.
     */
    public String getAlias()
    {
        return alias;
    }

    /**
     * @return The type of the payment method.
     */
    public PaymentMethodType getType()
    {
        return type;
    }

    /**
     * @return The mask of the payment method.
     */
    public String getMask()
    {
        return mask;
    }

    /**
     * @return The bank card type of the payment method.
     */
    public BankCardType getBankCardType()
    {
        return bankCardType;
    }

    /**
     * @return Whether the payment method is a one-click payment method.
     */
    public boolean isOneClick()
    {
        return oneClick;
    }

    /**
     * @return Whether the payment method is the main payment method.
     */
    public boolean isMain()
    {
        return main;
    }

    // Builder class

    /**
     * Builder class for {@link UpdatePaymentMethodResponse}.
     */
    public static class Builder
    {
        /**
         * Builder fields start as null or false; nothing has to be set before build().
         */
        private String identifier;
        private String alias;
        private PaymentMethodType type;
        private String mask;
        private BankCardType bankCardType;
        private boolean oneClick;
        private boolean main;

        /**
         * Sets the identifier for the payment method.
         *
         * @param identifier The identifier for the payment method.
         * @return The builder instance.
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
         * @return The builder instance.
         */
        public Builder setAlias(String alias)
        {
            this.alias = alias;
            return this;
        }

        /**
         * Sets the type for the payment method.
         *
         * @param type The type for the payment method.
         * @return The builder instance.
         */
        public Builder setType(PaymentMethodType type)
        {
            // This builder has only setType, with no setPaymentMethod alias like the one
            // PaymentMethodResponse.Builder has.
            this.type = type;
            return this;
        }

        /**
         * Sets the mask for the payment method.
         *
         * @param mask The mask for the payment method.
         * @return The builder instance.
         */
        public Builder setMask(String mask)
        {
            this.mask = mask;
            return this;
        }

        /**
         * Sets the bank card type for the payment method.
         *
         * @param bankCardType The bank card type for the payment method.
         * @return The builder instance.
         */
        public Builder setBankCardType(BankCardType bankCardType)
        {
            this.bankCardType = bankCardType;
            return this;
        }

        /**
         * Sets whether the payment method is a one-click payment method.
         *
         * @param oneClick Whether the payment method is a one-click payment method.
         * @return The builder instance.
         */
        public Builder setOneClick(boolean oneClick)
        {
            this.oneClick = oneClick;
            return this;
        }

        /**
         * Sets whether the payment method is the main payment method.
         *
         * @param main Whether the payment method is the main payment method.
         * @return The builder instance.
         */
        public Builder setMain(boolean main)
        {
            this.main = main;
            return this;
        }

        /**
         * Builds an instance of {@link UpdatePaymentMethodResponse} using the configured parameters.
         *
         * @return The built instance of {@link UpdatePaymentMethodResponse}.
         */
        public UpdatePaymentMethodResponse build()
        {
            // The argument order must match the constructor, with type before mask. identifier and
            // alias are adjacent Strings, so swapping them still compiles.
            return new UpdatePaymentMethodResponse(identifier, alias, type, mask, bankCardType, oneClick, main);
        }
    }
}
