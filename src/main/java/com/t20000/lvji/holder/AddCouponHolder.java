/*
 * Runs a dimmed overlay in which a signed-in user types a coupon exchange code and redeems it
 * through the API. Setup in onLayoutAfter reads launch extras, upper-cases the input and caps it
 * at 20 characters, and resets the tip whenever the text changes. It also lifts the panel above
 * the soft keyboard and, for an MLink launch, prefills the code and sends a show event addressed
 * to MyCardRollActivity. Visibility follows ToggleAddCouponEvent, received only while the view is
 * attached and only for events naming this holder's className. Redeeming, from the ok button or
 * the keyboard's done key, either hides the overlay and later calls the success helper, or shows
 * an error in the tip with a shake. Typed text is carried across activity state saves through
 * AddCouponConfig.
 */
package com.t20000.lvji.holder;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.t20000.lvji.AppContext;
import com.t20000.lvji.R;
import com.t20000.lvji.adapter.ApiCallbackAdapter;
import com.t20000.lvji.adapter.TextWatcherAdapter;
import com.t20000.lvji.anim.interpolator.ShakeInterpolator;
import com.t20000.lvji.api.ApiClient;
import com.t20000.lvji.bean.AddCouponDetail;
import com.t20000.lvji.bean.Result;
import com.t20000.lvji.config.base.ConfigFactory;
import com.t20000.lvji.config.user.AddCouponConfig;
import com.t20000.lvji.event.CloseMLinksActivityEvent;
import com.t20000.lvji.event.ToggleAddCouponEvent;
import com.t20000.lvji.filter.AutoUpperCaseFilter;
import com.t20000.lvji.ui.user.MyCardRollActivity;
import com.t20000.lvji.util.AuthHelper;
import com.t20000.lvji.util.EventBusUtil;
import com.t20000.lvji.util.SoftKeyBoardListener;
import com.t20000.lvji.util.TDevice;
import com.t20000.lvji.util.UIHelper;

public class AddCouponHolder extends BaseHolder {
    @BindView(R.id.dim)
    View        dim;
    @BindView(R.id.contentLayout)
    LinearLayout contentLayout;
    @BindView(R.id.divider)
    ImageView   divider;
    @BindView(R.id.cancel)
    TextView    cancel;
    @BindView(R.id.ok)
    TextView    ok;
    @BindView(R.id.input)
    EditText    input;
    @BindView(R.id.tip)
    TextView    tip;
    /**
     * An event is acted on only when its class name equals this value exactly.
     */
    private String          className;
    private String          discountCode;
    private boolean         hasFromMLink;//是否是从 MLink 来的
    /**
     * Created in onLayoutAfter; the save and restore callbacks also create it whenever they find
     * it still null.
     */
    private AddCouponConfig config;


    /**
     * The className given here decides which ToggleAddCouponEvent instances this overlay reacts
     * to.
     */
    public AddCouponHolder(Context context, ViewGroup parent, String className) {
        super(context, parent);
        this.className = className;
    }

    @Override
    protected void onActivitySaveInstanceState(Bundle outState) {
        super.onActivitySaveInstanceState(outState);

        if (config == null)
            config = ConfigFactory.create(AddCouponConfig.class);
        // With no bound input, an empty string is saved, so a later restore sets empty text.
        config.saveInput(input == null ? "" : input.getText().toString());
    }

    @Override
    protected void onActivityRestoreInstanceState(Bundle savedInstanceState) {
        super.onActivityRestoreInstanceState(savedInstanceState);

        // The restore callback may run while the field is still null, so the view is looked up
        // directly before it is used.
        if (input == null)
            input = (EditText) findView(R.id.input);

        if (config == null)
            config = ConfigFactory.create(AddCouponConfig.class);

        String str = config.getInput();
        input.setText(str);
        // Places the cursor at the end of the restored text.
        input.setSelection(str.length());
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        // Registration is tied to window attachment, so toggle events reach this holder only while
        // its view is attached; the detach callback undoes it.
        EventBusUtil.register(this);
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        EventBusUtil.unregister(this);
    }

    @Override
    public int onLayoutId() {
        return R.layout.view_add_coupon;
    }

