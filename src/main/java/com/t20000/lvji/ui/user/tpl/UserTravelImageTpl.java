/*
 * Fills one row of a user's travel feed that shows text and an image grid. The source is a
 * UserTravelList.Content taken from the wrapped bean. onLayoutAfter prepares the expand/collapse
 * state and the grid margin. render then copies name, date, text, avatar and picture URLs into the
 * bound views and sizes the grid for a single image. A tap on the avatar opens that user's
 * profile. A tap on the row copies the travel into a Circle and opens the post detail screen.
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
import com.t20000.lvji.adapter.picker.ClickNineGridViewAdapter;
import com.t20000.lvji.api.ApiClient;
import com.t20000.lvji.base.BaseTpl;
import com.t20000.lvji.bean.Circle;
import com.t20000.lvji.bean.ImageInfo;
import com.t20000.lvji.bean.ObjectWrapper;
import com.t20000.lvji.bean.UserTravelList;
import com.t20000.lvji.util.Func;
import com.t20000.lvji.util.ImageDisplayUtil;
import com.t20000.lvji.util.TDevice;
import com.t20000.lvji.util.TimeUtil;
import com.t20000.lvji.util.UIHelper;
import com.t20000.lvji.widget.ExpandableTextView;
import com.t20000.lvji.widget.picker.NineGridView;
import com.t20000.lvji.wrapper.RequestUserInfoWrapper;

import java.util.ArrayList;
import java.util.List;

public class UserTravelImageTpl extends BaseTpl<ObjectWrapper> {
    @BindView(R.id.avatar)
    ImageView avatar;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.expandableText)
    ExpandableTextView expandableText;
    @BindView(R.id.nineGrid)
    NineGridView nineGrid;
    @BindView(R.id.comment)
    TextView comment;
    @BindView(R.id.like)
    TextView like;
    @BindView(R.id.share)
    TextView share;

    /**
     * Cached by render so that the later click handlers act on the item shown in this row.
     */
    private UserTravelList.Content travel;
    /**
     * Holds the expanded or collapsed state of the text, keyed by list position. Each row instance
     * gets its own array.
     */
    private SparseBooleanArray mCollapsedStatus;

    @Override
    public void onLayoutAfter() {
        super.onLayoutAfter();
        // render passes this array to the expandable text, so onLayoutAfter must run before the
        // first render.
        mCollapsedStatus = new SparseBooleanArray();
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) nineGrid.getLayoutParams();
        float screenWidth = TDevice.getScreenWidth();
        // Only wide screens get an extra right margin, scaled from a 1080-wide design. For
        // example, 1440 gives 250 * 1440 / 1080 = 333. Screens 720 wide or narrower keep the
        // layout's own margin.
        if (screenWidth > 720f) {
            layoutParams.rightMargin = (int) (250f * screenWidth / 1080f);
        }
    }

    @Override
    public void render() {
        travel = (UserTravelList.Content) bean.getObject();
        name.setText(travel.getNickname());
        date.setText(TimeUtil.getInstance().getTime(travel.getCreateTime()));
        // position serves as the key, so a recycled row restores the expanded state that belongs
        // to the item now at that position.
        expandableText.setText(travel.getText(), mCollapsedStatus, position);
        ImageDisplayUtil.displayCircleAvatar(_activity, ApiClient.getFileUrl(travel.getHeadPicThumbName()), avatar);
        List<ImageInfo> list = new ArrayList<>();
        // A null picture list leaves the list empty, so the grid adapter gets zero images rather
        // than failing.
        for (int i = 0; travel.getPics() != null && i < travel.getPics().size(); i++) {
            UserTravelList.Content.Pic pic = travel.getPics().get(i);
            ImageInfo info = new ImageInfo();
            info.setThumbnailUrl(ApiClient.getFileUrl(pic.getPicThumbName()));
            info.setBigImageUrl(ApiClient.getFileUrl(pic.getPicName()));
            list.add(info);
        }
        //单张图片处理
        if (travel.getPics() != null && travel.getPics().size() == 1) {
            int w = Func.toInt(travel.getPics().get(0).getWidth());
            int h = Func.toInt(travel.getPics().get(0).getHeight());
            // Both sides must be non-zero so the ratio is neither 0 nor infinite; else it is square.
            if (w != 0 && h != 0) {
                //按原图宽高比显示
                nineGrid.setSingleImageRatio(w * 1.0f / h);
            } else {
                nineGrid.setSingleImageRatio(1.0f);
            }
        } else {
            // With zero or several pictures the single-image ratio is not used for shape, and it
            // is reset to square so an earlier render does not leave a stale value.
            nineGrid.setSingleImageRatio(1.0f);
        }
        //单张图片的大小
        nineGrid.setSingleImageSize((int) (TDevice.getScreenWidth() * 600f / 1080f));
        nineGrid.setAdapter(new ClickNineGridViewAdapter(_activity, list));
        // Each label shows its count in brackets: comments, likes and forwards.
        comment.setText("评论(" + travel.getCommentCount() + ")");
        like.setText("点赞(" + travel.getLikeCount() + ")");
        share.setText("转发(" + travel.getForwardCount() + ")");
    }

    @Override
    public int onLayoutId() {
        return R.layout.item_user_post_image;
    }

    @OnClick({R.id.avatar})
    public void onClick(View view) {
        // This handler is bound only to the avatar, so the check passes for every call it
        // receives.
        if (view.getId() == R.id.avatar) {
            RequestUserInfoWrapper requestUserInfoWrapper = RequestUserInfoWrapper.getBuilder().setOtherUserId(travel.getUserId()).build();
            UIHelper.showUserDetail(_activity, requestUserInfoWrapper);

        }
    }

    @Override
    protected void onItemClick() {
        // The Circle built here carries the fields the post detail screen uses. The picture list
        // is rebuilt as Circle.Pic entries, and an empty list is passed when the travel has none.
        super.onItemClick();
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
        for (int i = 0; pics != null && i < pics.size(); i++) {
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
        UIHelper.showPostDetail(_activity, circle);
    }
}
