/*
 * Identity document holding a number and a type derived from that number.
 */
package com.jalmenia.ecisdk.access.models;

import com.jalmenia.ecisdk.core.exceptions.InvalidParameterException;
import com.jalmenia.ecisdk.core.models.IdType;
import com.jalmenia.ecisdk.core.tools.validator.RegisterValidator;
import com.google.gson.annotations.SerializedName;

/**
 * Clase que modela el documento de identidad
 *
 */
public class Document {

    @SerializedName("type")
    private IdType type;
    @SerializedName("number")
    private String number;

    public IdType getType() {
        return type;
    }

    public String getNumber() {
        return number;
    }

    /**
     * The type comes from RegisterValidator.getIdType(number) and is assigned before the number;
     * if that call throws InvalidParameterException, neither field changes.
     */
    public void setDocument(String number) throws InvalidParameterException {

        this.type = RegisterValidator.getIdType(number);
        this.number = number;
    }
}
