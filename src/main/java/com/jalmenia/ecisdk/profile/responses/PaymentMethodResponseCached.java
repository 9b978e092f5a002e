package com.jalmenia.ecisdk.profile.responses;

import com.jalmenia.ecisdk.profile.models.enums.BankCardType;
import com.jalmenia.ecisdk.profile.models.enums.PaymentMethodType;

import java.util.List;

/**
 * Payment method data that also keeps expiryDate, bin and tags. Tags are held as one String; the
 * list overload of setTags joins them with ';'.
 */
public class PaymentMethodResponseCached
{
    private String identifier;
    private String alias;
    private PaymentMethodType type;
    private String expiryDate;
    private String bin;
    private String mask;
    private BankCardType bankCardType;
    private boolean oneClick;
    private boolean main;
    /**
     * This is a single String, not a list. A tag that itself contains ';' cannot be told apart
     * from two tags once joined.
     */
    private String tags;

    // Private constructor to enforce the use of the builder
    private PaymentMethodResponseCached(String identifier, String alias, PaymentMethodType type, String expiryDate, String bin, String mask, BankCardType bankCardType, boolean oneClick, boolean main, String tags)
    {
        this.identifier = identifier;
        this.alias = alias;
        this.type = type;
        this.expiryDate = expiryDate;
        this.bin = bin;
        this.mask = mask;
        this.bankCardType = bankCardType;
        this.oneClick = oneClick;
        this.main = main;
        this.tags = tags;
    }

    // Getters

    /**
     * @return The unique identifier of the payment method.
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
     * @return The expiry date of the payment method (if applicable).
     */
    public String getExpiryDate()
    {
        return expiryDate;
    }

    /**
     * @return The BIN (Bank Identification Number) of the payment method.
     */
    public String getBin()
    {
        return bin;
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
     * @return Whether the payment method is primary.
     */
    public boolean isMain()
    {
        return main;
    }

    /**
     * @return The tags associated with the payment method.
     */
    public String getTags()
    {
        return tags;
    }

    // Builder class

    /**
     * Builder class for constructing instances of {@link PaymentMethodResponseCached}.
     * <p>This class provides a fluent API for building instances of {@code PaymentMethodResponseCached}
     * with various attributes related to a payment method. Each setter method sets the corresponding
     * attribute and returns the current builder instance, allowing for method chaining.</p>
     */
    public static class Builder
    {
        /**
         * Builder fields start as null or false; build() passes them through unchecked.
         */
        private String identifier;
        private String alias;
        private PaymentMethodType type;
        private String expiryDate;
        private String bin;
        private String mask;
        private BankCardType bankCardType;
        private boolean oneClick;
        private boolean main;
        private String tags;

        /**
         * Sets the identifier for the payment method.
         *
         * @param identifier The unique identifier of the payment method.
         * @return The builder instance, for method chaining.
         */
        public Builder setIdentifier(String identifier)
        {
            this.identifier = identifier;
            return this;
        }

        /**
         * Sets the alias for the payment method.
         *
         * @param alias The alias of the payment method.
         * @return The builder instance, for method chaining.
         */
        public Builder setAlias(String alias)
        {
            this.alias = alias;
            return this;
        }

        /**
         * Sets the payment method type.
         *
         * @param type The type of the payment method.
         * @return The builder instance, for method chaining.
         */
        public Builder setPaymentMethod(PaymentMethodType type)
        {
            this.type = type;
            return this;
        }

        /**
         * Sets the expiry date of the payment method.
         *
         * @param expiryDate The expiry date of the payment method (if applicable).
         * @return The builder instance, for method chaining.
         */
        public Builder setExpiryDate(String expiryDate)
        {
            this.expiryDate = expiryDate;
            return this;
        }

        /**
         * Sets the BIN (Bank Identification Number) of the payment method.
         *
         * @param bin The BIN of the payment method (if applicable).
         * @return The builder instance, for method chaining.
         */
        public Builder setBin(String bin)
        {
            this.bin = bin;
            return this;
        }

        /**
         * Sets the mask for the payment method.
         *
         * @param mask The masked identifier of the payment method (e.g., card number).
         * @return The builder instance, for method chaining.
         */
        public Builder setMask(String mask)
        {
            this.mask = mask;
            return this;
        }

        /**
         * Sets the bank card type.
         *
         * @param bankCardType The type of the bank card.
         * @return The builder instance, for method chaining.
         */
        public Builder setBankCardType(BankCardType bankCardType)
        {
            this.bankCardType = bankCardType;
            return this;
        }

        /**
         * Sets whether the payment method is a one-click method.
         *
         * @param oneClick {@code true} if the payment method is a one-click method, {@code false} otherwise.
         * @return The builder instance, for method chaining.
         */
        public Builder setOneClick(boolean oneClick)
        {
            this.oneClick = oneClick;
            return this;
        }

        /**
         * Sets whether the payment method is primary.
         *
         * @param main {@code true} if the payment method is primary, {@code false} otherwise.
         * @return The builder instance, for method chaining.
         */
        public Builder setMain(boolean main)
        {
            this.main = main;
            return this;
        }

        /**
         * Sets the tags associated with the payment method.
         *
         * @param tags The tags associated with the payment method.
         * @return The builder instance, for method chaining.
         */
        public Builder setTags(String tags)
        {
            this.tags = tags;
            return this;
        }

        /**
         * Sets the tags associated with the payment method.
         * <p>This method takes a list of tags and concatenates them into a single string
         * separated by semicolons (`;`). Each tag in the list will be separated by a semicolon.
         *
         * @param listTags A list of tags associated with the payment method.
         * @return The builder instance, for method chaining.
         */
        public Builder setTags(List<String> listTags)
        {
            // A separator is added only after an element that has a successor. For example,
            // ["a","b","c"] gives "a;b;c", ["a"] gives "a", and an empty list gives "".
            StringBuilder setTagsString = new StringBuilder();
            // i is incremented inside the body so the following check can tell whether another
            // element remains before appending ';'.
            for (int i = 0; i<listTags.size() ; )
            {
                setTagsString.append(listTags.get(i));
                ++i;
                if(i<listTags.size())
                {
                    setTagsString.append(";");
                }
            }
            // This replaces any tags set earlier by either overload.
            this.tags = setTagsString.toString();
            return this;

        }


        /**
         * Builds and returns a new {@link PaymentMethodResponseCached} object.
         *
         * @return The constructed {@link PaymentMethodResponseCached} object.
         */
        public PaymentMethodResponseCached build()
        {
            // The order must match the constructor: type is third, before expiryDate and bin.
            // Several adjacent String parameters mean a swap still compiles.
            return new PaymentMethodResponseCached(identifier, alias, type, expiryDate, bin, mask, bankCardType, oneClick, main, tags);
        }
    }
}
