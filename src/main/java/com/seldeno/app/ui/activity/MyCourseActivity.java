/*
 * Shows three course tabs in a ViewPager under a tab strip and keeps the floating audio player
 * current. onCreate registers with the EventBus, shows the player, then builds the pages. The two
 * sticky subscribers push playback progress, title and image into the player until onDestroy
 * unregisters.
 */
package com.seldeno.app.ui.activity;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.seldeno.app.R;
import com.seldeno.app.networkrequest.model.NotificationEvent;
import com.seldeno.app.ui.audio.AudioPlayerFloat;
import com.seldeno.app.ui.fragment.MyCourseAudioFragment;
import com.seldeno.app.ui.fragment.MyCourseSpecialColumnFragment;
import com.seldeno.app.ui.fragment.MyCourseVidioFragment;
import com.seldeno.app.utils.DimenUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyCourseActivity extends BaseActivity {
    @BindView(R.id.video_play_tablayout)
    XTabLayout mTablayout;
    @BindView(R.id.fragmen_audio_viewpager)
    ViewPager mViewPager;
    /**
     * Parallel to titles: page i uses fragments.get(i) and titles.get(i), so both lists must be
     * filled in the same order and to the same size.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_school_my_course);
        //注册广播
        EventBus.getDefault().register(this);
        showAudioFolat(this, DimenUtils.dp2pxInt(10.0F));
        setFragmentData();
    }

    public void setFragmentData() {
        // Clearing first lets a repeat call rebuild the three pages instead of growing the lists
        // to six.
        fragments.clear();
        titles.clear();
        MyCourseAudioFragment audioFragment = MyCourseAudioFragment.getInstance();
        MyCourseVidioFragment vidioFragment = MyCourseVidioFragment.getInstance();
        MyCourseSpecialColumnFragment specialColumnFragment = MyCourseSpecialColumnFragment.getInstance();
        fragments.add(audioFragment);
        fragments.add(vidioFragment);
        fragments.add(specialColumnFragment);
        titles.add("音频");
        titles.add("视频");
        titles.add("专栏");
        // getItem hands back the stored instances and getCount follows fragments, so a fragment
        // added without a matching title makes getPageTitle throw IndexOutOfBoundsException.
        mViewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                return fragments.get(i);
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
        mTablayout.setupWithViewPager(mViewPager);
    }
    /**
     * Pairs with the register in onCreate, so EventBus stops calling this activity's subscribers
     * once it is destroyed.
     */
    @Override
    protected  void onDestroy(){
        //解除注册
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
    /**
     * Sticky, so the latest NotificationEvent is delivered as soon as onCreate registers; MAIN
     * runs the player update on the UI thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void NotificationEvent(NotificationEvent  event){
        setAudioData(event.getStartTime(),event.getAllTime());
    }
    /**
     * Same sticky, main-thread delivery for the current chapter's title and image.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void VidioChapter(AudioPlayerFloat.VidioChapterPoSition event){
        setTitleAndImg(event.getTitle(),event.getImgUrl());
    }
}
