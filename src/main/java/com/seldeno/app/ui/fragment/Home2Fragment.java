/*
 * Hosts the home screen: a search and shortcut header on top, and a swipeable ViewPager of tabbed
 * pages built from the cached app navigation list. Each navigation entry of type 外链 becomes a
 * web-view page, and each entry of type 自定义页面 becomes a HomeFragment page. The pager and the
 * XTabLayout are linked so swiping and tapping stay in step. Selecting a tab enlarges and bolds
 * its label and image, unselecting reverses this, and a view tag records which images were
 * enlarged. getInstance keeps one shared instance in a static field, and onDestroy clears it so
 * the next call makes a new one.
 */
package com.seldeno.app.ui.fragment;

import dagger.hilt.android.AndroidEntryPoint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.androidkun.xtablayout.XTabLayout;
import com.bumptech.glide.Glide;
import com.seldeno.app.R;
import com.seldeno.app.config.EeumType;
import com.seldeno.app.datacache.AppCache;
import com.seldeno.app.networkrequest.model.AppNavigationModel;
import com.seldeno.app.ui.activity.CommonWebViewActivity;
import com.seldeno.app.ui.activity.MainActivity;
import com.seldeno.app.ui.activity.MineCourseActivity;
import com.seldeno.app.ui.activity.SearchActivity;
import com.seldeno.app.ui.activity.VerifyLoginActivity;
import com.seldeno.app.utils.SystemUtils;
import com.seldeno.lib.Constants;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@AndroidEntryPoint(BaseFragment.class)
public class Home2Fragment extends Hilt_Home2Fragment {
    /**
     * The single shared instance returned by getInstance; onDestroy sets it back to null when this
     * instance is destroyed.
     */
    private static Home2Fragment home2Fragment;
    /**
     * ViewPager pages in navigation order, one per supported entry; initFragment clears and
     * rebuilds them.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    @BindView(R.id.ll_app_index)
    LinearLayout appIndexLayout;
    @BindView(R.id.vp_app_index)
    ViewPager viewPager;
    @BindView(R.id.tl_app_index)
    XTabLayout xTabLayout;

    /**
     * Lazily creates one shared instance, and returns that same fragment on every call until it is
     * destroyed with its host activity.
     */
    public static Home2Fragment getInstance() {
        if (home2Fragment == null) {
            home2Fragment = new Home2Fragment();
        }
        return home2Fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home2, null);
        ButterKnife.bind(this, view);
        initData();
        return view;
    }

    @Override
    public void onDestroy() {
        //事件反注册
        EventBus.getDefault().unregister(this);
        // The next host activity gets a new fragment from getInstance.
        if (home2Fragment == this) {
            home2Fragment = null;
        }
        super.onDestroy();
    }

    private void initData() {
        addSearch();
        initFragment();
    }

    public void addSearch() {
        View view = getLayoutInflater().inflate(R.layout.item_home_search, null);
        view.findViewById(R.id.search_item_ll).setOnClickListener(vv -> {
            startActivity(SearchActivity.class);
        });
        view.findViewById(R.id.phone_et).setOnClickListener(vv -> {
            startActivity(SearchActivity.class);
        });
        // Focusing the field also opens search, and the field is then made non-focusable so
        // returning to this screen does not focus it and open search again.
        view.findViewById(R.id.phone_et).setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                startActivity(SearchActivity.class);
                v.setFocusable(false);
            }
        });
        // The cast requires the host activity to be a MainActivity.
        view.findViewById(R.id.iv_home_card).setOnClickListener(vv -> {
            ((MainActivity) getActivity()).showDiscoveryCard();
        });
        // Both shortcuts open the login screen for a signed-out user; for a signed-in user this
        // one opens the course list and the next one opens the study-history web page.
        view.findViewById(R.id.iv_my_course).setOnClickListener(vv -> {
            if (!AppCache.getAppCache().isLogin()) {
                Intent bookIntent = new Intent(getActivity(), VerifyLoginActivity.class);
                getActivity().startActivity(bookIntent);
            } else {
                Intent bookIntent = new Intent(requireContext(), MineCourseActivity.class);
                getActivity().startActivity(bookIntent);
            }
        });
        view.findViewById(R.id.iv_my_history).setOnClickListener(vv -> {
            if (!AppCache.getAppCache().isLogin()) {
                Intent bookIntent = new Intent(getActivity(), VerifyLoginActivity.class);
                getActivity().startActivity(bookIntent);
            } else {
                // The history URL is the shared course link base with "s_history" appended.
                CommonWebViewActivity.Companion.toWebView(requireContext(), "学习历史", Constants.INSTANCE.getMINE_SELF_COURSE_LINK() + "s_history");
            }
        });
        // Inserting at index 0 places the search header above the pager, whatever else
        // appIndexLayout already holds.
        appIndexLayout.addView(view, 0);
    }

    private void initFragment() {
        fragments.clear();
        // The order of this cached navigation list becomes both the page order and the tab order.
        List<AppNavigationModel.AppNavigationBean.NavigationBean> list = AppCache.getAppCache().getAppIndexNavigation().getData().getNavigationList();
        // Entries of any other product type get no page here and no custom tab view below.
        for (AppNavigationModel.AppNavigationBean.NavigationBean bean : list) {
            if (bean.getProductType() == EeumType.ProductType.外链.getType()) {
                CommonWebViewFragment fragment = new CommonWebViewFragment();
                Bundle bundle = new Bundle();
                bundle.putString("linkUrl", bean.getLinkUrl());
                fragment.setArguments(bundle);
                fragments.add(fragment);
            } else if (bean.getProductType() == EeumType.ProductType.自定义页面.getType()) {
                HomeFragment fragment = new HomeFragment();
                Bundle bundle = new Bundle();
                // Custom pages receive their page uuid and are told to hide their own search bar;
                // the header added by addSearch sits above them.
                bundle.putBoolean("showSearchBar", false);
                bundle.putString("pageUuid", bean.getProductUuid());
                fragment.setArguments(bundle);
                fragments.add(fragment);
            }

        }
        // Keeps up to five pages alive on each side of the current one, so switching among as many
        // as eleven tabs does not recreate their views.
        viewPager.setOffscreenPageLimit(5);
        viewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Returns the prebuilt page at this position instead of creating a new one.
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
        });
        xTabLayout.setupWithViewPager(viewPager);
        //为每个tab设置自定义视图
        for (int i = 0, tabIndex = 0; i < list.size(); i++) {
            AppNavigationModel.AppNavigationBean.NavigationBean bean = list.get(i);
            if (bean.getProductType() == EeumType.ProductType.外链.getType()
                    || bean.getProductType() == EeumType.ProductType.自定义页面.getType()) {
                xTabLayout.getTabAt(tabIndex++).setCustomView(getTabView(bean));
            }
        }
        xTabLayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                //选中的要做的事情
                View mView = tab.getCustomView();
                TextView textView = mView.findViewById(R.id.tab_down_text);
                textView.setTextSize(20);
                textView.setTextColor(Color.parseColor("#111111"));
                textView.getPaint().setFakeBoldText(true);
                ImageView imageView = mView.findViewById(R.id.tab_down_image);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                // The image grows by 10 px in each dimension from its current size, and the tag
                // records that it grew.
                layoutParams.width = imageView.getWidth() + 10;
                layoutParams.height = imageView.getHeight() + 10;
                imageView.setLayoutParams(layoutParams);
                mView.setTag(Boolean.TRUE);
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
                //未被选择的
                View mView = tab.getCustomView();
                TextView textView = mView.findViewById(R.id.tab_down_text);
                textView.setTextSize(16);
                textView.setTextColor(Color.parseColor("#FF444444"));
                textView.getPaint().setFakeBoldText(false);
                ImageView imageView = mView.findViewById(R.id.tab_down_image);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                // Shrinking only tagged views keeps sizes balanced: an image of 100×40 grows to
                // 110×50 when selected and returns to 100×40 here. The first tab is styled at
                // start without growing or tagging, so its first unselect leaves its image as it
                // is.
                if (Boolean.TRUE.equals(mView.getTag())) {
                    layoutParams.width = imageView.getWidth() - 10;
                    layoutParams.height = imageView.getHeight() - 10;
                    imageView.setLayoutParams(layoutParams);
                    mView.setTag(null);
                }
            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {
                //已经被选择过了，又被选择
            }
        });

        // The listener was attached after the tabs were created, so the first tab, which starts
        // selected, gets its label style applied here by hand; its image keeps its size.
        if (xTabLayout.getTabCount() > 0) {
            View mView = xTabLayout.getTabAt(0).getCustomView();
            TextView textView = mView.findViewById(R.id.tab_down_text);
            textView.setTextSize(20);
            textView.setTextColor(Color.parseColor("#111111"));
            textView.getPaint().setFakeBoldText(true);
        }

    }

    public View getTabView(AppNavigationModel.AppNavigationBean.NavigationBean bean) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.tab_down_item, null);
        ImageView imageView = view.findViewById(R.id.tab_down_image);
        TextView textView = view.findViewById(R.id.tab_down_text);
        // An entry with an image URL shows only the image; an entry without one shows only its
        // title text.
        if (SystemUtils.isNotBlank(bean.getImgUrl())) {
            imageView.setVisibility(View.VISIBLE);
            textView.setVisibility(View.GONE);
            // The image is sized to a height of 68, and its width follows the aspect ratio plus
            // 10, using integer division: 200×100 gives 200*68/100+10 = 146 by 68. An image height
            // of 0 throws ArithmeticException.
            Glide.with(this)
                    .load(bean.getImgUrl())
                    .override(bean.getImgWidth() * 68 / bean.getImgHeight() + 10, 68)
                    .centerCrop()
                    .into(imageView);
        } else {
            imageView.setVisibility(View.GONE);
            textView.setVisibility(View.VISIBLE);
            textView.setText(bean.getTitle());
        }
        return view;
    }
}
