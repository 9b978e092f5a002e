/*
 * Holds the two origin labels sent under origin_front and origin_web.
 */
package com.jalmenia.ecisdk.access.models;

import com.google.gson.annotations.SerializedName;

/**
 * Clase que modela los consentimientos
 *
 */
public class ConsentsWeb {
    @SerializedName("origin_front")
    private String frontOrigin;
    @SerializedName("origin_web")
    private String webOrigin;

    /**
     * Fills fixed defaults, so every new instance, including the one InnerConsentsRequest creates,
     * starts with the same origins until a setter replaces them.
     */
    public ConsentsWeb() {
        frontOrigin = "Mi cuenta APP";
        webOrigin= "com.jalmenia.ecisdk";
    }

    public String getFrontOrigin() {
        return frontOrigin;
    }

    public void setFrontOrigin(String frontOrigin) {
        this.frontOrigin = frontOrigin;
    }

    public String getWebOrigin() {
        return webOrigin;
    }

    public void setWebOrigin(String webOrigin) {
        this.webOrigin = webOrigin;
    }

}
