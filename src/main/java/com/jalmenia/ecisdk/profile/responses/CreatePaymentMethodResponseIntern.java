/*
 * Holds the details of a created payment method, including expiry date and BIN. Instances come
 * only from the nested Builder. Each of its setters stores one value and returns the same builder
 * for chaining, and build() passes all eight values to the private constructor. Any value never
 * set stays null, and main stays false.
 */
package com.jalmenia.ecisdk.profile.responses;

import com.jalmenia.ecisdk.profile.models.enums.BankCardType;
import com.jalmenia.ecisdk.profile.models.enums.PaymentMethodType;

public class CreatePaymentMethodResponseIntern
{
    private String identifier;
    private String alias;
    private PaymentMethodType type;
    /**
     * Kept exactly as the string given to the builder, with no parsing or format check.
     */
    private String expiryDate;
    private String bin;
    private String mask;
    private BankCardType bankCardType;
    private boolean main;

    // Private constructor to enforce the use of the builder
    private CreatePaymentMethodResponseIntern(String identifier, String alias, PaymentMethodType type, String expiryDate, String bin, String mask, BankCardType bankCardType, boolean main)
    {
        this.identifier = identifier;
        this.alias = alias;
        this.type = type;
        this.expiryDate = expiryDate;
        this.bin = bin;
        this.mask = mask;
        this.bankCardType = bankCardType;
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

    public PaymentMethodType getType()
    {
        return type;
    }

    public String getExpiryDate()
    {
        return expiryDate;
    }

    public String getBin()
    {
        return bin;
    }

    public String getMask()
    {
        return mask;
    }

    public BankCardType getBankCardType()
    {
        return bankCardType;
    }

    public boolean isMain()
    {
        return main;
    }

    // Builder class

    public static class Builder
    {
        /**
         * Builder fields start as null, or false for main, and are not reset by build().
         */
        private String identifier;
        private String alias;
        private PaymentMethodType type;
        private String expiryDate;
        private String bin;
        private String mask;
        private BankCardType bankCardType;
        private boolean main;

        public Builder setIdentifier(String identifier)
        {
            this.identifier = identifier;
            return this;
        }

        public Builder setAlias(String alias)
        {
            this.alias = alias;
            return this;
        }

        public Builder setType(PaymentMethodType type)
        {
            this.type = type;
            return this;
        }

        public Builder setExpiryDate(String expiryDate)
        {
            this.expiryDate = expiryDate;
            return this;
        }

        public Builder setBin(String bin)
        {
            this.bin = bin;
            return this;
        }

        public Builder setMask(String mask)
        {
            this.mask = mask;
            return this;
        }

        public Builder setBankCardType(BankCardType bankCardType)
        {
            this.bankCardType = bankCardType;
            return this;
        }



        /**
         * If this is never called, the built instance reports isMain() as false.
         */
        public Builder setMain(boolean main)
        {
            this.main = main;
            return this;
        }

        /**
         * Can be called more than once; each call returns a new instance made from the builder's
         * current values.
         */
        public CreatePaymentMethodResponseIntern build()
        {
            // Arguments must follow the constructor's parameter order. Most are Strings, so
            // swapping two of them still compiles but stores the values in the wrong fields.
            return new CreatePaymentMethodResponseIntern(identifier, alias, type, expiryDate, bin, mask, bankCardType, main);
        }
    }
}
