// Stand-in for sticky-layoutmanager (com.jay.widget): a vertical LinearLayoutManager that keeps the
// header of the section at the top of the list drawn over the rows, until the next header pushes
// it up. The adapter marks header rows through StickyHeaders; the pinned copy is a view holder of
// the adapter's own, bound to the header's position.
package com.jay.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class StickyHeadersLinearLayoutManager<T extends RecyclerView.Adapter & StickyHeaders> extends LinearLayoutManager {
    private final HeaderDecoration decoration = new HeaderDecoration();

    public StickyHeadersLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        view.removeItemDecoration(decoration);
        view.addItemDecoration(decoration);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        view.removeItemDecoration(decoration);
        super.onDetachedFromWindow(view, recycler);
    }

    @Override
    public void onAdapterChanged(RecyclerView.Adapter oldAdapter, RecyclerView.Adapter newAdapter) {
        super.onAdapterChanged(oldAdapter, newAdapter);
        decoration.reset();
    }

    private final class HeaderDecoration extends RecyclerView.ItemDecoration {
        private RecyclerView.ViewHolder header;
        private int headerPosition = RecyclerView.NO_POSITION;
        private RecyclerView.Adapter<?> headerAdapter;
        private final RecyclerView.AdapterDataObserver staleness = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                headerPosition = RecyclerView.NO_POSITION;
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                onChanged();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                onChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                onChanged();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                onChanged();
            }
        };

        void reset() {
            if (headerAdapter != null) headerAdapter.unregisterAdapterDataObserver(staleness);
            headerAdapter = null;
            header = null;
            headerPosition = RecyclerView.NO_POSITION;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            RecyclerView.Adapter adapter = parent.getAdapter();
            if (!(adapter instanceof StickyHeaders) || getOrientation() != VERTICAL || parent.getChildCount() == 0) return;
            StickyHeaders sticky = (StickyHeaders) adapter;
            View first = parent.getChildAt(0);
            int firstPosition = parent.getChildAdapterPosition(first);
            if (firstPosition == RecyclerView.NO_POSITION) return;
            int position = firstPosition;
            while (position >= 0 && !sticky.isStickyHeader(position)) position--;
            if (position < 0) return;
            // A header still fully in its place needs no copy.
            if (position == firstPosition && first.getTop() >= parent.getPaddingTop()) return;

            if (adapter != headerAdapter) {
                reset();
                headerAdapter = adapter;
                adapter.registerAdapterDataObserver(staleness);
            }
            int viewType = adapter.getItemViewType(position);
            if (header == null || header.getItemViewType() != viewType || headerPosition != position) {
                header = adapter.createViewHolder(parent, viewType);
                adapter.bindViewHolder(header, position);
                headerPosition = position;
            }
            View view = header.itemView;
            int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
            ViewGroup.LayoutParams params = view.getLayoutParams();
            int heightSpec = params != null && params.height > 0
                    ? View.MeasureSpec.makeMeasureSpec(params.height, View.MeasureSpec.EXACTLY)
                    : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), heightSpec);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

            // The next header pushes the pinned one up as it arrives.
            int offset = parent.getPaddingTop();
            for (int i = 1; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                int childPosition = parent.getChildAdapterPosition(child);
                if (childPosition != RecyclerView.NO_POSITION && childPosition > position && sticky.isStickyHeader(childPosition)) {
                    offset = Math.min(offset, child.getTop() - view.getMeasuredHeight());
                    break;
                }
            }
            int save = canvas.save();
            canvas.translate(parent.getPaddingLeft(), offset);
            view.draw(canvas);
            canvas.restoreToCount(save);
        }
    }
}
