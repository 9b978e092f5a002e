/*
 * Carries the result of a login between Android components as a Parcelable. The public constructor
 * fills all seven fields at once; writeToParcel flattens them into a Parcel, and CREATOR rebuilds
 * an instance through the protected Parcel constructor. Only getters are exposed, so an instance
 * does not change after creation.
 */
package com.jalmenia.ecisdk.access.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalmenia.ecisdk.access.models.LoginStatus;

public class LoginResponse implements Parcelable {
    /**
     * Required by the Parcelable contract: Android calls createFromParcel to unmarshal one
     * instance and newArray when it needs a typed array of them.
     */
    public static final Creator<LoginResponse> CREATOR = new Creator<LoginResponse>() {
        @Override
        public LoginResponse createFromParcel(Parcel in) {
            return new LoginResponse(in);
        }

        @Override
        public LoginResponse[] newArray(int size) {
            return new LoginResponse[size];
        }
    };
    private String accesToken;
    private LoginStatus loginStatus;
    private String givenName;
    private String familyName;
    private String pairwise;
    private String sub;
    private String email;

    public LoginResponse(String accesToken, LoginStatus loginStatus, String givenName,
                         String familyName, String pairwise, String sub, String email) {
        this.accesToken = accesToken;
        this.loginStatus = loginStatus;
        this.givenName = givenName;
        this.familyName = familyName;
        this.pairwise = pairwise;
        this.sub = sub;
        this.email = email;
    }

    /**
     * Reads the values in exactly the order writeToParcel writes them. Changing one side without
     * the other shifts every following field.
     */
    protected LoginResponse(Parcel in) {
        accesToken = in.readString();
        // readValue needs LoginStatus's class loader to recreate the object that writeValue stored
        // together with its type information.
        loginStatus = (LoginStatus) in.readValue(LoginStatus.class.getClassLoader());
        givenName = in.readString();
        familyName = in.readString();
        pairwise = in.readString();
        sub = in.readString();
        email = in.readString();
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the flattened form holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(accesToken);
        // writeValue, unlike writeString, records the value's type so it can be restored; it only
        // accepts types that Parcel knows how to write.
        dest.writeValue(loginStatus);
        dest.writeString(givenName);
        dest.writeString(familyName);
        dest.writeString(pairwise);
        dest.writeString(sub);
        dest.writeString(email);
    }

    public String getAccesToken() {
        return accesToken;
    }

    public LoginStatus getLoginStatus() {
        return loginStatus;
    }

    public String getGivenName() {
        return givenName;
    }

    public String getFamilyName() {
        return familyName;
    }

    public String getPairwise() {
        return pairwise;
    }

    public String getSub() {
        return sub;
    }

    public String getEmail() {
        return email;
    }
}
