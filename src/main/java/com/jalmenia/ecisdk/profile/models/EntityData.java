package com.jalmenia.ecisdk.profile.models;

/**
 * One element of a tag's "entities" array (see TagData). No value of it is read by the SDK, so
 * no field is mapped here; Gson skips the element's keys.
 */
public class EntityData {

    public EntityData() {
    }
}
