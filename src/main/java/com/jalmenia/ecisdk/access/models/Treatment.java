/*
 * Two treatments, each storing its own name as text.
 */
package com.jalmenia.ecisdk.access.models;

public enum Treatment {
    NATURAL("NATURAL"),
    LEGAL("LEGAL");

    Treatment(String treatment){
        this.treatment = treatment;
    }

    private String treatment;

    /**
     * Anything but exactly NATURAL, including null or lowercase natural, yields LEGAL.
     */
    public static Treatment getTreatment(String treatment){
        Treatment treatmentNet = LEGAL;
        if ("NATURAL".equals(treatment)){
                treatmentNet = NATURAL;
        }

        return treatmentNet;
    }

    public String getTreatment() {
        return treatment;
    }
}
