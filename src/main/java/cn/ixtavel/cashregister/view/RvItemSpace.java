package cn.ixtavel.cashregister.view;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Gaps between the cells of a grid of reason buttons: 12 px below and 10 px to the right of every
 * cell.
 */
public class RvItemSpace extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.bottom = 12;
        outRect.right = 10;
    }
}
