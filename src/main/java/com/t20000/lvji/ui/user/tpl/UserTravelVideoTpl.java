/*
 * Fills one row of a user's travel feed that shows text and a video preview. onLayoutAfter sizes
 * the video box from the screen width. render copies name, date, text, avatar and the video's
 * preview picture into the views. A tap on the avatar opens the user's profile, and a tap on the
 * preview or play icon starts playback. A tap on the row copies the travel, its pictures and its
 * video into a Circle and opens the post detail screen.
 */
package com.t20000.lvji.ui.user.tpl;

import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.t20000.lvji.R;
import com.t20000.lvji.api.ApiClient;
import com.t20000.lvji.base.BaseTpl;
import com.t20000.lvji.bean.Circle;
import com.t20000.lvji.bean.ObjectWrapper;
import com.t20000.lvji.bean.UserTravelList;
import com.t20000.lvji.util.ImageDisplayUtil;
import com.t20000.lvji.util.TDevice;
import com.t20000.lvji.util.TimeUtil;
import com.t20000.lvji.util.UIHelper;
import com.t20000.lvji.widget.ExpandableTextView;
import com.t20000.lvji.wrapper.RequestUserInfoWrapper;

import java.util.ArrayList;

public class UserTravelVideoTpl extends BaseTpl<ObjectWrapper> {
    @BindView(R.id.avatar)
    ImageView avatar;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.expandableText)
    ExpandableTextView expandableText;
    @BindView(R.id.comment)
    TextView comment;
    @BindView(R.id.like)
    TextView like;
    @BindView(R.id.share)
    TextView share;
    @BindView(R.id.video)
    View video;
    @BindView(R.id.previewImage)
    ImageView previewImage;
    @BindView(R.id.play)
    ImageView play;

    private UserTravelList.Content travel;
    /**
     * Static, so every video row shares one state array, keyed by list position, and it survives
     * across row instances.
     */
    private static SparseBooleanArray mCollapsedStatus;

    @Override
    public void onLayoutAfter() {
        super.onLayoutAfter();
        // Created only the first time; later rows reuse the same array.
        if (mCollapsedStatus == null) {
            mCollapsedStatus = new SparseBooleanArray();
        }
        ViewGroup.LayoutParams layoutParams = video.getLayoutParams();
        // The box keeps a 225:168 shape based on a 360-wide design. For example, a 1080-wide
        // screen gives 675 by 504.
        layoutParams.width = (int) (225f * TDevice.getScreenWidth() / 360f);
        layoutParams.height = (int) (168f * TDevice.getScreenWidth() / 360f);
        video.setLayoutParams(layoutParams);
    }


    @Override
    public void render() {
        travel = (UserTravelList.Content) bean.getObject();
        name.setText(travel.getNickname());
        date.setText(TimeUtil.getInstance().getTime(travel.getCreateTime()));
        // The shared static array is passed with position, so the expanded state follows the list
        // position.
        expandableText.setText(travel.getText(), mCollapsedStatus, position);
        ImageDisplayUtil.displayCircleAvatar(_activity, ApiClient.getFileUrl(travel.getHeadPicThumbName()), avatar);
        // The preview uses the video's picture name, and center crop fills the fixed-size box set
        // in onLayoutAfter.
        ImageDisplayUtil.displayCenterCrop(_activity, ApiClient.getFileUrl(travel.getVideo().getVideoPicName()), previewImage);
        comment.setText("评论(" + travel.getCommentCount() + ")");
        like.setText("点赞(" + travel.getLikeCount() + ")");
        share.setText("转发(" + travel.getForwardCount() + ")");
    }

    @Override
    public int onLayoutId() {
        return R.layout.item_user_post_video;
    }

    @OnClick({R.id.avatar})
    public void onClick(View view) {
        // Only the avatar is bound to this handler, so the branch runs on every call.
        if (view.getId() == R.id.avatar) {
            RequestUserInfoWrapper requestUserInfoWrapper = RequestUserInfoWrapper.getBuilder().setOtherUserId(travel.getUserId()).build();
            UIHelper.showUserDetail(_activity, requestUserInfoWrapper);

        }
    }

    @Override
    protected void onItemClick() {
        super.onItemClick();

        // Copies the travel's counts, ids, user data, pictures and video into a Circle, which is
        // the type the post detail screen takes.
        Circle circle = new Circle();
        circle.setCommentCount(travel.getCommentCount());
        circle.setCreateTime(travel.getCreateTime());
        circle.setIsCollect(travel.getIsCollect());
        circle.setIsLike(travel.getIsLike());
        circle.setShare_url(travel.getShare_url());
        circle.setForwardCount(travel.getForwardCount());
        circle.setHeadPicThumbName(travel.getHeadPicThumbName());
        circle.setHeadPicThumbSuffix(travel.getHeadPicThumbSuffix());
        circle.setId(travel.getId());
        circle.setTopicId(travel.getTopicId());
        circle.setUserId(travel.getUserId());
        circle.setLikeCount(travel.getLikeCount());
        ArrayList<UserTravelList.Content.Pic> pics = travel.getPics();
        ArrayList<Circle.Pic> list = new ArrayList<>();
        for (int i = 0; i < pics.size(); i++) {
            UserTravelList.Content.Pic pic = pics.get(i);
            Circle.Pic circlePic = new Circle.Pic();
            circlePic.setWidth(pic.getWidth());
            circlePic.setHeight(pic.getHeight());
            circlePic.setPicName(pic.getPicName());
            circlePic.setPicThumbName(pic.getPicThumbName());
            circlePic.setPicSuffix(pic.getPicSuffix());
            list.add(circlePic);
        }
        circle.setPics(list);
        circle.setText(travel.getText());
        circle.setNickname(travel.getNickname());
        // The video's name, preview name and both suffixes are copied, so the detail screen can
        // build the video and preview locations.
        UserTravelList.Content.Video video = travel.getVideo();
        Circle.Video circleVideo=new Circle.Video();
        circleVideo.setVideoName(video.getVideoName());
        circleVideo.setVideoPicName(video.getVideoPicName());
        circleVideo.setVideoPicSuffix(video.getVideoPicSuffix());
        circleVideo.setVideoSuffix(video.getVideoSuffix());
        circle.setVideo(circleVideo);
        UIHelper.showPostDetail(_activity, circle);

    }

    /**
     * Both the preview image and the play icon start the same playback.
     */
    @OnClick({R.id.previewImage, R.id.play})
    public void playVideo() {
        // The video is passed by name, while the preview is passed as a full file URL built by
        // ApiClient.
        UIHelper.showVideoPlay(_activity, travel.getVideo().getVideoName(), ApiClient.getFileUrl(travel.getVideo().getVideoPicName()));
    }
}
