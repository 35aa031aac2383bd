/*
 * Stand-in for the alphabetsindexfastscrollrecycler library's IndexFastScrollRecyclerView (not
 * served here): the list itself, a plain RecyclerView. The app calls none of the library's own
 * members, so the letter index bar beside the list is not drawn.
 */
package in.myinnos.alphabetsindexfastscrollrecycler;

import android.content.Context;
import android.util.AttributeSet;
import androidx.recyclerview.widget.RecyclerView;

public class IndexFastScrollRecyclerView extends RecyclerView {

    public IndexFastScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