    /**
     * OnWindowAttachListener, used below, exists only from API 18, which is what this annotation
     * declares.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    @Override
    public void onLayoutAfter() {
        super.onLayoutAfter();

        // Both values come from the launch intent; discountCode is used only when hasFromMLink is
        // true.
        hasFromMLink = _intent.getBooleanExtra("hasFromMLink", false);
        discountCode = _intent.getStringExtra("discountCode");

        config = ConfigFactory.create(AddCouponConfig.class);

        // Filters run in array order, so text is upper-cased and then cut off: pasting 25
        // characters keeps the first 20.
        input.setFilters(new InputFilter[]{
                new AutoUpperCaseFilter(),
                new InputFilter.LengthFilter(20)
        });
        // Any change, including setText from code such as hide clearing the field, puts back the
        // grey default prompt and removes an earlier red error.
        input.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                tip.setText("请输入优惠券兑换码");
                tip.setTextColor(Color.parseColor("#9B9B9B"));
            }
        });

        input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The done action is consumed even when the login check fails, so the keyboard
                // does no default handling of it; other actions return false and keep their
                // default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (AuthHelper.getInstance().checkIsLogin(_activity)) {
                        active();
                    }
                    return true;
                }

                return false;
            }
        });

        SoftKeyBoardListener.setListener(_activity, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void onKeyBoardShow(int height) {
                // gap is the screen space below the panel. With a screen height of 1920 and a
                // panel bottom of 1400, gap is 520. An 800-pixel keyboard then moves the panel up
                // by 280 pixels plus 10 dp, so it sits just above the keyboard.
                float gap = TDevice.getScreenHeight() - contentLayout.getBottom();

                if (height > gap) {
                    contentLayout.setTranslationY(-(float) height + gap - TDevice.dpToPixel(10));
                }
            }

            @Override
            public void onKeyBoardHide(int height) {
                // Hiding the keyboard puts the panel back in its own position.
                contentLayout.setTranslationY(0);
            }
        });

        if (hasFromMLink) {
            // The MLink code is prefilled with the cursor at its end, ready to be redeemed or
            // edited.
            input.setText(discountCode);
            input.setSelection(discountCode.length());
        }

        // The show event is held back until the input is attached to a window. Removing the
        // listener inside its own callback makes it fire at most once.
        input.getViewTreeObserver()
             .addOnWindowAttachListener(new ViewTreeObserver.OnWindowAttachListener() {
                 @Override
                 public void onWindowAttached() {
                     if (hasFromMLink)
                         ToggleAddCouponEvent.send(true, MyCardRollActivity.class.getName());

                     input.getViewTreeObserver()
                          .removeOnWindowAttachListener(this);
                 }

                 @Override
                 public void onWindowDetached() {

                 }
             });
    }

    /**
     * Only the cancel and ok ids have cases below; clicks from any other listed view fall through
     * the switch and do nothing.
     */
    @OnClick({2131296659, 2131296594, 2131296478, 2131297031})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                // For an MLink launch, cancelling also asks the MLink screen to close.
                ToggleAddCouponEvent.send(false);
                if (hasFromMLink) {
                    CloseMLinksActivityEvent.send();
                }
                break;
            case R.id.ok:
                if (AuthHelper.getInstance().checkIsLogin(_activity)) {
                    active();
                }
                break;
        }
    }

    /**
     * Sends the trimmed code and the current user id; blank or whitespace-only input only shows a
     * toast and makes no request.
     */
    private void active() {
        final String code = input.getText()
                                 .toString()
                                 .trim();

        if (TextUtils.isEmpty(code)) {
            AppContext.showToast(R.string.tip_input_exchange_code);
            return;
        }

        ApiClient.getApi().getAddCouponDetail(new ApiCallbackAdapter() {
            @Override
            public void onApiStart(String tag) {
                super.onApiStart(tag);
                // A wait dialog covers the request; both the success and error callbacks hide it.
                _activity.showWaitDialog();
            }

            @Override
            public void onApiSuccess(Result result, String tag) {
                super.onApiSuccess(result, tag);
                _activity.hideWaitDialog();
                // A null result does nothing beyond closing the wait dialog.
                if (result == null) return;

                if (result.isOK()) {
                    if (hasFromMLink) {
                        CloseMLinksActivityEvent.send();
                    }

                    // The cast depends on this endpoint returning an AddCouponDetail for a
                    // successful result.
                    AddCouponDetail coupon = (AddCouponDetail) result;
                    ToggleAddCouponEvent.send(false);

                    // The 200 ms delay equals the overlay's fade duration on KitKat and later, so
                    // the success helper runs once the overlay has faded out.
                    ac.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            UIHelper.showCouponActiveSuccess(_activity, code, coupon);
                        }
                    }, 200);
                } else if ("coupon_not_exist".equals(result.msg)) {
                    tip.setText("您输入的兑换码有误！");
                    tip.setTextColor(Color.parseColor("#F15A5A"));
                    shakeAnim();
                } else {
                    // A non-empty message from the shared mapping is shown in the tip; an empty
                    // one falls back to handleErrorCode.
                    String msg = ac.getErrorCodeMsg(_activity, result.status, result.msg);
                    if (!TextUtils.isEmpty(msg)) {
                        tip.setText(msg);
                        tip.setTextColor(Color.parseColor("#F15A5A"));
                        shakeAnim();
                    } else {
                        ac.handleErrorCode(_activity, result.status, result.msg);
                    }
                }
            }

            @Override
            protected void onApiError(String tag) {
                super.onApiError(tag);
                _activity.hideWaitDialog();
                // After a network error the overlay stays open, but an MLink launch still asks the
                // MLink screen to close.
                if (hasFromMLink) {
                    CloseMLinksActivityEvent.send();
                }
            }
        }, code, AuthHelper.getInstance().getUserId());
    }

    /**
     * The keyboard is requested first. The root becomes visible only when the dim animation
     * starts, with both alphas set to 0 first, so the panel never appears at full opacity before
     * fading in.
     */
    public void show() {
        input.requestFocus();
        TDevice.showSoftKeyboard(input);

        AnimatorListenerAdapter adapter = new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                dim.setAlpha(0);
                contentLayout.setAlpha(0f);
                getRoot().setVisibility(View.VISIBLE);
            }
        };

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // setListener replaces the listener left on dim by an earlier hide, so that hide's end
            // callback cannot set the root to GONE during this show.
            dim.animate()
               .setDuration(200)
               .setInterpolator(new AccelerateDecelerateInterpolator())
               .setListener(adapter)
               .alpha(1);
        } else {
            // Before KitKat an ObjectAnimator is used instead, lasting 300 ms rather than 200 ms.
            ObjectAnimator animator = ObjectAnimator.ofFloat(dim, View.ALPHA, 0, 1);
            animator.setDuration(300);
            animator.addListener(adapter);
            animator.start();
        }

        // The panel fade has no listener of its own and relies on the dim animation's start
        // callback to make the root visible.
        contentLayout.animate()
                     .setDuration(200)
                     .setInterpolator(new AccelerateDecelerateInterpolator())
                     .alpha(1);
    }

    /**
     * Clearing the text first also fires the text watcher, so the next show starts with the
     * default prompt. The root is set to GONE only after the dim fade ends.
     */
    public void hide() {
        input.setText("");
        TDevice.hideSoftKeyboard(getRoot());

        AnimatorListenerAdapter adapter = new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                getRoot().setVisibility(View.GONE);
            }
        };

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            dim.animate()
               .setDuration(200)
               .setInterpolator(new AccelerateDecelerateInterpolator())
               .setListener(adapter)
               .alpha(0);
        } else {
            ObjectAnimator animator = ObjectAnimator.ofFloat(dim, View.ALPHA, 1, 0);
            animator.addListener(adapter);
            animator.setDuration(300);
            animator.start();
        }

        contentLayout.animate()
                     .setDuration(200)
                     .setInterpolator(new AccelerateDecelerateInterpolator())
                     .alpha(0);
    }

    public void shakeAnim() {
        // Moves the panel sideways from its position by up to 20 dp; ShakeInterpolator decides how
        // the movement swings back and forth over one second.
        ObjectAnimator animator = ObjectAnimator.ofFloat(
                contentLayout,
                View.TRANSLATION_X,
                0, TDevice.dpToPixel(20));
        animator.setInterpolator(new ShakeInterpolator(5, 2));
        animator.setDuration(1000);
        animator.start();
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    /**
     * Events with an empty class name, or naming another screen than this overlay's, are ignored.
     * Otherwise the event's flag alone decides between show and hide.
     */
    public void onEventMainThread(ToggleAddCouponEvent event) {
        // A null event is ignored as well.
        if (event == null || TextUtils.isEmpty(event.getClassName())
                || !event.getClassName().equals(className)) return;
        if (event.isShow()) {
            show();
        } else {
            hide();
        }
    }
}
