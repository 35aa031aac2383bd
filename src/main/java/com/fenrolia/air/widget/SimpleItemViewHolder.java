/*
 * Holds a list row with one or two text views and passes row clicks to a listener. The constructor
 * attaches the text views, and clicks are only delivered after setOnInteractionListener has
 * installed the holder itself as the click handler of the whole row.
 */
package com.fenrolia.air.widget;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

public class SimpleItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    @BindView(android.R.id.text1)
    public TextView textView1;
    @BindView(android.R.id.text2)
    public TextView textView2;

    /**
     * Stays null until setOnInteractionListener is called; clicks before that are ignored.
     */
    private OnInteractionListener listener;

    public SimpleItemViewHolder(View itemView) {
        super(itemView);

        ButterKnife.bind(this, itemView);
    }

    public void setOnInteractionListener(OnInteractionListener interactionListener) {

        listener = interactionListener;

        // Makes the whole row clickable and routes its clicks to onClick below; calling this again
        // only replaces the listener.
        itemView.setClickable(true);
        itemView.setOnClickListener(this);
    }

    // View.OnClickListener

    @Override
    public void onClick(View view) {

        // Passes the holder itself, not the clicked view, so the listener can read the row's
        // position or text fields.
        if (listener != null)
            listener.onClick(SimpleItemViewHolder.this);
    }

    public interface OnInteractionListener {

        void onClick(SimpleItemViewHolder itemViewHolder);
    }
}
