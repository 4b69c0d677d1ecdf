/*
 * Shows the Circle post passed in the intent, then asks the server for its details. The header,
 * text, pictures and video preview are drawn right away from the passed post. When the reply
 * arrives, onApiSuccess writes fresh comment, like and forward counts into the post, calls
 * renderCounts, and fills three list pages. The pages sit in a pager: scrolling moves the tab
 * indicator, and a page change selects its tab.
 */
package com.t20000.lvji.ui.circle;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.t20000.lvji.R;
import com.t20000.lvji.adapter.ViewPagerAdapter;
import com.t20000.lvji.adapter.picker.ClickNineGridViewAdapter;
import com.t20000.lvji.api.ApiClient;
import com.t20000.lvji.base.BaseActivity;
import com.t20000.lvji.base.BaseListAdapter;
import com.t20000.lvji.bean.Circle;
import com.t20000.lvji.bean.CircleDetail;
import com.t20000.lvji.bean.ImageInfo;
import com.t20000.lvji.bean.Result;
import com.t20000.lvji.ui.circle.holder.CircleDetailAddCommentBar;
import com.t20000.lvji.ui.circle.holder.CircleDetailTabHolder;
import com.t20000.lvji.ui.circle.tpl.CircleCommentTpl;
import com.t20000.lvji.util.ImageDisplayUtil;
import com.t20000.lvji.util.TimeUtil;
import com.t20000.lvji.util.UIHelper;
import com.t20000.lvji.widget.CircleShareDialog;
import com.t20000.lvji.widget.TopBarView;
import com.t20000.lvji.widget.picker.NineGridView;

import java.util.ArrayList;

/**
 * A post: its author, text and pictures or video, and under the tabs a pager of its comment, like
 * and repost lists. The bar at the bottom adds a comment; share opens the share sheet.
 */
public class CircleDetailActivity extends BaseActivity {

    /**
     * Intent key for the serializable Circle. It must be present, because onLayoutAfter reads the
     * post straight away.
     */
    public static final String BUNDLE_KEY_CIRCLE = "circle";

