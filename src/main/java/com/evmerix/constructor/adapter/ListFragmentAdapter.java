/*
 * Binds each Offer in the list to a row that shows its name, a thumbnail fetched by the
 * ImageLoader singleton and a rating image. Tapping a row opens the offer's download URL. The
 * adapter keeps its own reference to the list it hands to ArrayAdapter, so getView and the click
 * handler read the same entries. The ImageLoader must be initialized before any row is drawn.
 */
package com.evmerix.constructor.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.evmerix.constructor.R;
import com.evmerix.constructor.entity.Offer;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class ListFragmentAdapter extends ArrayAdapter<Offer> {
    private final Context context;
    private final List<Offer> values;

    public ListFragmentAdapter(Context context, List<Offer> values) {
        super(context, R.layout.offer_list_item, values);
        this.context = context;
        this.values = values;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Each call inflates a new row and does not use convertView, so the listener and views
        // below are always set on a fresh row.
        final View rowView = inflater.inflate(R.layout.offer_list_item, parent, false);

        rowView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The offer is looked up by position again when the row is tapped, so the URL
                // comes from whatever sits at that index at that moment. The Uri goes to any
                // activity that handles ACTION_VIEW.
                Intent openlink = new Intent(Intent.ACTION_VIEW, Uri.parse(values.get(position).getDownloadUrl()));
                context.startActivity(openlink);
            }
        });

        Offer currentOffer = values.get(position);

        TextView textViewTitle = (TextView) rowView.findViewById(R.id.textViewTitle);
        textViewTitle.setText(currentOffer.getName());

        ImageView imageViewThumbl = (ImageView) rowView.findViewById(R.id.imageViewThumbl);
        ImageLoader.getInstance().displayImage(currentOffer.getThumbUrl(), imageViewThumbl);

        ImageView imageViewRating = (ImageView) rowView.findViewById(R.id.imageViewRating);
        imageViewRating.setImageResource(getRating(currentOffer.getRating()));

        return rowView;
    }

    /**
     * Maps a rating of 1 to 5 to its drawable; for example, 3 gives rating_3. Any other value
     * returns 0, and a null rating throws when the switch unboxes it.
     */
    private int getRating(Integer rating) {
        int currentRating = 0;
        switch (rating) {
            case 1:
                currentRating = R.drawable.rating_1;
                break;
            case 2:
                currentRating = R.drawable.rating_2;
                break;
            case 3:
                currentRating = R.drawable.rating_3;
                break;
            case 4:
                currentRating = R.drawable.rating_4;
                break;
            case 5:
                currentRating = R.drawable.rating_5;
                break;
        }
        return currentRating;
    }

}
