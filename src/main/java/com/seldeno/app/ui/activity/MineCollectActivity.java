/*
 * Hosts two swipeable tabs of the user's saved items, courses first and viewpoints second, and
 * keeps the floating audio player updated. onCreate registers for events, shows the player and
 * calls setFragmentData. That method fills two parallel lists of fragments and tab titles and
 * hands them to a state-saving pager adapter, whose pages the tab layout mirrors. Sticky playback
 * events pass progress, chapter title and image to the player.
 */
package com.seldeno.app.ui.activity;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.seldeno.app.R;
import com.seldeno.app.networkrequest.model.NotificationEvent;
import com.seldeno.app.ui.audio.AudioPlayerFloat;
import com.seldeno.app.ui.fragment.MineCollectFragment;
import com.seldeno.app.ui.fragment.MyCollectMentorViewFragment;
import com.seldeno.app.utils.DimenUtils;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The annotation names BaseActivity as the real base class, and Hilt_MineCollectActivity sits
 * between them to inject dependencies during onCreate.
 */
@AndroidEntryPoint(BaseActivity.class)
public class MineCollectActivity extends Hilt_MineCollectActivity {
    @BindView(R.id.xTabLayout)
    LinearLayout xTabLayout;
    @BindView(R.id.fragmen_audio_tablayout)
    XTabLayout fragmenAudioTablayout;
    @BindView(R.id.fragmen_audio_viewpager)
    ViewPager audioViewpager;

    /**
     * fragments and titles run in parallel: the adapter reads both by the same position, so entry
     * i of one must belong to entry i of the other.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_collect);
        // Paired with the unregister in onDestroy; both subscribers are sticky, so the latest
        // playback events are delivered at once.
        EventBus.getDefault().register(this);
        showAudioFolat(this, DimenUtils.dp2pxInt(10));
        setFragmentData();
    }

    public void setFragmentData() {
        // Clearing first means a repeat call rebuilds exactly two tabs instead of appending
        // duplicates.
        fragments.clear();
        titles.clear();
        fragments.add(MineCollectFragment.getInstance());
        fragments.add(MyCollectMentorViewFragment.Companion.getInstance(""));
        titles.add("课程");
        titles.add("观点");

        // This adapter may destroy off-screen page fragments and keep only their saved state,
        // asking getItem again when a page returns.
        audioViewpager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                // The page count comes from fragments, so titles must hold at least as many
                // entries.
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
        // Creates one tab per page from getPageTitle and keeps tab taps and swipes in step.
        fragmenAudioTablayout.setupWithViewPager(audioViewpager);//设置自动添加Tab，内容为pageadapter中的标题
    }

    @Override
    protected void onDestroy() {
        // Matches the registration in onCreate so no events reach the destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 进度更新
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void NotificationEvent(NotificationEvent startStopEvent) {
        String currentPlayPos = startStopEvent.getStartTime();
        String duration = startStopEvent.getAllTime();
        // Hands the position and total-time strings to the player display.
        setAudioData(currentPlayPos, duration);
    }

    /**
     * 课程名与图片
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void VidioChapter(AudioPlayerFloat.VidioChapterPoSition event) {
        // Refreshes the player's title and image from the chapter event.
        setTitleAndImg(event.getTitle(), event.getImgUrl());
    }
}
