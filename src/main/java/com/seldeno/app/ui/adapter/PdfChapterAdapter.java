/*
 * Binds the chapters of a PDF column: optional node headers, a two-digit index, the title, a
 * try-view badge and a last-study marker. Tapping a free chapter fetches its file path and opens
 * it in CommonWebViewActivity. One of the setData overloads must run before binding, because
 * convert and the click handler read this class's own data list and selection flags. They also
 * read columnUuid, companyUuid, showNode and trainingUuid, which only the five-argument setData
 * assigns. That data list is separate from the one given to the super constructor, and the two
 * must line up by position and size.
 */
package com.seldeno.app.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seldeno.app.R;
import com.seldeno.app.datacache.AppCache;
import com.seldeno.app.networkrequest.CourseApiClient;
import com.seldeno.app.networkrequest.model.VideoPathBean;
import com.seldeno.app.networkrequest.model.VidioChapterBean;
import com.seldeno.app.ui.activity.CommonWebViewActivity;
import com.seldeno.app.ui.activity.VerifyLoginActivity;
import com.seldeno.app.ui.fragment.PdfChapterFragment;
import com.seldeno.app.utils.ToastUtils;
import com.seldeno.lib.Constants;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class PdfChapterAdapter extends BaseQuickAdapter<VidioChapterBean.VidioChapter, BaseViewHolder> {

    private String TAG = "===PdfChapterAdapter===";

    /**
     * A separate reference from the list held by the base adapter. convert reads the previous
     * row's node from here.
     */
    private List<VidioChapterBean.VidioChapter> data = new ArrayList<>();
    private String columnUuid;
    private boolean showNode;
    /**
     * One selection flag per chapter, rebuilt by each setData call. A click marks only the tapped
     * row as true.
     */
    private List<Boolean> isSelete = new ArrayList<>();
    private String trainingUuid;
    private String companyUuid;
    private PdfChapterFragment pdfChapterFragment;

    public PdfChapterAdapter(int layoutResId, List<VidioChapterBean.VidioChapter> data) {
        super(layoutResId, data);
    }

    public void setFragment(PdfChapterFragment fragment) {
        this.pdfChapterFragment = fragment;
    }

    /**
     * Stores the request context used later by the click handler and resets every selection flag
     * to false.
     */
    public void setData(List<VidioChapterBean.VidioChapter> data, String columnUuid, String companyUuid, boolean showNode, String trainingUuid) {
        this.columnUuid = columnUuid;
        this.companyUuid = companyUuid;
        this.showNode = showNode;
        this.isSelete.clear();
        this.trainingUuid = trainingUuid;
        this.data = data;
        for (int i = 0; i < data.size(); i++) {
            isSelete.add(false);
        }
    }

    /**
     * Rebuilds the flags with only selectPositon set to true. A list of size 3 with position 1
     * gives [false, true, false], and an out-of-range position leaves all flags false. The column,
     * company, node and training values from the other overload are kept.
     */
    public void setData(List<VidioChapterBean.VidioChapter> data, int selectPositon) {
        this.isSelete.clear();
        this.data = data;
        for (int j = 0; j < data.size(); j++) {
            if (j == selectPositon) {
                isSelete.add(true);
            } else {
                isSelete.add(false);
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, VidioChapterBean.VidioChapter item) {
        // Any exception while binding is printed and swallowed, so a failure partway leaves the
        // row partly bound.
        try {
            if (showNode) {

                // The first row always shows its node header, with the node name and its lecture
                // count.
                if (helper.getLayoutPosition() == 0) {
                    helper.setGone(R.id.ll_column_node, true);
                    helper.setText(R.id.tv_column_noode_title, item.getNodeName() + "（" + item.getReferCourseCount() + "讲）");
                } else {
                    //当前的节点与上一个的节点比较
                    if (data.get(helper.getLayoutPosition() - 1).getNodeId().intValue() == item.getNodeId().intValue()) {
                        //同一个节点，进行隐藏
                        helper.setGone(R.id.ll_column_node, false);
                    } else {
                        //不同的节点，进行显示
                        helper.setGone(R.id.ll_column_node, true);
                        helper.setText(R.id.tv_column_noode_title, item.getNodeName() + "（" + item.getReferCourseCount() + "讲）");
                    }
                }
            } else {
                helper.setGone(R.id.ll_column_node, false);
            }

            //最后一项显示 rl，其余隐藏
            if (helper.getAdapterPosition() + 1 == data.size()) {
                helper.setGone(R.id.rl, true);
            } else {
                helper.setGone(R.id.rl, false);
            }

            //显示序号，不足两位补零
            if ((helper.getAdapterPosition() + 1) <= 9) {
                helper.setText(R.id.position_tv, "0" + (helper.getAdapterPosition() + 1));
            } else {
                helper.setText(R.id.position_tv, "" + (helper.getAdapterPosition() + 1));
            }

            helper.setText(R.id.capter_title_tv, "" + item.getTitle());

            //是否试看，显示或隐藏
            helper.setVisible(R.id.shiting_rl, item.isShowTryView());
            helper.setText(R.id.tryView_title_tv, "试看");

            // Only a lastStudyFlag of exactly 1 shows the last-studied marker.
            helper.setVisible(R.id.rl_last_study, (item.getLastStudyFlag() == 1) ? true : false);


            //item的点击事件
            helper.getView(R.id.item_chapter_rl).setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {

                    if (!AppCache.getAppCache().isLogin()) { // 判断登录
                        Intent intent = new Intent(mContext, VerifyLoginActivity.class);
                        mContext.startActivity(intent);
                        return;
                    }

                    // Only free chapters open. Others show a toast asking the user to buy first.
                    if (item.isFree()) {
                        for (int i = 0; i < isSelete.size(); i++) {
                            isSelete.set(i, false);
                        }
                        // isSelete must hold at least as many entries as this row's position, so
                        // setData has to have been called with a list of matching size. This runs
                        // at click time, outside the try block.
                        isSelete.set(helper.getAdapterPosition(), true);
                        // The path request runs asynchronously, so the notifyDataSetChanged below
                        // runs before the web view opens.
                        CourseApiClient.getInstance().getCourseColumnVideoPath(item.getCourseUuid(), columnUuid, item.getCourseType(), companyUuid, o -> {
                            VideoPathBean videoPathBean = (VideoPathBean) o;
                            Intent intent = new Intent(mContext, CommonWebViewActivity.class);
                            // Builds the viewer URL from the encoded file path, the column, the
                            // course, and trainingUuid passed as parentProductUuid, with a fixed
                            // parentProductType.
                            String url = Constants.INSTANCE.getPDF_DETAIL_URL() + "?url=" + URLEncoder.encode(videoPathBean.getVideoPath()) + "&columnUuid=" + columnUuid + "&courseUuid=" + item.getCourseUuid() + "&parentProductUuid=" + trainingUuid + "&parentProductType=15";
                            // A leanFinish of 0 appends leanFinish=0. Any other value appends
                            // leanFinish=1.
                            intent.putExtra("url", (item.getLeanFinish() == 0)?url + "&leanFinish=0": url + "&leanFinish=1");
                            intent.putExtra("title", item.getTitle());
                            mContext.startActivity(intent);
                        });
                        notifyDataSetChanged();
                    } else {
                        ToastUtils.showImageToas("购买后才能学习");
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
