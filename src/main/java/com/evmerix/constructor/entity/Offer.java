/*
 * Holds one offer's values, fixed at construction: JSONParser.parseOffer fills one from each JSON
 * object, and Category.setOffers keeps the offers whose category equals its pk.
 */
package com.evmerix.constructor.entity;

import java.io.Serializable;

/**
 * One offer from Helper.applications. category is the pk of the Category it is listed under.
 */
public class Offer implements Serializable {
    private final int pk;
    private final String name;
    private final String thumbUrl;
    /**
     * Boxed, though parseOffer always passes a value read with getInt, so offers it builds never
     * hold null here.
     */
    private final Integer rating;
    private final String downloadUrl;
    private final int category;

    public Offer(int pk, String name, String thumbUrl, Integer rating, String downloadUrl, int category) {
        this.pk = pk;
        this.name = name;
        this.thumbUrl = thumbUrl;
        this.rating = rating;
        this.downloadUrl = downloadUrl;
        this.category = category;
    }

    public int getPk() {
        return pk;
    }

    public String getName() {
        return name;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public Integer getRating() {
        return rating;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public int getCategory() {
        return category;
    }
}
