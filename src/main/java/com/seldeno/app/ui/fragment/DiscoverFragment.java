/*
 * Hosts three pages (short video, viewpoints and cards) in a ViewPager driven by an XTabLayout,
 * under a status-bar placeholder. onCreateView binds the views, registers with EventBus, sets the
 * Constants types to their system values and builds the pager through setFragmentData. Selecting a
 * tab resets the matching Constants type before switching pages, and a SWITCH_TO_MENTOR event,
 * refashDarta or sel can change the page from outside. onDestroyView undoes the EventBus
 * registration.
 */
package com.seldeno.app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.androidkun.xtablayout.XTabLayout;
import com.seldeno.app.R;
import com.seldeno.app.config.Constants;
import com.seldeno.app.config.EeumType;
import com.seldeno.app.utils.SystemUtils;
import com.seldeno.lib.event.EventCode;
import com.seldeno.lib.event.EventData;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DiscoverFragment extends BaseFragment {

    @BindView(R.id.fragmen_audio_tablayout)
    XTabLayout fragmenAudioTablayout;
    @BindView(R.id.fragmen_audio_viewpager)
    ViewPager audioViewpager;
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private ShortVidoFragment3 shortVidoFragment = null;
    private DynamicStateFragment dynamicStateFragment = null;
    private CardFragment cardFragment = null;

    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.rl_statusbar)
    RelativeLayout rlStatusBar;

    public static DiscoverFragment getInstance() {
        return new DiscoverFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_discover, null);
        ButterKnife.bind(this, view);
        // Paired with the unregister in onDestroyView, so registrations stay balanced when the
        // view is recreated.
        EventBus.getDefault().register(this);
        rlStatusBar.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams layoutParams = rlStatusBar.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The placeholder takes the status bar's height, so the content below starts under the
        // bar.
        layoutParams.height = SystemUtils.getStatusHeight(getContext());
        rlStatusBar.setLayoutParams(layoutParams);
        Constants.setDynamicState(EeumType.DynamicStateType.系统动态.getType());
        Constants.setCardType(EeumType.CardType.系统卡片.getType());
        Constants.setShortVidioType(EeumType.ShortVidioType.系统短视频.getType());
        // These two pages are created once per view and reused by setFragmentData; the viewpoint
        // page is created anew on each call.
        shortVidoFragment = ShortVidoFragment3.getInstance();
        cardFragment = CardFragment.getInstance();
        setFragmentData();
        return view;
    }

    public void refashDarta(final int index) {
        try {
            final Timer timer = new Timer();
            timer.schedule(new TimerTask() {

                @Override

                public void run() {
                    // Cancelling the timer ends its thread after this single run, which happens
                    // 1000 ms after scheduling.
                    timer.cancel();
                    // The ViewPager may only be changed on the main thread, so the page switch is
                    // posted there from the timer thread.
                    SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                        @Override
                        public void onMainThread() {
                            audioViewpager.setCurrentItem(index);
                        }
                    });

                }

            }, 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setFragmentData() {
        // Lists, pager views and tabs are cleared first so a repeated call does not add the pages
        // twice.
        fragments.clear();
        titles.clear();
        audioViewpager.removeAllViews();
        fragmenAudioTablayout.removeAllTabs();
        // The page order here must match the titles below and the positions 0, 1 and 2 in the tab
        // listener.
        fragments.add(shortVidoFragment);
        fragments.add(MentorViewFragment.Companion.getInstance(""));
        fragments.add(cardFragment);
        titles.add("短视频");
        titles.add("观点");
        titles.add("卡片");

        audioViewpager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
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
                return titles.get(position);
            }
        });
        fragmenAudioTablayout.setxTabDisplayNum(3);
        fragmenAudioTablayout.setupWithViewPager(audioViewpager);
        // Set after setupWithViewPager, this listener handles tab selection: each case resets its
        // Constants type, then shows the page.
        fragmenAudioTablayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                switch (tab.getPosition()) {
                    case 0:
                        Constants.setShortVidioType(EeumType.ShortVidioType.系统短视频.getType());
                        audioViewpager.setCurrentItem(0);
                        break;
                    case 1:
                        Constants.setDynamicState(EeumType.DynamicStateType.系统动态.getType());
                        audioViewpager.setCurrentItem(1);
                        break;
                    case 2:
                        Constants.setCardType(EeumType.CardType.系统卡片.getType());
                        audioViewpager.setCurrentItem(2);
                        break;
                }
            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
            }
        });
    }

    /**
     * 跳到专家观点
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void jumpToMentor(EventData eventData) {
        if (null != eventData && eventData.code == EventCode.SWITCH_TO_MENTOR) {
            Constants.setDynamicState(EeumType.DynamicStateType.系统动态.getType());
            // Page 1 is the viewpoint page.
            audioViewpager.setCurrentItem(1);
        }
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * position is a tab index, 0 to 2 for the tabs created in setFragmentData.
     */
    public void sel(int position) {
        fragmenAudioTablayout.getTabAt(position).select();
    }
}
