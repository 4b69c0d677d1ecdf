/*
 * Shows a bottom sheet that lists the reasons for cancelling an order, one radio row per reason,
 * and cancels the order when a row is tapped. showSelf(orderId) records the order. If the reason
 * list is not yet in the static cache, it fetches the list and shows the sheet only after an OK
 * result. render() rebuilds the rows from that cache. Each row sends a cancelOrder request with
 * the order id, that reason's id and the current user id, then dismisses the sheet without waiting
 * for the reply. The context must be a BaseActivity, because init casts it and the wait dialog and
 * error handling go through that activity.
 */
package com.t20000.lvji.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.t20000.lvji.AppContext;
import com.t20000.lvji.R;
import com.t20000.lvji.adapter.ApiCallbackAdapter;
import com.t20000.lvji.api.ApiClient;
import com.t20000.lvji.base.BaseActivity;
import com.t20000.lvji.base.dialog.BaseBottomSheetDialog;
import com.t20000.lvji.bean.CancelOrderReasonList;
import com.t20000.lvji.bean.Result;
import com.t20000.lvji.event.OrderStateUpdateEvent;
import com.t20000.lvji.util.AuthHelper;
import com.t20000.lvji.util.MethodCompat;
import com.t20000.lvji.util.TDevice;

import java.util.ArrayList;

/**
 * 取消订单理由选项
 *
 */
public class CancelOrderReasonsDialog extends BaseBottomSheetDialog {
    /**
     * Both views are filled in by CancelOrderReasonsDialog_ViewBinding from the
     * dialog_order_choices layout.
     */
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.choices)
    RadioGroup choices;
    private AppContext ac;
    private BaseActivity _activity;
    /**
     * Static, so the list is shared by every instance and fetched once per process. It is only
     * assigned after an OK result.
     */
    private static ArrayList<CancelOrderReasonList.Reason> reasons;
    private String orderId;

    public CancelOrderReasonsDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void init(Context context) {
        // A context that is not a BaseActivity fails here with ClassCastException. Both references
        // are set before super.init runs.
        _activity = (BaseActivity) context;
        ac = (AppContext) context.getApplicationContext();
        super.init(context);
    }

    @Override
    public void onLayoutBefore() {
        super.onLayoutBefore();
        setCancelable(true);
    }

    @Override
    public void onLayoutAfter() {
        super.onLayoutAfter();
        title.setText("取消订单的理由");
    }

    /**
     * Clears the per-dialog references and orderId. The static reasons cache is left in place.
     */
    @Override
    public void recycle() {
        _activity = null;
        ac = null;
        orderId = null;
    }

    @Override
    public int onLayoutId() {
        return R.layout.dialog_order_choices;
    }

    /**
     * The cancel view only closes the sheet. It does not cancel any order.
     */
    @OnClick(R.id.cancel)
    public void onClick() {
        dismiss();
    }

    /**
     * If the list is cached, the sheet is rendered and shown at once. Otherwise the sheet appears
     * only inside the success callback. A non-OK result or a network failure hides the wait dialog
     * and never shows the sheet.
     */
    public void showSelf(String orderId) {
        this.orderId = orderId;
        if (reasons != null) {
            render();
            show();
            return;
        }
        ApiClient.getApi().getCancelOrderReasonList(new ApiCallbackAdapter() {

            @Override
            public void onApiStart(String tag) {
                _activity.showWaitDialog();
            }

            @Override
            public void onApiSuccess(Result result, String tag) {
                _activity.hideWaitDialog();
                if (result.isOK()) {
                    // Fills the shared cache, so a later showSelf on any instance skips the
                    // request.
                    reasons = ((CancelOrderReasonList)result).getContent();
                    render();
                    show();
                } else {
                    ac.handleErrorCode(_activity,result.status,result.msg);
                }
            }

            @Override
            public void onApiFailure(Throwable t, int errorNo, String strMsg, String tag) {
                super.onApiFailure(t,errorNo,strMsg,tag);
                _activity.hideWaitDialog();
            }
        });
    }

    private void render(){
        // Each reason adds a divider and then a 48dp radio row, in place of the rows of an earlier
        // showSelf. With 3 reasons, choices holds 6 children.
        choices.removeAllViews();
        for (int i = 0;i< reasons.size();i++){
            ImageView divider = new ImageView(_activity);
            divider.setBackgroundResource(R.drawable.base_divider_line);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            choices.addView(divider,params);
            final CancelOrderReasonList.Reason reason = reasons.get(i);
            // Inflated with no parent, so the row's size comes from the params passed to addView
            // below. A fresh generated id gives each RadioButton a distinct id inside the
            // RadioGroup.
            final RadioButton button = (RadioButton) View.inflate(_activity,R.layout.item_dialog_order_choice,null);
            button.setId(MethodCompat.generateViewId());
            //noinspection ResourceType
            button.setText(reason.getReason());
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // orderId is read when the row is tapped, not when it is built, so the request
                    // uses the value stored by the latest showSelf.
                    ApiClient.getApi().cancelOrder(new ApiCallbackAdapter() {
                        @Override
                        public void onApiStart(String tag) {
                            _activity.showWaitDialog();
                        }

                        @Override
                        public void onApiSuccess(Result result, String tag) {
                            _activity.hideWaitDialog();
                            if (result.isOK()) {
                                // The update event and the success toast happen only when the
                                // server reports OK. Any other status goes to handleErrorCode.
                                OrderStateUpdateEvent.send(orderId, "3");
                                AppContext.showToast(R.string.tip_cancel_order_success);
                            }else{
                                ac.handleErrorCode(_activity,result.status,result.msg);
                            }
                        }

                        // Hides the wait dialog on error so it does not stay on screen after a
                        // failed request.
                        @Override
                        protected void onApiError(String tag) {
                            super.onApiError(tag);
                            _activity.hideWaitDialog();
                        }
                    },orderId,reason.getId(), AuthHelper.getInstance().getUserId());
                    // Dismisses right after sending the request, while the callback is still
                    // pending.
                    dismiss();
                }
            });
            // The last row gets the last-item background and the others the middle one. For
            // example, with 3 reasons, index 2 is last and indexes 0 and 1 are middle.
            if (i == reasons.size()-1){
                button.setBackgroundResource(R.drawable.dialog_last_item_bg);
            }else {
                button.setBackgroundResource(R.drawable.dialog_middle_item_bg);
            }
            // Converts 48dp to pixels for the row height, truncated to an int.
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,(int)TDevice.dpToPixel(48));
            choices.addView(button,params);
        }
    }
}
