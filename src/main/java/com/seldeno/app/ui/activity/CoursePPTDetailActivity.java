/*
 * Shows a full-screen, swipeable viewer for a list of image sources passed in the launching
 * Intent, opening at a given index. onCreate sets the layout and status bar, then intData reads
 * the extras, attaches the adapter, fills the "n/total" counter, fades the pager in and registers
 * the page listener. The adapter inflates one zoomable image per page and tags it with its index
 * so the listener can find it again. Only the page at the starting index carries the
 * shared-element transition name. Tapping an image starts a fade-out and goes back; long-pressing
 * saves that image to the album.
 */
package com.seldeno.app.ui.activity;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gyf.barlibrary.ImmersionBar;
import com.seldeno.app.MyApplication;
import com.seldeno.app.R;
import com.seldeno.app.ui.view.PinchImageView;
import com.seldeno.app.utils.FileUtils;

import java.util.ArrayList;

public class CoursePPTDetailActivity extends BaseActivity {

    @BindView(R.id.magazine_preview_title_ViewPager)
    ViewPager viewPager;
    @BindView(R.id.currentTextView)
    TextView currentTextView;
    @BindView(R.id.allTextView)
    TextView allTextView;
    /**
     * Image sources, one per page, indexed by page position. Must be non-null, because intData and
     * getCount call size() on it.
     */
    private ArrayList<String> mediaIdList;
    /**
     * Index the viewer was opened at; it is set once in intData and marks the page whose image may
     * keep the shared-element transition name.
     */
    private int position;
    private int currentPosition;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_ppt_detail);
        // Black status bar; fitsSystemWindows keeps the content from being drawn under it.
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(android.R.color.black).init();
        intData();
    }

    private void intData() {
        Intent intent = getIntent();
        // Falls back to the first page when the extra is absent.
        position = intent.getIntExtra("currentPosition", 0);
        currentPosition = position;
        mediaIdList = intent.getStringArrayListExtra("mediaIdList");

        // The adapter is set before setCurrentItem so the pager has pages to jump to.
        viewPager.setAdapter(new MayViewPagerAdapter());
        viewPager.setCurrentItem(currentPosition);
        // The counter is 1-based: a starting index of 2 with 5 images shows "3" and "/5", read
        // together as "3/5".
        currentTextView.setText((currentPosition + 1) + "");
        allTextView.setText("/" + mediaIdList.size());
        startShadeAnim();
        initEvent();
    }

    private void initEvent() {

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                currentTextView.setText((position + 1) + "");

                // Back on the starting page, the transition name is restored so a return animation
                // targets this image. That page is selected, so it exists and no null check is
                // made.
                if (position == CoursePPTDetailActivity.this.position) {
                    // The tag is the boxed Integer set in instantiateItem, so an int index finds
                    // the matching page.
                    RelativeLayout childAt = viewPager.findViewWithTag(position);
                    PinchImageView zoomImageView = childAt.findViewById(R.id.zoomImageView);
                    zoomImageView.setTransitionName("TransitionName");
                } else {
                    RelativeLayout first = viewPager.findViewWithTag(CoursePPTDetailActivity.this.position);
                    RelativeLayout selectedChild = viewPager.findViewWithTag(position);
                    if (first != null) {
                        PinchImageView firstImageView = first.findViewById(R.id.zoomImageView);
                        firstImageView.setTransitionName("");
                    }
                    if (selectedChild != null) {
                        PinchImageView childImageView = selectedChild.findViewById(R.id.zoomImageView);
                        childImageView.setTransitionName("");
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public class MayViewPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mediaIdList.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View pageView = LayoutInflater.from(CoursePPTDetailActivity.this).inflate(R.layout.item_imageviewlistadapter, container, false);
            // Read back by findViewWithTag in the page listener.
            pageView.setTag(position);
            PinchImageView zoomImageView = pageView.findViewById(R.id.zoomImageView);
            if (CoursePPTDetailActivity.this.position == position) {
                zoomImageView.setTransitionName("TransitionName");
            }

            zoomImageView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Reloads the image as a Drawable, converts it to a Bitmap and saves it,
                    // passing the source string along with it.
                    Glide.with(CoursePPTDetailActivity.this)
                            .load(mediaIdList.get(position))
                            .error(Glide.with(CoursePPTDetailActivity.this).load(R.mipmap.ic_app_logo))
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                    if (resource != null) {
                                        Bitmap bitmap = FileUtils.drawableToBitmap(resource);
                                        //保存图片
                                        FileUtils.save2Album(bitmap, mediaIdList.get(position));
                                    }
                                }

                                @Override
                                public void onLoadFailed(Drawable errorDrawable) {
                                }
                            });
                    // Returning false leaves the long press unconsumed, so releasing the finger
                    // can still deliver the click handled below.
                    return false;
                }
            });

            zoomImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });

            // Uses the application context, so the load is not tied to this activity's lifecycle.
            // course_default is shown while loading and on error.
            Glide.with(MyApplication.getContext())
                    .load(mediaIdList.get(position))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)//这里是缓存处理
                    .placeholder(R.drawable.course_default)
                    .error(R.drawable.course_default)
                    .into(zoomImageView);

            // The page view itself is returned as the key, which isViewFromObject compares by
            // identity.
            container.addView(pageView);
            return pageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Pages that leave the pager's offscreen range are removed here, which is why the
            // listener's lookups can return null.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs on every focus gain, not only the first one.
        if (hasFocus) {
            startPostponedEnterTransition();
        }
    }

    @Override
    public void onBackPressed() {

        try {
            // Fades the pager from 1 to 0 over 500 ms. super.onBackPressed runs right after
            // start() without waiting, so the fade overlaps the exit. A failure is only printed,
            // and back navigation still happens.
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(1.0f, 0.0f);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float value = (float) animation.getAnimatedValue();
                    viewPager.setAlpha(value);
                }
            });
            valueAnimator.setDuration(500);
            valueAnimator.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onBackPressed();
    }

    private void startShadeAnim() {
        // Fades the pager in from 0 to 1 over 400 ms when the data is first shown.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                viewPager.setAlpha(value);
            }
        });
        valueAnimator.setDuration(400);
        valueAnimator.start();
    }

}
