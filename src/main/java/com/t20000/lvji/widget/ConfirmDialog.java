/*
 * Builds a confirm dialog with no title. render, setSecondMessage and setSingleBtn each return the
 * dialog so they can be chained. The listener stored by render is the only state shared with the
 * click handler.
 */
package com.t20000.lvji.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.t20000.lvji.R;

/**
 * Asks the user to confirm: a message, an optional second line, cancel and ok. Ok runs the
 * listener given to render, then both buttons dismiss.
 */
public class ConfirmDialog extends Dialog {

    @BindView(R.id.message)
    TextView message;
    @BindView(R.id.secondMessage)
    TextView secondMessage;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.ok)
    TextView ok;
    @BindView(R.id.divider)
    ImageView divider;
    @BindView(R.id.content)
    LinearLayout content;

    private View.OnClickListener onOk;

    public ConfirmDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_confirm);
        ButterKnife.bind(this);
    }

    public ConfirmDialog render(String msg, View.OnClickListener onOk) {
        message.setText(msg);
        // A later render replaces the earlier listener; null is allowed and makes ok only dismiss.
        this.onOk = onOk;
        return this;
    }

    public ConfirmDialog render(String msg, String okText, View.OnClickListener onOk) {
        // Sets the button text first, then hands the rest to the shorter render.
        ok.setText(okText);
        return render(msg, onOk);
    }

    public ConfirmDialog setSecondMessage(String msg) {
        secondMessage.setText(msg);
        // secondMessage becomes visible only here.
        secondMessage.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * Leaves only the ok button.
     */
    public ConfirmDialog setSingleBtn() {
        cancel.setVisibility(View.GONE);
        divider.setVisibility(View.GONE);
        return this;
    }

    @OnClick({R.id.cancel, R.id.ok})
    public void onClick(View v) {
        if (v.getId() == R.id.ok && onOk != null) {
            // The listener runs before dismiss, while the dialog is still showing, and it receives
            // the ok view.
            onOk.onClick(v);
        }
        dismiss();
    }
}
