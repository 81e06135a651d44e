/*
 * Shows a list of coupons in one of two modes chosen by setisPaymengt. In payment mode each row
 * has a selection icon, and a click marks that coupon as the only selected one and passes its uuid
 * back to the host activity. Otherwise a click takes the user to where the coupon applies. That
 * target is the main screen for coupons valid on all products, a detail screen for a coupon tied
 * to one course, or a filtered list screen chosen by the coupon's product category. The selection
 * flags sit in a list indexed by adapter position, so setisPaymengt must get the same coupons, in
 * the same order, as the adapter shows.
 */
package com.seldeno.app.ui.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seldeno.app.R;
import com.seldeno.app.config.EeumType;
import com.seldeno.app.networkrequest.CourseApiClient;
import com.seldeno.app.networkrequest.model.CouponBean;
import com.seldeno.app.networkrequest.model.CourseDetailBean;
import com.seldeno.app.networkrequest.model.MainCurrentFragment;
import com.seldeno.app.ui.activity.AudioDetailsShowActivityActivity;
import com.seldeno.app.ui.activity.AudioEverydayListenActivity;
import com.seldeno.app.ui.activity.AudioPlayDetailsActivity;
import com.seldeno.app.ui.activity.ListenBookActivity;
import com.seldeno.app.ui.activity.ListenBookDetailActivity;
import com.seldeno.app.ui.activity.MoreCourseActivity;
import com.seldeno.app.ui.activity.MyNoticeActivity;
import com.seldeno.app.ui.activity.OfflineDetailActivity;
import com.seldeno.app.ui.activity.OfflineMoreActivity;
import com.seldeno.app.ui.activity.VideoPlayDetailsActivity;
import com.seldeno.app.ui.activity.VideoSpecialColumnDetailsActivity;
import com.seldeno.app.utils.SystemUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class CouponAdapter extends BaseQuickAdapter<CouponBean.CouponInfo , BaseViewHolder> {
    /**
     * One flag per coupon, true only for the selected one; it is rebuilt from scratch by
     * setisPaymengt.
     */
    private List<Boolean> _itemClickList = new ArrayList<>();
    /**
     * Payment mode shows the selection icon and hides the use area; the other mode does the
     * reverse.
     */
    private boolean isPaymengt;
    public CouponAdapter(int layoutResId, List<CouponBean.CouponInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponBean.CouponInfo item) {
        if(isPaymengt){
            helper.setGone(R.id.balance_slelete_iv,true);
            helper.setGone(R.id.shiyong_rl,false);
        }else{
            helper.setGone(R.id.balance_slelete_iv,false);
            helper.setGone(R.id.shiyong_rl,true);
        }

        helper.setText(R.id.price_tv,item.getCutPrice());
        // The unit is set only for the two listed coupon types; a row of any other type gets no
        // unit text from this code.
        if(item.getCouponType() == EeumType.CouponType.满减.getType()){
            helper.setText(R.id.dw_tv , "元");
        }else if(item.getCouponType() == EeumType.CouponType.折扣.getType()){
            helper.setText(R.id.dw_tv , "折");
        }
      helper.setText(R.id.title_tv,item.getTitle());
      // A threshold of 0 shows the no-minimum label; otherwise it shows the spend needed, so a
      // useStep of 100 reads as a spend of 100 yuan.
      if(item.getUseStep() == 0){
          helper.setText(R.id.useStep_tv,"无门槛");
      }else{
          helper.setText(R.id.useStep_tv,"满"+item.getUseStep()+"元可使用");
      }
      // dropTime must be a numeric string, since it is parsed as a long before formatting.
      helper.setText(R.id.create_time_tv , "有效期至: "+ SystemUtils.getTime2020_08_1(Long.valueOf(item.getDropTime())));
      //适用商品：全部商品 / 指定商品 / 指定私塾通用
      if(item.getRangeType() == EeumType.RangeType.全部商品.getType()){
          helper.setText(R.id.desc_tv, "全场通用（实体商品除外）");
      }else if(item.getRangeType() == EeumType.RangeType.指定商品.getType()){
          helper.setText(R.id.desc_tv, "指定商品");
      }else if(item.getRangeType() == EeumType.RangeType.指定私塾通用.getType()){
          helper.setText(R.id.desc_tv, "指定私塾通用（实体商品除外）");
      }

      // The icon is only updated once the flag list has been filled; the flag is looked up by
      // adapter position.
      if(isPaymengt && _itemClickList.size()>0){
          helper.setImageDrawable(R.id.balance_slelete_iv , mContext.getResources().getDrawable(_itemClickList.get(helper.getAdapterPosition())
                  ? R.drawable.ic_icon_coupon_seclect : R.drawable.ic_icon_jiesuan_unseclect));
      }
      helper.getView(R.id.item_ll).setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              // All flags are cleared before the clicked one is set, so at most one coupon is
              // selected. The cast requires the host context to be MyNoticeActivity. The full
              // refresh then redraws every icon.
              if(isPaymengt){
                  for(int i = 0; i< _itemClickList.size();i++){
                      _itemClickList.set(i , false);
                  }
                  _itemClickList.set(helper.getAdapterPosition() , true);
                  ((MyNoticeActivity)mContext).backPayActivity(item.getUuid());
                  notifyDataSetChanged();
              }else{
                  if (item.getRangeType() == EeumType.RangeType.全部商品.getType()){
                      // Coupons valid on all products post an event with index 0 instead of
                      // opening a screen.
                      EventBus.getDefault().post(new MainCurrentFragment(0));
                  }else{
                      // A coupon tied to a specific course opens that course's screen, and the
                      // type string must parse as an integer. Each branch passes the coupon uuid
                      // as ReceiveCouponUuid. A type that matches no branch does nothing.
                      if(SystemUtils.isNotBlank(item.getCourseUuid()) && SystemUtils.isNotBlank(item.getCourseType())){
                          if(Integer.valueOf(item.getCourseType()) == EeumType.ProductType.音频专栏.getType()){
                              Intent intent = new Intent(mContext, AudioDetailsShowActivityActivity.class);
                              intent.putExtra("CourseUuidKey", item.getCourseUuid());
                              intent.putExtra("CourseTypeKey", item.getCourseType());
                              intent.putExtra("ReceiveCouponUuid", item.getUuid());
                              mContext.startActivity(intent);
                          }else if(Integer.valueOf(item.getCourseType()) == EeumType.ProductType.视频专栏.getType()){
                              Intent intent = new Intent(mContext, VideoSpecialColumnDetailsActivity.class);
                              intent.putExtra("CourseUuidKey", item.getCourseUuid());
                              intent.putExtra("CourseTypeKey", item.getCourseType());
                              intent.putExtra("ReceiveCouponUuid", item.getUuid());
                              mContext.startActivity(intent);
                          }else if(Integer.valueOf(item.getCourseType()) == EeumType.ProductType.视频.getType()){
                              Intent intent = new Intent(mContext, VideoPlayDetailsActivity.class);
                              intent.putExtra("CourseUuidKey", item.getCourseUuid());
                              intent.putExtra("ReceiveCouponUuid", item.getUuid());
                              mContext.startActivity(intent);
                          }else if(Integer.valueOf(item.getCourseType()) == EeumType.ProductType.音频.getType()){
                              // Audio is the only type that needs a request first: the course
                              // detail is fetched and the play screen opens from the callback.
                              // That screen gets the coupon's course uuid as ColumnUuidKey and the
                              // fetched uuid as CourseUuidKey.
                              CourseApiClient.getInstance().getCourseDetail(item.getCourseUuid(), new CourseApiClient.CompletionHandler() {
                                  @Override
                                  public void onComplete(Object obj) {
                                      CourseDetailBean.CourseDetail courseDetail = (CourseDetailBean.CourseDetail)obj;
                                      if (courseDetail != null) {
                                          // 跳到播放详情界面
                                          Intent intent = new Intent(mContext, AudioPlayDetailsActivity.class);
                                          intent.putExtra("ChapterTitle", courseDetail.getTitle());
                                          intent.putExtra("ChapterImagUrl", courseDetail.getImgPath());
                                          intent.putExtra("ColumnUuidKey", item.getCourseUuid());
                                          intent.putExtra("CourseUuidKey", courseDetail.getUuid());
                                          intent.putExtra("CourseTypeKey", courseDetail.getCourseType());
                                          intent.putExtra("ReceiveCouponUuid", item.getUuid());
                                          mContext.startActivity(intent);
                                      }
                                  }

                                  @Override
                                  public void onError(JSONObject err) {
                                      // Both failure paths show a toast, and onApiError prefers
                                      // the server's message when it is not blank. A null detail
                                      // on success opens nothing.
                                      Toast.makeText(mContext, "获取课程详情失败", Toast.LENGTH_SHORT).show();

                                  }

                                  @Override
                                  public void onApiError(int status, String message) {
                                      Toast.makeText(mContext, SystemUtils.isNotBlank(message) ? message : "获取课程详情失败", Toast.LENGTH_SHORT).show();

                                  }
                              });
                          }else if(Integer.valueOf(item.getCourseType()) == EeumType.ProductType.线下课程.getType() || Integer.valueOf(item.getCourseType()) == EeumType.ProductType.活动计划_子表.getType()){
                              Intent intent = new Intent(mContext, OfflineDetailActivity.class);
                              intent.putExtra("PlanUuidKey", item.getCourseUuid());
                              intent.putExtra("ReceiveCouponUuid", item.getUuid());
                              mContext.startActivity(intent);
                          }else if(Integer.valueOf(item.getCourseType()) == EeumType.ProductType.听书模块_平台.getType()){
                              //详情
                              Intent intent = new Intent(mContext, ListenBookDetailActivity.class);
                              intent.putExtra("CourseUuidKey", item.getCourseUuid());
                              intent.putExtra("ReceiveCouponUuid", item.getUuid());
                              mContext.startActivity(intent);
                          }else if(Integer.valueOf(item.getCourseType()) == EeumType.ProductType.听见模块_平台.getType()){
                              //详情
                              Intent intent = new Intent(mContext, AudioEverydayListenActivity.class);
                              intent.putExtra("ColumnUuidKey", item.getCourseUuid());
                              intent.putExtra("ReceiveCouponUuid", item.getUuid());
                              mContext.startActivity(intent);
                          }
                      }else{
                          // With no course on the coupon, the product category picks a list
                          // screen, and every list screen gets the same title, component marker
                          // and coupon uuid. rangeProductType must be non-null here, and a
                          // category outside the three shown opens nothing.
                          if(item.getRangeProductType().equals(EeumType.NavigType.课程_专栏和单课.getType())){
                              Intent intent = new Intent(mContext, MoreCourseActivity.class);
                              intent.putExtra("ActivityTitle", "优惠卷指定商品");
                              intent.putExtra("ComponentUuid", "优惠卷");
                              intent.putExtra("ReceiveCouponUuid", item.getUuid());
                              mContext.startActivity(intent);
                          }else if(item.getRangeProductType().equals(EeumType.NavigType.听书.getType())){
                              Intent intent = new Intent(mContext, ListenBookActivity.class);
                              intent.putExtra("ActivityTitle", "优惠卷指定商品");
                              intent.putExtra("ComponentUuid", "优惠卷");
                              intent.putExtra("ReceiveCouponUuid", item.getUuid());
                              mContext.startActivity(intent);
                          }else if(item.getRangeProductType().equals(EeumType.NavigType.活动.getType())){
                              Intent intent = new Intent(mContext, OfflineMoreActivity.class);
                              intent.putExtra("ActivityTitle", "优惠卷指定商品");
                              intent.putExtra("ComponentUuid", "优惠卷");
                              intent.putExtra("ReceiveCouponUuid", item.getUuid());
                              mContext.startActivity(intent);
                          }
                      }
                  }
              }

          }
      });
    }

    /**
     * Stores the mode and makes one false flag per coupon in data. The call does not refresh the
     * rows, so the new mode shows on the next bind.
     */
    public void setisPaymengt(boolean isPaymengt , List<CouponBean.CouponInfo> data){
        this.isPaymengt = isPaymengt;
        _itemClickList = new ArrayList<>();
        for(CouponBean.CouponInfo info :data){
            _itemClickList.add( false);
        }
    }
}
