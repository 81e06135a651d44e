// Stand-in for XTabLayout 1.1.x (com.androidkun.xtablayout): a scrollable strip of tabs with an indicator under
// the selected one. setupWithViewPager makes one tab per adapter page titled with its page title, keeps tab and
// page in step, and (until setOnTabSelectedListener replaces it, as in the library) turns the pager on selection.
// Colours and text size may be set in layouts with xTabTextColor, xTabSelectedTextColor, xTabIndicatorColor and
// xTabTextSize (res-auto attributes, read by name). No layout here sets xTabMode (the attribute isn't declared) and no
// caller sets a mode, so the tabs act as a scrollable XTabLayout's: each tab is its title's width plus padding, the
// strip scrolls sideways when they outgrow it (a school's many bar tabs) and shares the spare width out when they fit.
package com.androidkun.xtablayout;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class XTabLayout extends HorizontalScrollView {
    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";

    private final LinearLayout mStrip;
    private final List<Tab> mTabs = new ArrayList<>();
    private final Paint mIndicatorPaint = new Paint();
    private Tab mSelectedTab;
    private OnTabSelectedListener mListener;
    private ViewPager mViewPager;
    private PagerAdapter mPagerAdapter;
    private int mDisplayNum;
    private int mTextColor = Color.GRAY;
    private int mSelectedTextColor = Color.BLACK;
    private float mTextSizePx;
    private int mIndicatorHeight;
    private final int mTabPadding;
    private View mTabIntoSight;

    /**
     * Only page selection moves the tab here; the library's page listener also follows
     * onPageScrolled, so its indicator slides along with a swipe, which this stub does not do.
     */
    private final ViewPager.SimpleOnPageChangeListener mPageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            if (position < mTabs.size() && mTabs.get(position) != mSelectedTab) selectTab(mTabs.get(position));
        }
    };
    private final DataSetObserver mAdapterObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            populateFromPagerAdapter();
        }
    };

    public XTabLayout(Context context) {
        this(context, null);
    }

    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        setWillNotDraw(false);
        float density = getResources().getDisplayMetrics().density;
        mTextSizePx = 14 * getResources().getDisplayMetrics().scaledDensity;
        mIndicatorHeight = (int) (2 * density);
        mTabPadding = (int) (12 * density);
        mIndicatorPaint.setColor(mSelectedTextColor);
        if (attrs != null) {
            mTextColor = color(attrs, "xTabTextColor", mTextColor);
            mSelectedTextColor = color(attrs, "xTabSelectedTextColor", mSelectedTextColor);
            mIndicatorPaint.setColor(color(attrs, "xTabIndicatorColor", mSelectedTextColor));
            int sizeRes = attrs.getAttributeResourceValue(APP_NS, "xTabTextSize", 0);
            String size = attrs.getAttributeValue(APP_NS, "xTabTextSize");
            if (sizeRes != 0) mTextSizePx = getResources().getDimension(sizeRes);
            else if (size != null) mTextSizePx = parseDimension(size, mTextSizePx);
        }
        mStrip = new LinearLayout(context);
        mStrip.setOrientation(LinearLayout.HORIZONTAL);
        addView(mStrip, new FrameLayout.LayoutParams(-1, -1));
    }

    /**
     * Only a colour resource reference or a literal that Color.parseColor accepts is read; a theme
     * attribute reference gives the fallback here, where the library's styled attributes would
     * resolve it.
     */
    private int color(AttributeSet attrs, String name, int fallback) {
        int res = attrs.getAttributeResourceValue(APP_NS, name, 0);
        if (res != 0) return getResources().getColor(res, null);
        String value = attrs.getAttributeValue(APP_NS, name);
        try {
            return value != null ? Color.parseColor(value) : fallback;
        } catch (IllegalArgumentException e) {
            return fallback;
        }
    }

    /**
     * Only literal sp, dp, dip and px values are read; any other unit, such as pt or mm, or a
     * malformed number keeps the default size, whereas the library's styled attributes accept
     * every dimension unit.
     */
    private float parseDimension(String value, float fallback) {
        try {
            if (value.endsWith("sp")) {
                return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                        Float.parseFloat(value.substring(0, value.length() - 2)), getResources().getDisplayMetrics());
            }
            if (value.endsWith("dp") || value.endsWith("dip")) {
                return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        Float.parseFloat(value.replaceAll("di?p$", "")), getResources().getDisplayMetrics());
            }
            if (value.endsWith("px")) return Float.parseFloat(value.substring(0, value.length() - 2));
        } catch (NumberFormatException ignored) {
            // keeps the default size
        }
        return fallback;
    }

    public void setupWithViewPager(ViewPager viewPager) {
        if (mViewPager != null) mViewPager.removeOnPageChangeListener(mPageListener);
        if (mPagerAdapter != null) mPagerAdapter.unregisterDataSetObserver(mAdapterObserver);
        mViewPager = viewPager;
        mPagerAdapter = viewPager.getAdapter();
        if (mPagerAdapter == null) throw new IllegalArgumentException("ViewPager does not have a PagerAdapter set");
        mPagerAdapter.registerDataSetObserver(mAdapterObserver);
        viewPager.addOnPageChangeListener(mPageListener);
        final ViewPager pager = viewPager;
        mListener = new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                pager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(Tab tab) {
            }

            @Override
            public void onTabReselected(Tab tab) {
            }
        };
        populateFromPagerAdapter();
    }

    private void populateFromPagerAdapter() {
        removeAllTabs();
        for (int i = 0; i < mPagerAdapter.getCount(); i++) {
            Tab tab = new Tab();
            tab.setText(mPagerAdapter.getPageTitle(i));
            addTab(tab);
        }
        int current = mViewPager.getCurrentItem();
        if (current < mTabs.size()) selectTab(mTabs.get(current));
    }

    private void addTab(Tab tab) {
        tab.mPosition = mTabs.size();
        mTabs.add(tab);
        mStrip.addView(tab.mView, tabParams(getWidth()));
        tab.updateView();
    }

    public void removeAllTabs() {
        mStrip.removeAllViews();
        mTabs.clear();
        mSelectedTab = null;
    }

    public Tab getTabAt(int index) {
        return index < 0 || index >= mTabs.size() ? null : mTabs.get(index);
    }

    /** The one listener told of selection changes; replaces the pager's, as in the library. */
    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        mListener = listener;
    }

    public int getTabCount() {
        return mTabs.size();
    }

    /** Number of tabs that share the visible width; the rest scroll. */
    public void setxTabDisplayNum(int num) {
        mDisplayNum = num;
        requestTabWidths(getWidth());
    }

    private void requestTabWidths(int width) {
        for (Tab tab : mTabs) tab.mView.setLayoutParams(tabParams(width));
    }

    /** A set number of tabs shares the width; otherwise a tab takes its title's width and any spare width in equal parts. */
    private LinearLayout.LayoutParams tabParams(int width) {
        return mDisplayNum > 0 && width > 0
                ? new LinearLayout.LayoutParams(width / mDisplayNum, -1) : new LinearLayout.LayoutParams(-2, -1, 1);
    }

    /** A tab (or a view in it) asked into sight, by a tap or focus, scrolls the strip so that the whole tab shows. */
    @Override
    public boolean requestChildRectangleOnScreen(View child, Rect rectangle, boolean immediate) {
        View tab = mTabIntoSight;
        mTabIntoSight = null;
        if (tab == null) return super.requestChildRectangleOnScreen(child, rectangle, immediate);
        int x = getScrollX();
        if (tab.getLeft() < x) scrollTo(tab.getLeft(), 0);
        else if (tab.getRight() > x + getWidth()) scrollTo(tab.getRight() - getWidth(), 0);
        return getScrollX() != x;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (mDisplayNum > 0 && w != oldw) post(() -> requestTabWidths(w));
    }

    void selectTab(Tab tab) {
        Tab old = mSelectedTab;
        if (old == tab) {
            if (tab != null && mListener != null) mListener.onTabReselected(tab);
            return;
        }
        mSelectedTab = tab;
        if (old != null) {
            old.updateView();
            if (mListener != null) mListener.onTabUnselected(old);
        }
        if (tab != null) {
            tab.updateView();
            smoothScrollTo(tab.mView.getLeft() - (getWidth() - tab.mView.getWidth()) / 2, 0);
            if (mListener != null) mListener.onTabSelected(tab);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mSelectedTab != null && mSelectedTab.mView.getWidth() > 0) {
            View v = mSelectedTab.mView;
            int w = v.getWidth() / 3;
            int left = v.getLeft() + (v.getWidth() - w) / 2;
            canvas.drawRect(left, getHeight() - mIndicatorHeight, left + w, getHeight(), mIndicatorPaint);
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    public final class Tab {
        private final FrameLayout mView;
        private final TextView mTextView;
        private View mCustomView;
        private int mPosition = -1;

        Tab() {
            mView = new FrameLayout(getContext()) {
                @Override
                public boolean requestChildRectangleOnScreen(View child, Rect rectangle, boolean immediate) {
                    mTabIntoSight = this;
                    return super.requestChildRectangleOnScreen(child, rectangle, immediate);
                }
            };
            mView.setOnClickListener(v -> select());
            mTextView = new TextView(getContext());
            mTextView.setGravity(Gravity.CENTER);
            mTextView.setSingleLine(true);
            mView.setPadding(mTabPadding, 0, mTabPadding, 0);
            mView.addView(mTextView, new FrameLayout.LayoutParams(-1, -1, Gravity.CENTER));
        }

        public int getPosition() {
            return mPosition;
        }

        public Tab setText(CharSequence text) {
            mTextView.setText(text);
            return this;
        }

        public View getCustomView() {
            return mCustomView;
        }

        public Tab setCustomView(View view) {
            mView.removeAllViews();
            mCustomView = view;
            mView.addView(view != null ? view : mTextView, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
            updateView();
            return this;
        }

        public boolean isSelected() {
            return mSelectedTab == this;
        }

        public void select() {
            selectTab(this);
        }

        void updateView() {
            boolean selected = isSelected();
            mView.setSelected(selected);
            mTextView.setTextColor(selected ? mSelectedTextColor : mTextColor);
            mTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSizePx);
            mTextView.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
        }
    }
}
