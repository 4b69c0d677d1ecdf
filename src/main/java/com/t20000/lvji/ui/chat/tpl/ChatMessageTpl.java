/*
 * Renders one ChatMessage bean into a row: it aligns the row by whether the current user sent it,
 * sets the nickname, and shows either a picture loaded through Glide or text chosen by message
 * type. A tap on a voice message streams the file with a new MediaPlayer. That player starts once
 * it is prepared and releases itself when playback completes.
 */
package com.t20000.lvji.ui.chat.tpl;

import android.media.MediaPlayer;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.t20000.lvji.AppContext;
import com.t20000.lvji.R;
import com.t20000.lvji.api.ApiClient;
import com.t20000.lvji.base.BaseTpl;
import com.t20000.lvji.bean.ChatMessageList.ChatMessage;
import com.t20000.lvji.util.AuthHelper;

import java.io.IOException;

/**
 * One chat message: the sender's name and the text, picture, voice, location or contact card; the
 * user's own messages sit on the right. Tapping a voice message plays it.
 */
public class ChatMessageTpl extends BaseTpl<ChatMessage> {

    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.image)
    ImageView image;

    @Override
    public int onLayoutId() {
        return R.layout.item_chat_message;
    }

    @Override
    public void render() {
        // The row's content aligns to the end for the current user's messages and to the start for
        // everyone else's.
        boolean mine = bean.getFromUserId().equals(AuthHelper.getInstance().getUserId());
        ((LinearLayout) root).setGravity(mine ? Gravity.END : Gravity.START);
        name.setText(bean.getNickname());
        boolean isImage = ChatMessage.TYPE_IMAGE.equals(bean.getType());
        // For any bean exactly one of image and content is visible.
        image.setVisibility(isImage ? View.VISIBLE : View.GONE);
        content.setVisibility(isImage ? View.GONE : View.VISIBLE);
        if (isImage) {
            Glide.with(_activity).load(ApiClient.getFileUrl(bean.getContent())).into(image);
        } else if (ChatMessage.TYPE_VOICE.equals(bean.getType())) {
            // A voice message shows a fixed label; its content is a file reference that
            // onItemClick turns into a URL.
            content.setText(R.string.str_message_voice);
        } else if (ChatMessage.TYPE_LOCATION.equals(bean.getType())) {
            content.setText(_activity.getString(R.string.str_message_location, bean.getContent()));
        } else if (ChatMessage.TYPE_CARD.equals(bean.getType())) {
            content.setText(_activity.getString(R.string.str_message_card, bean.getContent()));
        } else {
            // Any other type, plain text included, shows content as it is.
            content.setText(bean.getContent());
        }
    }

    @Override
    protected void onItemClick() {
        if (!ChatMessage.TYPE_VOICE.equals(bean.getType())) {
            return;
        }
        // A new player is made for each tap. It is released either on completion or when
        // setDataSource fails.
        final MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(ApiClient.getFileUrl(bean.getContent()));
        } catch (IOException e) {
            // Releasing the player on a bad source frees its native resources before returning.
            player.release();
            AppContext.showToast(R.string.tip_play_voice_failure);
            return;
        }
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });
        // Prepares without blocking the UI thread; playback begins in onPrepared.
        player.prepareAsync();
    }
}
