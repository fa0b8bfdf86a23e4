/*
 * Checks DataProvider against Helper's unmodified data: that each JSON key lands in the right
 * field, that Category.setOffers splits the offers by category pk, and that JSONParser returns
 * what it read before bad input.
 */
package com.evmerix.constructor.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evmerix.constructor.entity.Category;
import com.evmerix.constructor.entity.Offer;
import com.evmerix.constructor.parser.JSONParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DataProviderTest {
    private final DataProvider dataProvider = new DataProvider();

    @Test
    public void readsEveryKeyOfHelpersData() {
        List<Category> categories = dataProvider.getCategory();
        assertEquals(4, categories.size());
        // The third category read, pk 3, sits at position 2.
        Category best = categories.get(2);
        assertEquals(3, best.getPk());
        assertEquals("Best", best.getTitle());
        assertEquals(2, best.getPosition());

        List<Offer> offers = dataProvider.getData();
        assertEquals(20, offers.size());
        // The fifteenth offer read carries pk 15 and category 3.
        Offer offer = offers.get(14);
        assertEquals(15, offer.getPk());
        assertEquals("Trucos GTA 5", offer.getName());
        assertEquals("https://lh3.ggpht.com/TDHZqrp512PS2dNBFzeTIGjcq39lQSF_Y_n_7xmPyIJa144Z8yx6Tidys0xtxiPeJ5g=w300-rw",
                offer.getThumbUrl());
        assertEquals(Integer.valueOf(5), offer.getRating());
        assertEquals("http://justgetitfaster.com/mobi?k=YOUR_OFFER_KEY&q=CLEO", offer.getDownloadUrl());
        assertEquals(3, offer.getCategory());
    }

    @Test
    public void categoryKeepsOnlyItsOwnOffers() {
        List<Offer> offers = dataProvider.getData();
        for (Category category : dataProvider.getCategory()) {
            // A freshly read category has no offers until setOffers is called.
            assertTrue(category.isEmpty());
            category.setOffers(offers);
            // The 20 offers divide evenly, five to each of the four categories.
            assertEquals(5, category.getOffers().size());
            for (Offer offer : category.getOffers()) {
                assertEquals(category.getPk(), offer.getCategory());
            }
        }
    }

    @Test
    public void badJsonGivesWhatWasRead() {
        JSONParser parser = new JSONParser();
        assertTrue(parser.parseCategory("not json").isEmpty());
        assertTrue(parser.parseOffer("not json").isEmpty());
        // The second object lacks category_name, so getString throws at it and only the first
        // category comes back.
        List<Category> read = parser.parseCategory(
                "[{\"pk\":1,\"category_name\":\"Main\",\"category_position\":0},{\"pk\":2}]");
        assertEquals(1, read.size());
        assertEquals("Main", read.get(0).getTitle());
    }
}
