/*
 * Identity-document model bound to the JSON fields number and type. The type is kept as raw text
 * and converted to an IdType on read, while the number is checked on write.
 */
package com.jalmenia.ecisdk.core.models;

import android.text.TextUtils;

import com.jalmenia.ecisdk.core.exceptions.InvalidParameterException;
import com.jalmenia.ecisdk.core.tools.Validator;
import com.google.gson.annotations.SerializedName;

// Model class representing document data
public class DocumentData
{
    
    @SerializedName("number")
    private String number;
    @SerializedName("type")
    private String type;
    
    public DocumentData(String type, String number) throws InvalidParameterException
    {
        this.type = type;
        setNumber(number);
    }
    
    public DocumentData()
    {
    }
    
    /**
     * A null type is passed on as an empty string so IdType's switch never receives null; null,
     * empty or unrecognised text all yield OTHER.
     */
    public IdType getType()
    {
        return IdType.getIdType(type == null ? "" : type);
    }
    
    public void setType(String type)
    {
        this.type = type;
    }
    
    public String getNumber()
    {
        return number;
    }
    
    /**
     * Any non-empty number is stored whether or not it passes the DNI check. Only a null or empty
     * value that also fails that check throws, as when the two-argument constructor gets "".
     */
    public void setNumber(final String number) throws InvalidParameterException
    {
        boolean isValidDni = Validator.isValidDNI(number);
        
        if (isValidDni)
        {
            this.number = number;
        }
        else
        {
            if (!TextUtils.isEmpty(number) && number.length() > 0)
            {
                this.number = number;
            }
            else
            {
                throw new InvalidParameterException("");
            }
        }
        
    }
    
}