    @BindView(R.id.topBar)
    TopBarView topBar;
    @BindView(R.id.avatar)
    ImageView avatar;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.nineGrid)
    NineGridView nineGrid;
    @BindView(R.id.video)
    View video;
    @BindView(R.id.previewImage)
    ImageView previewImage;
    @BindView(R.id.tabLayout)
    FrameLayout tabLayout;
    @BindView(R.id.pager)
    ViewPager pager;
    @BindView(R.id.commentBarLayout)
    FrameLayout commentBarLayout;

    private Circle circle;
    private CircleDetailTabHolder tabHolder;
    /**
     * Adapters for the comment, like and repost pages, in pager order; onApiSuccess fills them by
     * index 0, 1 and 2.
     */
    private final ArrayList<BaseListAdapter<CircleDetail.Item>> adapters = new ArrayList<>();

    @Override
    public int onLayoutId() {
        return R.layout.activity_circle_detail;
    }

    @Override
    public void onLayoutBefore() {
        super.onLayoutBefore();
        circle = (Circle) _intent.getSerializableExtra(BUNDLE_KEY_CIRCLE);
    }

    @Override
    public void onLayoutAfter() {
        super.onLayoutAfter();
        topBar.setTitle(getString(R.string.str_post_detail), true);
        ImageDisplayUtil.displayCircleAvatar(this, ApiClient.getFileUrl(circle.getHeadPicThumbName()), avatar);
        name.setText(circle.getNickname());
        date.setText(TimeUtil.getInstance().getTime(circle.getCreateTime()));
        text.setText(circle.getText());
        ArrayList<ImageInfo> list = new ArrayList<>();
        // The loop test also covers a null picture list, which gives an empty grid.
        for (int i = 0; circle.getPics() != null && i < circle.getPics().size(); i++) {
            ImageInfo info = new ImageInfo();
            info.setThumbnailUrl(ApiClient.getFileUrl(circle.getPics().get(i).getPicThumbName()));
            info.setBigImageUrl(ApiClient.getFileUrl(circle.getPics().get(i).getPicName()));
            list.add(info);
        }
        nineGrid.setAdapter(new ClickNineGridViewAdapter(this, list));
        // Only a post with a video shows the video block and its preview frame.
        if (circle.getVideo() != null) {
            video.setVisibility(View.VISIBLE);
            ImageDisplayUtil.displayCenterCrop(this, ApiClient.getFileUrl(circle.getVideo().getVideoPicName()), previewImage);
        }

        tabHolder = new CircleDetailTabHolder(this);
        tabLayout.addView(tabHolder.getRoot());
        // renderCounts draws from the holder, so the post is handed to it first.
        tabHolder.setCircle(circle);
        tabHolder.attach(pager);
        renderCounts();
        commentBarLayout.addView(new CircleDetailAddCommentBar(this).getRoot());

        ArrayList<ListView> pages = new ArrayList<>();
        // Three pages to match the three tabs. Each starts with an empty list and uses
        // CircleCommentTpl for its rows.
        for (int i = 0; i < 3; i++) {
            ListView listView = new ListView(this);
            BaseListAdapter<CircleDetail.Item> adapter = new BaseListAdapter<>(listView, this,
                    new ArrayList<CircleDetail.Item>(), CircleCommentTpl.class, null);
            listView.setAdapter(adapter);
            adapters.add(adapter);
            pages.add(listView);
        }
        pager.setAdapter(new ViewPagerAdapter(pages));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Indicator x is (position plus scroll fraction) times a third of the tab strip's
                // width. At position 1 with offset 0.5 on a 900px strip, it is 1.5 × 300 = 450.
                tabHolder.setIndicatorX((position + positionOffset) * tabLayout.getWidth() / 3f);
            }

            @Override
            public void onPageSelected(int position) {
                tabHolder.setCurrentItem(position);
            }
        });
        // Selects the first tab directly, since onPageSelected does not fire for the pager's
        // starting page.
        tabHolder.setCurrentItem(0);
        // Until the reply reaches onApiSuccess, the pages are empty and the counts come from the
        // passed post.
        ApiClient.getApi().getCircleDetail(this, circle.getId());
    }

    private void renderCounts() {
        tabHolder.renderComment();
        tabHolder.renderLike();
        tabHolder.renderRepost();
    }

    @OnClick({R.id.previewImage, R.id.share})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.previewImage:
                // Plays the post's video, passing its file name and the preview picture's URL.
                UIHelper.showVideoPlay(this, circle.getVideo().getVideoName(), ApiClient.getFileUrl(circle.getVideo().getVideoPicName()));
                break;
            case R.id.share:
                CircleShareDialog dialog = new CircleShareDialog(this);
                // Shares the post's id, topic id, a title naming the author, its share URL and its
                // text; the two nulls leave those arguments unset.
                dialog.initShareUtil(circle.getId(), circle.getTopicId(), getString(R.string.str_share_post_title, circle.getNickname()),
                        null, circle.getShare_url(), null, circle.getText());
                dialog.show();
                break;
        }
    }

    /**
     * The post's lists and counts, as getCircleDetail and addCircleComment reply.
     */
    @Override
    public void onApiSuccess(Result res, String tag) {
        // On an error reply nothing changes, and the app context handles the error code.
        if (!res.isOK()) {
            ac.handleErrorCode(this, res.status, res.msg);
            return;
        }
        // The server's counts are copied onto the local post before redrawing, so the tabs and the
        // post show the same numbers.
        CircleDetail.Content detail = ((CircleDetail) res).getContent();
        circle.setCommentCount(detail.getCommentCount());
        circle.setLikeCount(detail.getLikeCount());
        circle.setForwardCount(detail.getForwardCount());
        renderCounts();
        // Fills the pages in pager order: comments, likes, reposts.
        adapters.get(0).notifyDataChanged(detail.getComments(), true);
        adapters.get(1).notifyDataChanged(detail.getLikes(), true);
        adapters.get(2).notifyDataChanged(detail.getReposts(), true);
    }
}
