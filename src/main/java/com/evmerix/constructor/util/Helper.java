/*
 * Holds app-wide constants and mutable static settings, the embedded JSON for categories and
 * offers that DataProvider parses, and a one-time setup for the ImageLoader singleton. An offer's
 * category field matches a category's pk. The settings are public static fields, so all code in
 * the process reads and changes the same values. initializeImageLoader must run before any
 * displayImage call; the tab fragment's offer loading calls it every time, before it builds its
 * adapter.
 */
package com.evmerix.constructor.util;

import android.content.Context;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class Helper {

    /**
     * Being static final and set from a literal, this string is a compile-time constant that Java
     * inlines into each class using it, so changing it needs those classes rebuilt.
     */
    public static final String NO_INTERNET_CONNECTION_STR = "You need an active internet connection";

    /**
     * Unlike the constant above, this flag and the ID below are not final, so they can be switched
     * at run time and every reader sees the change.
     */
    public static boolean ANALYTICS = true;
    public static String ANALYTICS_ID = "UA-XXXXXXXX-X";

    /**
     * The three URL fields start with the same string but are separate fields, so a change to one
     * does not reach the others.
     */
    public static String appUrlSite = "http://tracker.example/cpa/track/cleomods/source/campaign-ads";
    public static String appUrlGame = "http://tracker.example/cpa/track/cleomods/source/campaign-ads";
    public static String appUrlApplication = "http://tracker.example/cpa/track/cleomods/source/campaign-ads";

    /**
     * JSON array of four categories; pk is the key that offers refer to, and category_position
     * runs 0 to 3, one step per entry. DataProvider.getCategory parses it with
     * JSONParser.parseCategory.
     */
    public static String categorys = "[" +
            "{\"pk\":1,\"category_name\":\"Main\",\"category_position\":0}," +
            "{\"pk\":2,\"category_name\":\"Popular\",\"category_position\":1}," +
            "{\"pk\":3,\"category_name\":\"Best\",\"category_position\":2}," +
            "{\"pk\":4,\"category_name\":\"New\",\"category_position\":3}" +
            "]";

    /**
     * JSON array of twenty offers, five for each category pk from 1 to 4: pk 1 to 5 are in
     * category 1, 6 to 10 in category 2, and so on. Every application_rating is 5, which getRating
     * in the list adapter maps to rating_5. The offers with pk 6 and 15 share a name and thumbnail
     * but have distinct pks and categories. DataProvider.getData parses this whole string with
     * parseOffer.
     */
    public static String applications = "[" +
            "{\"pk\":1,\"application_name\":\"Grand Theft Auto V: The Manual\",\"application_url_thumb\":\"https://lh5.ggpht.com/CnlJ05k0ygOOtwGH3JWgWngwkV3B8j_7t7_opigALl5MxGH360hSxgcPbHjDS94pYH17=w300-rw\",\"application_rating\":5,\"application_download_link\":\"http://justgetitfaster.com/mobi?k=YOUR_OFFER_KEY&q=CLEO\",\"category\":1}," +
            "{\"pk\":2,\"application_name\":\"Wikia: GTA\",\"application_url_thumb\":\"https://lh3.googleusercontent.com/umm1Go83_nA0m7KUy0GiS-CWI3f1XM0DC0D9QDQBmosAxDn5f4TuX6OdnC9IJqXlUw=w300-rw\",\"application_rating\":5,\"application_download_link\":\"http://justgetitfaster.com/mobi?k=YOUR_OFFER_KEY&q=CLEO\",\"category\":1}," +
            "{\"pk\":3,\"application_name\":\"Weaphones Gun Sim Free Vol 1\",\"application_url_thumb\":\"https://lh4.ggpht.com/MGLNbiFliVDHb3CRpdp_JeVCc9bQMR_XSQA_cyJjSDl6Yr1g2XcUY8f4wbvWIpRixn4=w300-rw\",\"application_rating\":5,\"application_download_link\":\"http://justgetitfaster.com/mobi?k=YOUR_OFFER_KEY&q=CLEO\",\"category\":1}," +
            "{\"pk\":4,\"application_name\":\"Cheats for GTA\",\"application_url_thumb\":\"https://lh5.ggpht.com/VVIYU2HFZSD41NqTjToERxr0A2Ocvoj0YiF28ZboFChy9ChbNptzLjKXndNc3DlDU3Fn=w300-rw\",\"application_rating\":5,\"application_download_link\":\"http://justgetitfaster.com/mobi?k=YOUR_OFFER_KEY&q=CLEO\",\"category\":1}," +
            "{\"pk\":5,\"application_name\":\"Cheats GTA 5 all platform\",\"application_url_thumb\":\"https://lh3.googleusercontent.com/7kHgqZpY99DLHvjORpI3cM6MIM2NYpwdTCoBx4HyndtXp8ilNnQlqTGRiKJS2kGqdE0=w300-rw\",\"application_rating\":5,\"application_download_link\":\"http://justgetitfaster.com/mobi?k=YOUR_OFFER_KEY&q=CLEO\",\"category\":1}," +
            "{\"pk\":6,\"application_name\":\"Trucos GTA 5\",\"application_url_thumb\":\"https://lh3.ggpht.com/TDHZqrp512PS2dNBFzeTIGjcq39lQSF_Y_n_7xmPyIJa144Z8yx6Tidys0xtxiPeJ5g=w300-rw\",\"application_rating\":5,\"application_download_link\":\"http://justgetitfaster.com/mobi?k=YOUR_OFFER_KEY&q=CLEO\",\"category\":2}," +
            "{\"pk\":7,\"application_name\":\"Miami crime simulator\",\"application_url_thumb\":\"https://lh3.googleusercontent.com/q8RKZ_ZUeQLzhS8u2SP49GxwZpmBGwrRRT8VG5jXjymmwCeg3N54oAPNlHcF_KVksw=w300-rw\",\"application_rating\":5,\"application_download_link\":\"http://justgetitfaster.com/mobi?k=YOUR_OFFER_KEY&q=CLEO\",\"category\":2}," +
            "{\"pk\":8,\"application_name\":\"GTA5 Codes\",\"application_url_thumb\":\"https://lh3.googleusercontent.com/IKi1uvna1xnuQcxyYOjIACV8Ribr3it5rbZJ4RnaeNNS0WcnsjAskqdJqTt2zV2UTg=w300-rw\",\"application_rating\":5,\"application_download_link\":\"http://justgetitfaster.com/mobi?k=YOUR_OFFER_KEY&q=CLEO\",\"category\":2}," +
            "{\"pk\":9,\"application_name\":\"Mod GTA SA Minecraft\",\"application_url_thumb\":\"https://lh3.googleusercontent.com/VEJOEbPi3cMqwAW5ACxZcsLyc6uXli24RJEiicymxlkvBAcf8t6m4wsMej3OBFIoYv0=w300-rw\",\"application_rating\":5,\"application_download_link\":\"http://justgetitfaster.com/mobi?k=YOUR_OFFER_KEY&q=CLEO\",\"category\":2}," +
            "{\"pk\":10,\"application_name\":\"GTA\",\"application_url_thumb\":\"https://lh3.googleusercontent.com/_Z8_AzrWICSGV-RUE2GqK7I7rEgcL7WbCrS8zRtvWSb-ExZ6ldKrBi83NuQHbqprOYQO=w300-rw\",\"application_rating\":5,\"application_download_link\":\"http://justgetitfaster.com/mobi?k=YOUR_OFFER_KEY&q=CLEO\",\"category\":2}," +
            "{\"pk\":11,\"application_name\":\"Mad City Crime\",\"application_url_thumb\":\"https://lh3.googleusercontent.com/IToqDp3KV_hpiGEglLrzBUkc_lm5mDYLaOsyYgY1tvSxRF3QhBEFI4zN6Jmj4Mn6hg=w300-rw\",\"application_rating\":5,\"application_download_link\":\"http://justgetitfaster.com/mobi?k=YOUR_OFFER_KEY&q=CLEO\",\"category\":3}," +
            "{\"pk\":12,\"application_name\":\"Gangster Town\",\"application_url_thumb\":\"https://lh3.googleusercontent.com/rubZLuN4Lf-J71LUG4IN6AbOEDvMgG2_f8ZKQAlvIuKPr3MR9qhyfyO5Pz2ZGfPQo3DB=w300-rw\",\"application_rating\":5,\"application_download_link\":\"http://justgetitfaster.com/mobi?k=YOUR_OFFER_KEY&q=CLEO\",\"category\":3}," +
            "{\"pk\":13,\"application_name\":\"GTA Cheats\",\"application_url_thumb\":\"https://lh3.googleusercontent.com/K2DlBw3JpgUVTVskROO6zB-tYH__vCgpK0KsA9KqxbC-zFKJFaHK06ZbicvoBviNfQ=w300-rw\",\"application_rating\":5,\"application_download_link\":\"http://justgetitfaster.com/mobi?k=YOUR_OFFER_KEY&q=CLEO\",\"category\":3}," +
            "{\"pk\":14,\"application_name\":\"GTA5 Ideas\",\"application_url_thumb\":\"https://lh3.googleusercontent.com/nyIGeHO2olF836S2esyMyPg-8U-bpKL_oohy-q2VWi7PrtgHerwh6YaCpDOdecZAOTw=w300-rw\",\"application_rating\":5,\"application_download_link\":\"http://justgetitfaster.com/mobi?k=YOUR_OFFER_KEY&q=CLEO\",\"category\":3}," +
            "{\"pk\":15,\"application_name\":\"Trucos GTA 5\",\"application_url_thumb\":\"https://lh3.ggpht.com/TDHZqrp512PS2dNBFzeTIGjcq39lQSF_Y_n_7xmPyIJa144Z8yx6Tidys0xtxiPeJ5g=w300-rw\",\"application_rating\":5,\"application_download_link\":\"http://justgetitfaster.com/mobi?k=YOUR_OFFER_KEY&q=CLEO\",\"category\":3}," +
            "{\"pk\":16,\"application_name\":\"Mod GTA 5 Minecraft\",\"application_url_thumb\":\"https://lh3.googleusercontent.com/tonjur432QLHrF-rdNNRLHXNryrwUd1rSI4I_pAXrRKGr90_vcboONTQcprtbjJuKXSl=w300-rw\",\"application_rating\":5,\"application_download_link\":\"http://justgetitfaster.com/mobi?k=YOUR_OFFER_KEY&q=CLEO\",\"category\":4}," +
            "{\"pk\":17,\"application_name\":\"CLEO Mods for GTA SA Android\",\"application_url_thumb\":\"https://lh3.googleusercontent.com/VKz_npDy0s0OebRY1mX1E4LPovS2IzUHrGqfTtr5BuyHIq_QM51vLh9KTF7gueWhdw=w300-rw\",\"application_rating\":5,\"application_download_link\":\"http://justgetitfaster.com/mobi?k=YOUR_OFFER_KEY&q=CLEO\",\"category\":4}," +
            "{\"pk\":18,\"application_name\":\"San Andreas Crime City\",\"application_url_thumb\":\"https://lh3.googleusercontent.com/S9SfvIBiFI2gg9AAI0qy165gVQpzGI2ZHfzuU1fzSzDdR7caBH9SeIjdumyvW_d2LXE=w300-rw\",\"application_rating\":5,\"application_download_link\":\"http://justgetitfaster.com/mobi?k=YOUR_OFFER_KEY&q=CLEO\",\"category\":4}," +
            "{\"pk\":19,\"application_name\":\"Gang The Auto\",\"application_url_thumb\":\"https://lh3.googleusercontent.com/m_5qFpuJJDpjpp5R3mSN_8DpVxLucr88ERTvxhwkr_lbxiCCm_7Cty7ecZSevyCuTAU=w300-rw\",\"application_rating\":5,\"application_download_link\":\"http://justgetitfaster.com/mobi?k=YOUR_OFFER_KEY&q=CLEO\",\"category\":4}," +
            "{\"pk\":20,\"application_name\":\"Great Drift Auto 5\",\"application_url_thumb\":\"https://lh3.googleusercontent.com/84Eg5bXL8eHY-yg5aWmszlR8p9o3F1kcqmba67DC3qFGLbEl8I4HIT4uWE86c0JMFQU=w300-rw\",\"application_rating\":5,\"application_download_link\":\"http://justgetitfaster.com/mobi?k=YOUR_OFFER_KEY&q=CLEO\",\"category\":4}" +
            "]";

    /**
     * Returns the process-wide ImageLoader and configures it on the first call only. Later calls
     * skip the setup and ignore their Context, so the configuration comes from whichever caller
     * ran first.
     */
    public static ImageLoader initializeImageLoader(Context c) {
        ImageLoader imageLoader = ImageLoader.getInstance();

        // This check keeps repeated calls, such as one per offer reload, from building and
        // applying a configuration each time.
        if (!imageLoader.isInited()) {
            // These options become the defaults for every displayImage call that passes none, such
            // as the adapter's thumbnail call. Fetched images are therefore cached in memory and
            // on disk, and later rows or reloads reuse them.
            DisplayImageOptions options = new DisplayImageOptions.Builder()
                    .cacheInMemory(true)
                    .cacheOnDisk(true)
                    .build();

            // The builder fills every setting not given here with the library's defaults; only the
            // display options are set.
            ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(c)
                    .defaultDisplayImageOptions(options)
                    .build();
            // After this call isInited returns true, which closes the one-time branch for all
            // later calls.
            imageLoader.init(config);
        }
        // The same instance is returned whether or not setup ran, so callers may use the result or
        // call getInstance directly.
        return imageLoader;
    }
}
