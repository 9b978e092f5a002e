/*
 * An empty type with a public no-argument constructor.
 */
package com.jalmenia.ecisdk.core.responses;

public class GenericResponse {

    public GenericResponse(){
    }

}
