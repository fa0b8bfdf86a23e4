/*
 * Turns the JSON strings held in Helper into Offer and Category lists through one JSONParser,
 * parsing again on every call.
 */
package com.evmerix.constructor.util;

import com.evmerix.constructor.entity.Category;
import com.evmerix.constructor.entity.Offer;
import com.evmerix.constructor.parser.JSONParser;

import java.util.List;

public class DataProvider {

    private JSONParser jsonParser = new JSONParser();

    public DataProvider() {

    }

    /**
     * No category is passed in, only the full offers string.
     */
    public List<Offer> getData() {

        return jsonParser.parseOffer(Helper.applications);
    }

    public List<Category> getCategory() {

        return jsonParser.parseCategory(Helper.categorys);
    }


}
