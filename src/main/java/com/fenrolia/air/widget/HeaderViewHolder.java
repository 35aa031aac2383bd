/*
 * A RecyclerView holder for a header row that keeps only the item view it is given.
 */
package com.fenrolia.air.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class HeaderViewHolder extends RecyclerView.ViewHolder {

    public HeaderViewHolder(View itemView) {
        super(itemView);
    }
}
