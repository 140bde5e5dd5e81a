/*
 * Inflates layout_def_toolbar into itself through view binding and carries out the ActionBar calls
 * by showing or hiding its views. Hidden back and right views use GONE and give up their space,
 * while a hidden title uses INVISIBLE and keeps it. addRightIcon adds square icons sized like the
 * back button.
 */
package com.easy.core.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.easy.core.databinding.LayoutDefToolbarBinding;

import titlebar.ActionBar;

/** The page title bar (layout_def_toolbar): a back button, the title and a right-hand row of icons. */
public class DefToolBar extends FrameLayout implements ActionBar {
    private final LayoutDefToolbarBinding binding;

    public DefToolBar(Context context) {
        this(context, null);
    }

    public DefToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With attachToRoot true, this FrameLayout becomes the parent of the layout's views.
        binding = LayoutDefToolbarBinding.inflate(LayoutInflater.from(context), this, true);
    }

    @Override
    public void setTitle(CharSequence title) {
        binding.tvBarTitle.setText(title);
    }

    @Override
    public void setShowBack(boolean show) {
        binding.ivBarBack.setVisibility(show ? VISIBLE : GONE);
    }

    @Override
    public void setShowTitle(boolean show) {
        binding.tvBarTitle.setVisibility(show ? VISIBLE : INVISIBLE);
    }

    @Override
    public void setShowMenu(boolean show) {
        binding.llRight.setVisibility(show ? VISIBLE : GONE);
    }

    @Override
    public void setOnBackClickListener(View.OnClickListener listener) {
        binding.ivBarBack.setOnClickListener(listener);
    }

    /** The row at the right end of the bar that pages add their buttons to. */
    public LinearLayout getRightLayout() {
        return binding.llRight;
    }

    /** Adds an icon at the right end of the bar and returns it. */
    public ImageView addRightIcon(int resId, View.OnClickListener listener) {
        ImageView icon = new ImageView(getContext());
        icon.setImageResource(resId);
        icon.setScaleType(ImageView.ScaleType.CENTER);
        icon.setOnClickListener(listener);
        // Each icon takes the back button's layout width for both sides, so a 48dp back button
        // gives 48dp square icons; a match_parent or wrap_content width is copied as that mode,
        // not as pixels.
        int size = binding.ivBarBack.getLayoutParams().width;
        // Icons are appended, so the last one added sits furthest right.
        binding.llRight.addView(icon, new LinearLayout.LayoutParams(size, size));
        return icon;
    }
}
