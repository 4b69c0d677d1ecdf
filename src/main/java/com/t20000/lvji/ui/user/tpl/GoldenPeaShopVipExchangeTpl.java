/*
 * Renders a VIP exchange row and, when exchange is tapped, compares the user's bean balance with
 * the VipExchange cost. If the balance covers the cost, ToggleExChangeVipHolderEvent is sent with
 * the whole wrapper. Otherwise a two-button dialog names the VIP duration and offers a way to the
 * VIP plan screen.
 */
package com.t20000.lvji.ui.user.tpl;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.t20000.lvji.R;
import com.t20000.lvji.base.BaseTpl;
import com.t20000.lvji.bean.GoldenPeaShopGoodList;
import com.t20000.lvji.bean.wrapper.GoldenPeaShopWrapper;
import com.t20000.lvji.event.ToggleExChangeVipHolderEvent;
import com.t20000.lvji.util.Func;
import com.t20000.lvji.util.UIHelper;
import com.t20000.lvji.widget.ConfirmDialog;

public class GoldenPeaShopVipExchangeTpl extends BaseTpl<GoldenPeaShopWrapper> {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.intro)
    TextView intro;

    @Override
    public int onLayoutId() {
        return R.layout.item_golden_pea_shop_vip_exchange;
    }

    @Override
    public void render() {
        // Both texts come from the wrapper itself.
        title.setText(bean.getTitle());
        intro.setText(bean.getIntro());
    }

    @OnClick({R.id.exchange})
    public void onClick(){
        // Balance and cost strings are converted with Func.toInt, and equal values count as
        // enough: 500 held against a cost of 500 sends the event.
        int peaCount = Func.toInt(bean.getHasPeaCount());
        if(peaCount>=Func.toInt(((GoldenPeaShopGoodList.VipExchange) bean.getObject()).getBeanCount())){
            //直接确认兑换
            ToggleExChangeVipHolderEvent.getEvent().send(true,bean);
        }else{
            //弹窗提醒金豆余额不足，询问是否购买
            String type = ((GoldenPeaShopGoodList.VipExchange) bean.getObject()).getType();
            // Type "1" maps to one year, "2" to one month and "3" to one day; any other value
            // leaves the label empty, so the message names no duration.
            String typeStr = "";
            if("1".equals(type)){
                typeStr = "1年";
            }else if("2".equals(type)){
                typeStr = "1个月";
            }else if("3".equals(type)){
                typeStr = "1天";
            }
            showPeaCountNoEnoughDialog(peaCount,typeStr);
        }
    }

    //vip余额不足弹窗
    private void showPeaCountNoEnoughDialog(int hasPeaCount, String type){
        ConfirmDialog dialog = new ConfirmDialog(_activity)
                .render("您当前拥有"+hasPeaCount+"颗金豆，不足兑换"+type+"VIP，是否去购买？", "购买VIP", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        UIHelper.showVipPlan(_activity, false);
                    }
                });
        dialog.show();
    }
}
