/*
 * Shows a pageable list of travel notes for the scenic and city ids from the intent, fetching each
 * page synchronously inside the base list's data source. onLayoutBefore reads both ids before any
 * page is loaded, and load passes them to the API unchanged. Each post is wrapped in an
 * ObjectWrapper typed 0 when it has no video and 1 otherwise. Those two values match the positions
 * of the image and video templates returned by onListViewTypeClassesReady, so the constants and
 * the class list must stay in step.
 */
package com.t20000.lvji.ui.circle;

import butterknife.BindView;

import com.t20000.lvji.R;
import com.t20000.lvji.api.ApiClient;
import com.t20000.lvji.base.BaseListActivity;
import com.t20000.lvji.base.BaseListDataSource;
import com.t20000.lvji.bean.ObjectWrapper;
import com.t20000.lvji.bean.UserTravelList;
import com.t20000.lvji.ui.user.tpl.UserTravelImageTpl;
import com.t20000.lvji.ui.user.tpl.UserTravelVideoTpl;
import com.t20000.lvji.widget.TopBarView;
import com.t20000.lvji.widget.pulltorefresh.helper.IDataSource;

import java.util.ArrayList;

/**
 * The travel notes of a scenic spot, or of a city when no scenic spot is given: each post in the
 * row of its kind, pictures or video.
 */
public class TravelNoteActivity extends BaseListActivity {

    /**
     * A page counts as full at 10 posts; a shorter page ends paging.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * Row type values, equal to the positions of UserTravelImageTpl and UserTravelVideoTpl in
     * onListViewTypeClassesReady.
     */
    private static final int TYPE_IMAGE = 0;
    private static final int TYPE_VIDEO = 1;

    @BindView(R.id.topBar)
    TopBarView topBar;

    private String scenicId;
    private String cityId;

    @Override
    public int onLayoutId() {
        return R.layout.activity_topbar_list;
    }

    @Override
    public void onLayoutBefore() {
        super.onLayoutBefore();
        // Either id may be absent from the intent; both are sent to the API exactly as read.
        scenicId = intentStr("scenicId");
        cityId = intentStr("cityId");
    }

    @Override
    public void onLayoutAfter() {
        topBar.setTitle(getString(R.string.str_travel_note), true);
        super.onLayoutAfter();
    }

    @Override
    public IDataSource onListViewDataSourceReady() {
        return new BaseListDataSource<ObjectWrapper>(this) {
            @Override
            protected ArrayList<ObjectWrapper> load(int page) throws Exception {
                ArrayList<ObjectWrapper> rows = new ArrayList<>();
                UserTravelList list = ApiClient.getApi().getSyncTravelNoteList(scenicId, cityId, String.valueOf(page));
                if (!list.isOK()) {
                    ac.handleErrorCode(_activity, list.status, list.msg);
                    hasMore = false;
                    return rows;
                }
                for (UserTravelList.Content travel : list.getContent()) {
                    // A post whose video is null is shown with the image template.
                    rows.add(new ObjectWrapper(travel).setType(travel.getVideo() == null ? TYPE_IMAGE : TYPE_VIDEO));
                }
                // The page number is recorded only after a successful response, so a failed page
                // is not counted. Example: 10 posts gives hasMore true, and 7 posts gives false.
                this.page = page;
                hasMore = list.getContent().size() >= PAGE_SIZE;
                return rows;
            }
        };
    }

    @Override
    public ArrayList<Class> onListViewTypeClassesReady() {
        ArrayList<Class> classes = new ArrayList<>();
        classes.add(UserTravelImageTpl.class);
        classes.add(UserTravelVideoTpl.class);
        return classes;
    }
}
