/*
 * Draws a horizontal divider, taken from the theme's android list divider drawable, under every
 * visible RecyclerView item, plus one above the item at layout position 0. getItemOffsets reserves
 * the divider's intrinsic height below each item, and above position 0, so onDraw can paint into
 * those gaps. onDraw reads the bounds the RecyclerView computes from those offsets, and the
 * drawable and its intrinsic height are shared by both methods.
 */
package com.jalmenia.ecisdk.access.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class MyItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * The single attribute is read at index 0 in the constructor, so the array order must stay in
     * step with getDrawable(0).
     */
    private static final int[] ATTRS = new int[]{
            android.R.attr.listDivider
    };
    private Drawable mDivider;
    /**
     * Reused for every child in onDraw so no Rect is allocated per frame; it is overwritten by
     * getDecoratedBoundsWithMargins before each read.
     */
    private final Rect mBounds = new Rect();

    public MyItemDecoration(Context context) {
        TypedArray styledAttributes = context.obtainStyledAttributes(ATTRS);
        mDivider = styledAttributes.getDrawable(0);
        styledAttributes.recycle();
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // The save/restore pair undoes the padding clip below, so later drawing on the same canvas
        // is not clipped.
        canvas.save();

        int left, right;

        // With clipToPadding, dividers span only the padded content width and are clipped out of
        // the padding; otherwise they run the full width.
        if (parent.getClipToPadding()) {
            left = parent.getPaddingLeft();
            right = parent.getWidth() - parent.getPaddingRight();

            canvas.clipRect(left, parent.getPaddingTop(), right,
                    parent.getHeight() - parent.getPaddingBottom());
        } else {
            left = 0;
            right = parent.getWidth();
        }

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int childPosition = parent.getChildLayoutPosition(child);

            parent.getDecoratedBoundsWithMargins(child, mBounds);
            // Adding translationY keeps the divider attached to an item while it animates; e.g.
            // decorated bottom 100 with translationY 0.4 rounds to 100, and a 2 px divider spans
            // 98 to 100.
            final int bottom = mBounds.bottom + Math.round(child.getTranslationY());
            final int top = bottom - mDivider.getIntrinsicHeight();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(canvas);

            // The top divider ends at the child's top edge, inside the extra top offset that
            // getItemOffsets gives only to position 0.
            if (childPosition == 0) { // first tile
                int bottom1 = child.getTop();
                int top1 = bottom1 - mDivider.getIntrinsicHeight();
                mDivider.setBounds(left, top1, right, bottom1);
                mDivider.draw(canvas);
            }
        }

        canvas.restore();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int dividerHeight = mDivider.getIntrinsicHeight();

        int top = 0;
        int childLayoutPosition = parent.getChildLayoutPosition(view);
        // Only the first item gets top space, so dividers between items are not doubled; each
        // other item gets space only below.
        if (childLayoutPosition == 0) {
            top = dividerHeight;
        }

        outRect.set(0, top, 0, dividerHeight);
    }
}
