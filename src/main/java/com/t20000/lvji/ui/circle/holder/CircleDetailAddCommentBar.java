/*
 * Comment input bar on a post's detail screen. On send, the text is trimmed, empty input is
 * rejected with a toast, and login is checked. The comment is then posted for the circle taken
 * from the hosting activity's intent, with this holder as the API callback. onApiSuccess clears
 * the input on an OK result and passes every result on to the activity. The emoji toggle shows or
 * hides the emoji panel, and onLayoutAfter makes taps in that panel insert into the input.
 */
package com.t20000.lvji.ui.circle.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.t20000.lvji.AppContext;
import com.t20000.lvji.R;
import com.t20000.lvji.api.ApiClient;
import com.t20000.lvji.bean.Circle;
import com.t20000.lvji.bean.Result;
import com.t20000.lvji.holder.BaseHolder;
import com.t20000.lvji.ui.circle.CircleDetailActivity;
import com.t20000.lvji.util.AuthHelper;
import com.t20000.lvji.util.TDevice;

public class CircleDetailAddCommentBar extends BaseHolder {
    @BindView(R.id.input)
    EditText input;

    @BindView(R.id.send)
    TextView send;

    @BindView(R.id.toggleEmoji)
    CheckBox toggleEmoji;

    public CircleDetailAddCommentBar(Context context) {
        super(context);
    }

    @OnClick({R.id.toggleEmoji, R.id.send})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toggleEmoji:
                // The checkbox has already changed state when the click arrives, so checked shows
                // the panel and unchecked hides it.
                findView(R.id.emojiLayout).setVisibility(toggleEmoji.isChecked() ? View.VISIBLE : View.GONE);
                break;
            case R.id.send:
                String text = input.getText().toString().trim();
                // Whitespace-only input counts as empty once trimmed; for example, "  " becomes ""
                // and only the toast appears.
                if (TextUtils.isEmpty(text)) {
                    AppContext.showToast(R.string.tip_input_comment);
                } else if (AuthHelper.getInstance().checkIsLogin(_activity)) {
                    // The circle is read from the intent on every send, so the hosting activity
                    // must have been started with this extra.
                    Circle circle = (Circle) _intent.getSerializableExtra(CircleDetailActivity.BUNDLE_KEY_CIRCLE);
                    ApiClient.getApi().addCircleComment(this, AuthHelper.getInstance().getUserId(), circle.getId(), text);
                }
                break;
        }
    }

    @Override
    public void onLayoutAfter() {
        super.onLayoutAfter();
        TDevice.appendEmojiOnTap((ViewGroup) findView(R.id.emojiLayout), input);
    }

    @Override
    public void onApiSuccess(Result res, String tag) {
        // On a failed result the text is kept, so the user can send it again.
        if (res.isOK()) {
            input.setText("");
        }
        // The screen shows the post's lists as the server now has them.
        _activity.onApiSuccess(res, tag);
    }

    @Override
    public int onLayoutId() {
        return R.layout.view_circle_detail_add_comment_bar;
    }

}
