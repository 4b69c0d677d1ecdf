/*
 * Shows the sign-in state and the golden pea tasks and lets the user sign in or claim task
 * rewards. Every request answers with the full task list, so each success calls render to redraw
 * the whole screen. It then raises events for the peas gained. Claims set claimedType before the
 * request, so the response handler can find the bean count of the task that was claimed. The
 * content stays hidden until the first response arrives.
 */
package com.t20000.lvji.ui.user.peas;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import butterknife.BindView;
import butterknife.OnClick;

import com.t20000.lvji.R;
import com.t20000.lvji.api.ApiClient;
import com.t20000.lvji.base.BaseActivity;
import com.t20000.lvji.bean.GoldenPeaTaskList;
import com.t20000.lvji.bean.Result;
import com.t20000.lvji.config.user.SignInConfig;
import com.t20000.lvji.event.HasGainGoldenPeasEvent;
import com.t20000.lvji.event.SignInEvent;
import com.t20000.lvji.util.AuthHelper;
import com.t20000.lvji.util.UIHelper;
import com.t20000.lvji.widget.TopBarView;

import java.util.Arrays;
import java.util.List;

/**
 * Earning golden peas: today's sign-in, the novice task and the daily tasks, each with its
 * progress and the peas it brings once claimed.
 */
public class EarnGoldenPeaActivity extends BaseActivity {

    /**
     * The server's type names of the daily tasks; a name's index is also its row in taskViews, so
     * the two orders must match.
     */
    private static final List<String> TASKS = Arrays.asList("signIn", "createPost", "postLiked", "postComment", "postShared");

    @BindView(R.id.topBar)
    TopBarView topBar;
    @BindView(R.id.contentLayout)
    View contentLayout;
    @BindView(R.id.signInDayCount)
    TextView signInDayCount;
    @BindView(R.id.signInLayout)
    ViewSwitcher signInLayout;
    @BindView(R.id.signInPeaCount)
    TextView signInPeaCount;
    @BindView(R.id.noviceTaskDescLayout)
    View noviceTaskDescLayout;
    @BindView(R.id.noviceTaskState)
    TextView noviceTaskState;
    @BindView(R.id.noviceTaskDesc)
    TextView noviceTaskDesc;
    @BindView(R.id.doNoviceTask)
    TextView doNoviceTask;
    @BindView(R.id.signInReceivePeaCount)
    TextView signInReceivePeaCount;
    @BindView(R.id.signInTaskCount)
    TextView signInTaskCount;
    @BindView(R.id.signInTaskDesc)
    TextView signInTaskDesc;
    @BindView(R.id.createPostReceivePeaCount)
    TextView createPostReceivePeaCount;
    @BindView(R.id.createPostTaskCount)
    TextView createPostTaskCount;
    @BindView(R.id.createPostTaskDesc)
    TextView createPostTaskDesc;
    @BindView(R.id.postLikedReceivePeaCount)
    TextView postLikedReceivePeaCount;
    @BindView(R.id.postLikedTaskCount)
    TextView postLikedTaskCount;
    @BindView(R.id.postLikedTaskDesc)
    TextView postLikedTaskDesc;
    @BindView(R.id.postCommentReceivePeaCount)
    TextView postCommentReceivePeaCount;
    @BindView(R.id.postCommentTaskCount)
    TextView postCommentTaskCount;
    @BindView(R.id.postCommentTaskDesc)
    TextView postCommentTaskDesc;
    @BindView(R.id.postSharedReceivePeaCount)
    TextView postSharedReceivePeaCount;
    @BindView(R.id.postSharedTaskCount)
    TextView postSharedTaskCount;
    @BindView(R.id.postSharedTaskDesc)
    TextView postSharedTaskDesc;

    /** Receive button, count and description of each of TASKS. */
    private TextView[][] taskViews;
    /** The task whose peas were last claimed. */
    private String claimedType;

    @Override
    public int onLayoutId() {
        return R.layout.activity_earn_golden_pea;
    }

    @Override
    public void onLayoutAfter() {
        super.onLayoutAfter();
        topBar.setTitle(getString(R.string.str_earn_golden_pea), true);
        // Rows follow the order of TASKS. Column 0 is the receive button that onClick matches by
        // identity, column 1 the progress and column 2 the description.
        taskViews = new TextView[][]{
                {signInReceivePeaCount, signInTaskCount, signInTaskDesc},
                {createPostReceivePeaCount, createPostTaskCount, createPostTaskDesc},
                {postLikedReceivePeaCount, postLikedTaskCount, postLikedTaskDesc},
                {postCommentReceivePeaCount, postCommentTaskCount, postCommentTaskDesc},
                {postSharedReceivePeaCount, postSharedTaskCount, postSharedTaskDesc}};
        // Hidden so empty views are not shown before render fills them.
        contentLayout.setVisibility(View.INVISIBLE);
        ApiClient.getApi().getGoldenPeaTaskList(this, AuthHelper.getInstance().getUserId());
    }

