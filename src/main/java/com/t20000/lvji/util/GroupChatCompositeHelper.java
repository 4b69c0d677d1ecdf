package com.t20000.lvji.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.t20000.lvji.AppContext;
import com.t20000.lvji.AppException;
import com.t20000.lvji.R;
import com.t20000.lvji.api.ApiClient;
import com.t20000.lvji.bean.ChatGroupMemberList;
import com.t20000.lvji.event.CompositeImageEvent;
import com.t20000.lvji.util.composite.CompositeImageUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * A group chat's avatar, composed from its first members' avatars and kept as a file; the avatar
 * URLs it was made from are stored under CompositeImageUtils' key.
 */
public class GroupChatCompositeHelper {

    private static final GroupChatCompositeHelper instance = new GroupChatCompositeHelper();
    private static final int MAX_AVATARS = 9;
    private static final int SIZE = 180;

    public static GroupChatCompositeHelper getInstance() {
        return instance;
    }

    public File getGroupAvatarFile(String roomId) {
        return new File(AppContext.getInstance().getFilesDir(), "group_avatar/" + roomId + ".png");
    }

    /**
     * Fetches the members and their avatars on a worker thread, composes and saves the group
     * avatar, then posts CompositeImageEvent.
     */
    public void getUserAvatarsAndComposite(final String roomId) {
        AsyncExecutor.getInstance().execute(new AsyncExecutor.AsyncCallback<Bitmap>() {
            @Override
            protected Bitmap running() {
                ChatGroupMemberList list;
                try {
                    list = (ChatGroupMemberList) ApiClient.getApi().getSyncChatGroupMemberList(roomId, AuthHelper.getInstance().getUserId());
                } catch (AppException e) {
                    return null;
                }
                if (!list.isOK()) {
                    return null;
                }
                List<Bitmap> avatars = new ArrayList<>();
                StringBuilder urls = new StringBuilder();
                for (ChatGroupMemberList.ChatGroupMember member : list.getContent()) {
                    if (avatars.size() == MAX_AVATARS) {
                        break;
                    }
                    String url = ApiClient.getFileUrl(member.getPicName());
                    urls.append(url).append(';');
                    avatars.add(download(url));
                }
                Bitmap composite = CompositeImageUtils.getInstance().composite(avatars, SIZE);
                ImageUtils.saveImage(composite, getGroupAvatarFile(roomId), Bitmap.CompressFormat.PNG, false);
                AppContext.setProperty(CompositeImageUtils.getInstance().getSpKey(roomId), urls.toString());
                return composite;
            }

            @Override
            protected void runAfter(Bitmap result) {
                if (result != null) {
                    CompositeImageEvent.send(roomId, result);
                }
            }
        });
    }

    /** The avatar at the URL, or the default avatar when it can't be had. */
    private static Bitmap download(String url) {
        Bitmap bitmap = null;
        try {
            InputStream in = new URL(url).openStream();
            bitmap = BitmapFactory.decodeStream(in);
            in.close();
        } catch (IOException e) {
            // the default avatar stands in
        }
        return bitmap != null ? bitmap
                : BitmapFactory.decodeResource(AppContext.getInstance().getResources(), R.drawable.ic_default_avatar);
    }
}
