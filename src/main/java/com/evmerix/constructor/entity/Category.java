package com.evmerix.constructor.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One category from Helper.categorys, with the offers listed under it. Categories sort by their
 * position, the order of their tabs.
 */
public class Category implements Comparable<Category>, Serializable {
    private final int pk;
    private final String title;
    private final int position;
    private List<Offer> offers = new ArrayList<>();

    public Category(int pk, String title, int position) {
        this.pk = pk;
        this.title = title;
        this.position = position;
    }

    public int getPk() {
        return pk;
    }

    public String getTitle() {
        return title;
    }

    public int getPosition() {
        return position;
    }

    public boolean isEmpty() {
        return offers.isEmpty();
    }

    public List<Offer> getOffers() {
        return offers;
    }

    /**
     * Keeps, in a new list, only the offers whose category is this category's pk.
     */
    public void setOffers(List<Offer> all) {
        offers = new ArrayList<>();
        for (Offer offer : all) {
            if (offer.getCategory() == pk) {
                offers.add(offer);
            }
        }
    }

    @Override
    public int compareTo(Category other) {
        return Integer.compare(position, other.position);
    }
}