    @OnClick({R.id.signInLayout, R.id.noviceTaskState, R.id.doNoviceTask, R.id.signInReceivePeaCount,
            R.id.createPostReceivePeaCount, R.id.postLikedReceivePeaCount, R.id.postCommentReceivePeaCount,
            R.id.postSharedReceivePeaCount})
    public void onClick(View v) {
        String userId = AuthHelper.getInstance().getUserId();
        switch (v.getId()) {
            case R.id.signInLayout:
                ApiClient.getApi().signIn(this, userId);
                break;
            case R.id.noviceTaskState:
                // Set before the request so onApiSuccess can find the claimed task in the
                // response.
                claimedType = "novice";
                ApiClient.getApi().receiveTaskPeas(this, userId, "novice");
                break;
            case R.id.doNoviceTask:
                UIHelper.showUserInfo(this);
                break;
            default:
                // Finds which receive button was tapped by comparing view identity with column 0.
                // A click on no such view sends nothing.
                for (int i = 0; i < taskViews.length; i++) {
                    if (taskViews[i][0] == v) {
                        claimedType = TASKS.get(i);
                        ApiClient.getApi().receiveTaskPeas(this, userId, TASKS.get(i));
                    }
                }
        }
    }

    @Override
    public void onApiStart(String tag) {
        showWaitDialog();
    }

    @Override
    public void onApiSuccess(Result res, String tag) {
        hideWaitDialog();
        if (!res.isOK()) {
            ac.handleErrorCode(this, res.status, res.msg);
            return;
        }
        // Every request answers with a GoldenPeaTaskList, so the screen is redrawn from each
        // success whichever call it was.
        GoldenPeaTaskList.Content info = ((GoldenPeaTaskList) res).getContent();
        render(info);
        if ("signIn".equals(tag)) {
            SignInEvent.send(info.getSignInBeanCount());
            // The count arrives as a string and must be numeric, or parseInt throws after the
            // screen is redrawn.
            HasGainGoldenPeasEvent.send(Integer.parseInt(info.getSignInBeanCount()));
        } else if ("receiveTaskPeas".equals(tag)) {
            // Each task whose type equals claimedType raises one event with its bean count. A
            // claim of "novice" matches only a task of that exact type.
            for (GoldenPeaTaskList.Task task : info.getTasks()) {
                if (task.getType().equals(claimedType)) {
                    HasGainGoldenPeasEvent.send(Integer.parseInt(task.getBeanCount()));
                }
            }
        }
    }

    @Override
    protected void onApiError(String tag) {
        super.onApiError(tag);
        hideWaitDialog();
    }

    private void render(GoldenPeaTaskList.Content info) {
        contentLayout.setVisibility(View.VISIBLE);
        signInDayCount.setText(getString(R.string.str_sign_in_day_count, info.getSignInDayCount()));
        signInPeaCount.setText(getString(R.string.str_sign_in_pea_count, info.getSignInBeanCount()));
        // Child 1 of the switcher is the signed-in view and child 0 the sign-in button.
        signInLayout.setDisplayedChild(SignInConfig.Const.getTodayIsSignIn(info.getIsSignInToday()) ? 1 : 0);
        for (GoldenPeaTaskList.Task task : info.getTasks()) {
            // "1" means the reward was already claimed. Any other value shows the count still to
            // claim.
            String receive = "1".equals(task.getIsReceived()) ? getString(R.string.str_received)
                    : getString(R.string.str_receive_pea_count, task.getBeanCount());
            int i = TASKS.indexOf(task.getType());
            // Any type not in TASKS is written into the novice row, so with several such tasks the
            // last one wins.
            if (i < 0) {
                noviceTaskDesc.setText(task.getDesc());
                noviceTaskState.setText(receive);
                continue;
            }
            taskViews[i][0].setText(receive);
            // Progress as count over target; count 2 with target 5 shows "2/5".
            taskViews[i][1].setText(task.getCount() + "/" + task.getTarget());
            taskViews[i][2].setText(task.getDesc());
        }
    }
}
