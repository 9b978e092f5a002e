package com.jalmenia.ecisdk.profile.responses;

import com.jalmenia.ecisdk.profile.models.enums.BankCardType;
import com.jalmenia.ecisdk.profile.models.enums.PaymentMethodType;

import java.io.Serializable;
import java.util.Objects;

/**
 * Response class representing a payment method.
 */
public class PaymentMethodResponse implements Serializable
{
    /**
     * The class implements Serializable, so every field's type must itself be serializable for
     * instances to serialize.
     */
    private String identifier;
    private String alias;
    private String mask;
    private PaymentMethodType type;
    private BankCardType bankCardType;
    private boolean oneClick;
    private boolean main;

    /**
     * Private constructor to enforce the use of the Builder pattern.
     */
    private PaymentMethodResponse(String identifier, String alias, String mask, PaymentMethodType type, BankCardType bankCardType, boolean oneClick, boolean main)
    {
        this.identifier = identifier;
        this.alias = alias;
        this.mask = mask;
        this.type = type;
        this.bankCardType = bankCardType;
        this.oneClick = oneClick;
        this.main = main;
    }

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
     * @return The mask of the payment method.
     */
    public String getMask()
    {
        return mask;
    }

    /**
     * @return The type of the payment method.
     */
    public PaymentMethodType getType()
    {
        return type;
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
     * Equality depends only on identifier, so two responses with the same identifier but different
     * alias, mask or main flag are equal. An argument that is not a PaymentMethodResponse,
     * including null, fails the instanceof check and gives false.
     */
    @Override
    public boolean equals(Object obj)
    {
        return (obj instanceof PaymentMethodResponse) && Objects.equals(((PaymentMethodResponse) obj).getIdentifier(), this.identifier);
    }

    @Override
    public int hashCode()
    {
        return Objects.hashCode(identifier);
    }


    /**
     * Builder class for constructing instances of {@link PaymentMethodResponse}.
     * <p>This class provides a fluent API for building instances of {@code PaymentMethodResponse}
     * with various attributes related to a payment method. Each setter method sets the corresponding
     * attribute and returns the current builder instance, allowing for method chaining.</p>
     */
    public static class Builder
    {
        /**
         * Fields start as null or false; build() does not require any of them to be set.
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
         * Builds and returns a new {@link PaymentMethodResponse} object.
         *
         * @return The constructed {@link PaymentMethodResponse} object.
         */
        public PaymentMethodResponse build()
        {
            // The argument order must match the private constructor: mask comes before type, then
            // bankCardType.
            return new PaymentMethodResponse(identifier, alias, mask, type, bankCardType, oneClick, main);
        }

        /**
         * Sets the payment method type.
         * @param type The type of the payment method. Can be null.
         * @return The builder instance, for method chaining.
         */
        public Builder setType(PaymentMethodType type)
        {
            this.type = type;
            return this;
        }
    }
}
