package com.seldeno.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.seldeno.app.databinding.ViewTextSeeMoreBinding;

/**
 * Text folded to three lines with a "查看更多" toggle when it is longer (view_text_see_more). The
 * hidden line-count view holds the full text to measure it.
 */
public class SeeMoreTextView extends LinearLayout {

    private static final int FOLDED_LINES = 3;

    private final ViewTextSeeMoreBinding binding;
    private boolean expanded;

    public SeeMoreTextView(Context context) {
        this(context, null);
    }

    public SeeMoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        binding = ViewTextSeeMoreBinding.inflate(LayoutInflater.from(context), this, true);
        binding.viewSeemoreLlMore.setOnClickListener(v -> {
            expanded = !expanded;
            applyState();
        });
    }

    public CharSequence getText() {
        return binding.viewSeemoreTvcontent.getText();
    }

    public void setText(CharSequence text) {
        expanded = false;
        binding.viewSeemoreTvcontent.setText(text);
        binding.viewSeemoreTvlinecount.setText(text);
        // The line count is known only after layout.
        binding.viewSeemoreTvlinecount.post(this::applyState);
    }

    private void applyState() {
        boolean longText = binding.viewSeemoreTvlinecount.getLineCount() > FOLDED_LINES;
        binding.viewSeemoreLlMore.setVisibility(longText ? View.VISIBLE : View.GONE);
        binding.viewSeemoreTvcontent.setMaxLines(longText && !expanded ? FOLDED_LINES : Integer.MAX_VALUE);
        binding.viewSeemoreTvSeemore.setText(expanded ? "收起" : "查看更多");
        binding.viewSeemoreIvArrow.setRotation(expanded ? 180f : 0f);
    }
}
