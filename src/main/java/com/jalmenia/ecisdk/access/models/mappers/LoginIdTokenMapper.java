/*
 * Decodes the payload part of a JWT id token into five string claims, held in a map keyed by claim
 * name. Builder.decodeIdToken splits the token on dots, then pads and Base64url-decodes the second
 * part. It parses that part as JSON with Gson and copies the claims into the mapper, reading them
 * either from the top level or from a nested "0" then "customer" object. Getters return null for
 * any claim that was absent, and a JSON syntax error makes decodeIdToken return null instead of a
 * mapper.
 */
package com.jalmenia.ecisdk.access.models.mappers;

import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

/**
 * Class for decode the idtoken on JWT
 */
public class LoginIdTokenMapper {

    private static final String GIVEN_NAME = "given_name";
    private static final String FAMILY_NAME = "family_name";
    private static final String PAIRWISE = "pairwise";
    private static final String SUB = "sub";
    private static final String PREFERRED_USERNAME = "preferred_username";


    /**
     * Keyed by the claim-name constants above. A claim missing from the token is stored as a null
     * value, so its getter returns null.
     */
    private HashMap<String, String> map;

    private LoginIdTokenMapper() {
        map = new HashMap<>();
    }

    public String getGivenName() {
        return map.get(GIVEN_NAME);
    }
    private void setGivenName(String pGivenName){
        map.put(GIVEN_NAME, pGivenName);
    }

    public String getFamilyName() {
        return map.get(FAMILY_NAME);
    }

    private void setFamilyName(String pFamilyName) {
        map.put(FAMILY_NAME, pFamilyName);
    }

    public String getPairwise() {
        return map.get(PAIRWISE);
    }

    private void setPairwise(String pPairwise) {
        map.put(PAIRWISE,pPairwise);
    }

    public String getSub() {
        return map.get(SUB);
    }

    private void setSub(String pSub) {
        map.put(SUB,pSub);
    }

    /**
    * return the "email" on JWT (the "preferred_username" claim)
    **/
    public String getEmail() {
        return map.get(PREFERRED_USERNAME);
    }

    public void setEmail(String pEmail){
        map.put(PREFERRED_USERNAME,pEmail);
    }

    public static class Builder{

        /**
         * Static, and replaced by every Builder constructor call. decodeIdToken fills and returns
         * this same instance.
         */
        private static LoginIdTokenMapper loginIdTokenMapper;

        public Builder(){
           loginIdTokenMapper = new LoginIdTokenMapper();
        }

        public LoginIdTokenMapper decodeIdToken(String idToken){
            // split takes a regex, hence the escaped dot. With fewer than two parts nothing is
            // decoded and the empty mapper is returned, so every getter yields null.
            String[] split = idToken.split("\\.");

            try {
                if(split.length>1){
                    // Pad the payload so its length is a multiple of 4
                    while (split[1].length() % 4 != 0) {
                        split[1] =  split[1].concat("=");
                    }
                    // Example: a 22-character payload gets two '=' appended to reach 24. URL_SAFE
                    // decoding expects '-' and '_' where standard Base64 uses '+' and '/'.
                    byte[] data = Base64.decode(split[1],Base64.URL_SAFE);
                    String text = new String(data, Charset.forName("UTF-8"));
                    // Gson parses into a raw HashMap. A null result, as for empty text, skips
                    // extraction, while malformed JSON throws JsonSyntaxException, which is
                    // handled below.
                    HashMap javaRootMapObject = new Gson().fromJson(text, HashMap.class);

                    if(javaRootMapObject != null){
                        // Payloads that carry a "0" key hold the claims under "0" then "customer".
                        // Otherwise the claims are read from the top level, and the email comes
                        // from preferred_username.
                        if(javaRootMapObject.containsKey("0")){
                            Map level1 = (Map) javaRootMapObject.get("0");
                            Map level2 = (Map) level1.get("customer");
                            loginIdTokenMapper.setGivenName((String) level2.get(GIVEN_NAME));
                            loginIdTokenMapper.setFamilyName((String) level2.get(FAMILY_NAME));
                            loginIdTokenMapper.setPairwise((String) level2.get(PAIRWISE));
                            loginIdTokenMapper.setSub((String) level2.get(SUB));
                            loginIdTokenMapper.setEmail((String) level2.get(PREFERRED_USERNAME));
                        }else{
                            loginIdTokenMapper.setGivenName((String) javaRootMapObject.get(GIVEN_NAME));
                            loginIdTokenMapper.setFamilyName((String) javaRootMapObject.get(FAMILY_NAME));
                            loginIdTokenMapper.setPairwise((String) javaRootMapObject.get(PAIRWISE));
                            loginIdTokenMapper.setSub((String) javaRootMapObject.get(SUB));
                            loginIdTokenMapper.setEmail((String) javaRootMapObject.get(PREFERRED_USERNAME));
                        }
                    }
                }
            }catch (JsonSyntaxException e){
                // Only JSON syntax errors are turned into a null result, which both LoginNetMapper
                // methods pass on as null.
                e.printStackTrace();
                return null;
            }
            return loginIdTokenMapper;
        }
    }
}
