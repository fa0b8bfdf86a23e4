/*
 * Turns JSON array text into offers or categories, one per array element, reading each element's
 * keys straight into the entity's constructor. One try block wraps the whole loop, so the first
 * missing key, wrong type or non-array text ends reading; the elements added before it stay and
 * later ones are dropped.
 */
package com.evmerix.constructor.parser;

import android.util.Log;

import com.evmerix.constructor.entity.Category;
import com.evmerix.constructor.entity.Offer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the JSON arrays held in Helper. Bad JSON is logged, and what was read before it is
 * returned.
 */
public class JSONParser {
    private static final String TAG = "JSONParser";

    public List<Offer> parseOffer(String json) {
        List<Offer> offers = new ArrayList<>();
        try {
            // Text that is not an array throws here, before any element is read, so the result is
            // empty.
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                offers.add(new Offer(item.getInt("pk"),
                        item.getString("application_name"),
                        item.getString("application_url_thumb"),
                        item.getInt("application_rating"),
                        item.getString("application_download_link"),
                        item.getInt("category")));
            }
        } catch (JSONException e) {
            Log.e(TAG, "Offers not read", e);
        }
        // Never null: on any failure this is the list as far as it got, possibly empty.
        return offers;
    }

    public List<Category> parseCategory(String json) {
        List<Category> categories = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                categories.add(new Category(item.getInt("pk"),
                        item.getString("category_name"),
                        item.getInt("category_position")));
            }
        } catch (JSONException e) {
            Log.e(TAG, "Categories not read", e);
        }
        return categories;
    }
}
