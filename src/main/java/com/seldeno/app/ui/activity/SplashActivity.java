/*
 * Shows a five-page intro pager and a row of five indicator views that mark the current page.
 * onCreate builds the page list, hands it to a FragmentStatePagerAdapter and installs a
 * page-change listener. If any of that throws, it calls startActivity with MainActivity and
 * finishes. On each change to a page from 0 to 4, exactly one indicator gets the selected shape
 * and the other four get the unselected one, and the last page swaps which start control is shown.
 * Tapping either start control also starts MainActivity and finishes this screen.
 */
package com.seldeno.app.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.seldeno.app.R;
import com.seldeno.app.ui.fragment.SplashFragment1;
import com.seldeno.app.ui.fragment.SplashFragment2;
import com.seldeno.app.ui.fragment.SplashFragment3;
import com.seldeno.app.ui.fragment.SplashFragment4;
import com.seldeno.app.ui.fragment.SplashFragment5;

import java.util.ArrayList;
import java.util.List;

public class SplashActivity extends BaseActivity {
    @BindView(R.id.fragmen_audio_viewpager)
    ViewPager mViewPager;

    @BindView(R.id.start_rl)
    RelativeLayout start_rl;
    @BindView(R.id.start_app_rl)
    RelativeLayout start_app_rl;

    /**
     * view1 to view5 are the page indicators, one per fragment, in page order.
     */
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.view3)
    View view3;
    @BindView(R.id.view4)
    View view4;
    @BindView(R.id.view5)
    View view5;

    /**
     * Holds the same five fragment instances for the life of the activity. getItem returns them by
     * index, so their order here is the page order, and getCount follows the list's size.
     */
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // Any exception during setup, such as a required view being null, goes to the catch block,
        // which leaves the intro and starts MainActivity instead.
        try {
            // Pages come from each fragment's getInstance and are added in order 1 to 5, so index
            // 0 is SplashFragment1.
            fragments.add(SplashFragment1.getInstance());
            fragments.add(SplashFragment2.getInstance());
            fragments.add(SplashFragment3.getInstance());
            fragments.add(SplashFragment4.getInstance());
            fragments.add(SplashFragment5.getInstance());
            mViewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
                @Override
                public Fragment getItem(int position) {
                    return fragments.get(position);
                }

                @Override
                public int getCount() {
                    return fragments.size();
                }

                @Override
                public void destroyItem(ViewGroup container, int position, Object object) {
                    super.destroyItem(container, position, object);
                }

                @Override
                public CharSequence getPageTitle(int position) {
                    // Every page reports an empty title.
                    return "";
                }
            });
            mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    Log.i("====PageChange===", "==222==position=====" + position);
                    // The selected indicator is number position + 1. For example, a swipe to
                    // position 2 marks view3 selected and view1, view2, view4 and view5
                    // unselected. Positions 0 to 3 keep start_rl visible and start_app_rl gone.
                    if (position == 0) {
                        start_rl.setVisibility(View.VISIBLE);
                        start_app_rl.setVisibility(View.GONE);
                        view1.setBackground(getResources().getDrawable(R.drawable.shape_splash_selete));
                        view2.setBackground(getResources().getDrawable(R.drawable.shape_splash_unselete));
                        view3.setBackground(getResources().getDrawable(R.drawable.shape_splash_unselete));
                        view4.setBackground(getResources().getDrawable(R.drawable.shape_splash_unselete));
                        view5.setBackground(getResources().getDrawable(R.drawable.shape_splash_unselete));
                    } else if (position == 1) {
                        start_rl.setVisibility(View.VISIBLE);
                        start_app_rl.setVisibility(View.GONE);
                        view1.setBackground(getResources().getDrawable(R.drawable.shape_splash_unselete));
                        view2.setBackground(getResources().getDrawable(R.drawable.shape_splash_selete));
                        view3.setBackground(getResources().getDrawable(R.drawable.shape_splash_unselete));
                        view4.setBackground(getResources().getDrawable(R.drawable.shape_splash_unselete));
                        view5.setBackground(getResources().getDrawable(R.drawable.shape_splash_unselete));
                    } else if (position == 2) {
                        start_rl.setVisibility(View.VISIBLE);
                        start_app_rl.setVisibility(View.GONE);
                        view1.setBackground(getResources().getDrawable(R.drawable.shape_splash_unselete));
                        view2.setBackground(getResources().getDrawable(R.drawable.shape_splash_unselete));
                        view3.setBackground(getResources().getDrawable(R.drawable.shape_splash_selete));
                        view4.setBackground(getResources().getDrawable(R.drawable.shape_splash_unselete));
                        view5.setBackground(getResources().getDrawable(R.drawable.shape_splash_unselete));
                    } else if (position == 3) {
                        start_rl.setVisibility(View.VISIBLE);
                        start_app_rl.setVisibility(View.GONE);
                        view1.setBackground(getResources().getDrawable(R.drawable.shape_splash_unselete));
                        view2.setBackground(getResources().getDrawable(R.drawable.shape_splash_unselete));
                        view3.setBackground(getResources().getDrawable(R.drawable.shape_splash_unselete));
                        view4.setBackground(getResources().getDrawable(R.drawable.shape_splash_selete));
                        view5.setBackground(getResources().getDrawable(R.drawable.shape_splash_unselete));
                    } else if (position == 4) {
                        start_rl.setVisibility(View.GONE);
                        start_app_rl.setVisibility(View.VISIBLE);
                        view1.setBackground(getResources().getDrawable(R.drawable.shape_splash_unselete));
                        view2.setBackground(getResources().getDrawable(R.drawable.shape_splash_unselete));
                        view3.setBackground(getResources().getDrawable(R.drawable.shape_splash_unselete));
                        view4.setBackground(getResources().getDrawable(R.drawable.shape_splash_unselete));
                        view5.setBackground(getResources().getDrawable(R.drawable.shape_splash_selete));
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
        } catch (Exception e) {
            // The stack trace is printed, then finish() removes this activity so that going back
            // does not return to it.
            e.printStackTrace();
            startActivity(MainActivity.class);
            finish();
        }

    }

    /**
     * Both start controls share one action: start MainActivity and finish, so the intro does not
     * stay on the back stack.
     */
    @OnClick({R.id.start_rl, R.id.start_app_rl})
    public void onCLick(final View view) {
        switch (view.getId()) {
            case R.id.start_rl:
            case R.id.start_app_rl:
                startActivity(MainActivity.class);
                finish();
                break;
        }
    }
}
