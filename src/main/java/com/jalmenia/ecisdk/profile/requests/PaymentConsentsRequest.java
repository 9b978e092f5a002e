/*
 * Consents request for one subject: the caller supplies only sub, which is sent as "cuc". Service
 * id, origin and version are fixed values, and the class has no getters or setters.
 */
package com.jalmenia.ecisdk.profile.requests;

import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class PaymentConsentsRequest {

    @SerializedName("service_id")
    private String serviceId = "CD";

    @SerializedName("cuc")
    private String sub;

    @SerializedName("origin")
    private String origin;

    @SerializedName("version")
    private String version;

    @SerializedName("timestamp")
    private String timestamp;

    public PaymentConsentsRequest(String sub) {
        this.sub = sub;
        this.origin = "Mi Cuenta";
        this.version = "v1";
        // The timestamp is taken once, when the request is built, in UTC.
        SimpleDateFormat isoSDF = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        // Without this line, the formatter would use the JVM's default zone while the pattern
        // still prints a literal 'Z'. The text would then claim UTC for a local time.
        isoSDF.setTimeZone(TimeZone.getTimeZone("UTC"));
        this.timestamp = isoSDF.format(new Date());
    }
}
