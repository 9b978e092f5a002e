package com.jalmenia.ecisdk.profile.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Tag data for entities
 */
public class TagData {

    @SerializedName("id")
    private String id;

    /**
     * The list is stored by reference, not copied. A missing "entities" key leaves it null.
     */
    @SerializedName("entities")
    private ArrayList<EntityData> entities;

    /**
     * Full constructor
     *
     * @param id       special id
     * @param entities set of entities data
     */
    public TagData(String id, ArrayList<EntityData> entities) {
        // Both values are stored as passed. No check is made on the id or on the entity list.
        this.id = id;
        this.entities = entities;
    }

    /**
     * Recommended empty constructor
     */
    public TagData() {

    }

    /**
     * @return id
     */
    public String getId() {
        return id;
    }

    /**
     * @param id id
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * @return Entities associated to the tag
     */
    public ArrayList<EntityData> getEntities() {
        return entities;
    }

    /**
     * @param entities Entities associated to the tag
     */
    public void setEntities(ArrayList<EntityData> entities) {
        this.entities = entities;
    }

}
