/*
 * Shows the user's golden pea balance above a paged history list, and has buttons that open the
 * pea shop, the earning screen and the exchange history. BaseListActivity drives it through the
 * overridden hooks that supply the layout, the data source, the row template and the load views.
 * The data source's load fetches one page of 14 entries, wraps each entry for the MyGoldenPeasTpl
 * row, and posts the balance text through AppContext instead of setting it directly. onEndRefresh
 * then sends HasGainGoldenPeasEvent and adds a list header when entries were loaded.
 */
package com.t20000.lvji.ui.user.peas;

import android.os.Build;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.t20000.lvji.AppContext;
import com.t20000.lvji.R;
import com.t20000.lvji.api.ApiClient;
import com.t20000.lvji.base.BaseListActivity;
import com.t20000.lvji.base.BaseListDataSource;
import com.t20000.lvji.bean.MyGoldenPeaList;
import com.t20000.lvji.bean.wrapper.MyGoldenPeaWrapper;
import com.t20000.lvji.event.HasGainGoldenPeasEvent;
import com.t20000.lvji.holder.MyGoldenPeasListHeaderHolder;
import com.t20000.lvji.loadview.MyGoldenPeasLoadViewFactory;
import com.t20000.lvji.ui.user.tpl.MyGoldenPeasTpl;
import com.t20000.lvji.util.AuthHelper;
import com.t20000.lvji.util.TDevice;
import com.t20000.lvji.util.UIHelper;
import com.t20000.lvji.widget.TopBarView;
import com.t20000.lvji.widget.pulltorefresh.helper.IDataAdapter;
import com.t20000.lvji.widget.pulltorefresh.helper.IDataSource;
import com.t20000.lvji.widget.pulltorefresh.helper.ILoadViewFactory;

import java.util.ArrayList;

public class MyGoldenPeasActivity extends BaseListActivity {

    @Override
    public void onLayoutAfter() {
        super.onLayoutAfter();
        // On Lollipop and later the top area is a full 144dp; on older versions the status bar
        // height is subtracted, so at density 2 with a 48px status bar the result is 288 − 48 =
        // 240px.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            topLayout.getLayoutParams().height = (int) TDevice.dpToPixel(144);
            // Changing the height on the existing LayoutParams does not relayout by itself, so
            // requestLayout is needed in both branches.
            topLayout.requestLayout();
        } else {
            topLayout.getLayoutParams().height = (int) (TDevice.dpToPixel(144) - TDevice.getStatusBarHeight());
            topLayout.requestLayout();
        }
        // setTitle returns the bar, which lets the transparent background be set in the same call
        // chain.
        topBar.setTitle("我的金豆", true).setBgResource(android.R.color.transparent);
    }

    /**
     * The ids here must match the switch cases; an id registered here with no case would be tapped
     * and do nothing.
     */
    @OnClick({R.id.goldenPeaShop,R.id.earnGoldenPea,R.id.goldenPeaExchangeHistory})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.earnGoldenPea:
                UIHelper.showEarnGoldenPea(_activity);
                break;
            case R.id.goldenPeaShop:
                UIHelper.showGoldenPeaShop(_activity);
                break;
            case R.id.goldenPeaExchangeHistory:
                UIHelper.showGoldenPeaExchangeHistory(_activity);
                break;
        }
    }

    @Override
    public void onListViewReady() {
        super.onListViewReady();
        // Pull-to-refresh is turned off, so loading happens only through the data source's own
        // paging.
        pulltoRefreshListView.setPullRefreshEnabled(false);
        listView.setHeaderDividersEnabled(true);
    }

    @Override
    public IDataSource onListViewDataSourceReady() {
        return new BaseListDataSource<Object>(_activity){

            @Override
            protected ArrayList load(int pageNumber) throws Exception {
                ArrayList items = new ArrayList();
                // Both the page number and the page size of 14 go to the API as strings, and the
                // result is cast to MyGoldenPeaList.
                final MyGoldenPeaList res = (MyGoldenPeaList) ApiClient.getApi().getMyGoldenPeas(AuthHelper.getInstance().getUserId(),
                        pageNumber + "", "14");
                if(res.isOK()){
                    // The balance label is updated through AppContext.post rather than from load
                    // directly; res is final so the Runnable can read it.
                    AppContext.getInstance().post(new Runnable() {
                        @Override
                        public void run() {
                            hasPeaCount.setText(res.getContent().getHaveBeans());
                        }
                    });
                    ArrayList<MyGoldenPeaList.MyGoldenPea> list = res.getContent().getBeanDetails();
                    // A null detail list leaves items empty, and that same empty list results on
                    // an error response.
                    if(list != null){
                        for (int i=0;i<list.size();i++){
                            MyGoldenPeaList.MyGoldenPea myGoldenPea = list.get(i);
                            items.add(new MyGoldenPeaWrapper(myGoldenPea));
                        }
                    }
                }else {
                    ac.handleErrorCode(_activity ,res.status, res.msg);
                }
                // page is recorded even when the request fails; with an empty result hasMore
                // becomes false, so paging stops. For example, 14 entries keep paging on, 9 end
                // it, and exactly 14 in total cost one extra request that returns 0.
                this.page = pageNumber;
                // a full page of 14 means more may follow
                this.hasMore = items.size() == 14;
                return items;
            }
        };
    }

    @Override
    public ArrayList<Class> onListViewTypeClassesReady() {
        ArrayList<Class> ret = new ArrayList<>();
        ret.add(MyGoldenPeasTpl.class);
        return ret;
    }

    @Override
    public ILoadViewFactory onLoadViewFactoryReady() {
        return new MyGoldenPeasLoadViewFactory();
    }

    @Override
    public void onEndRefresh(IDataAdapter adapter, ArrayList items) {
        // Fires with 0 each time a refresh ends, whether or not entries came back.
        HasGainGoldenPeasEvent.send(0);
        // The header holder is built and added only when at least one entry was loaded.
        if(items != null && items.size() > 0){
            MyGoldenPeasListHeaderHolder headerHolder = new MyGoldenPeasListHeaderHolder(this);
            listView.addHeaderView(headerHolder.getRoot());
        }
    }

    /**
     * These fields are package-visible so that MyGoldenPeasActivity_ViewBinding can assign them
     * and clear them again.
     */
    @BindView(R.id.topLayout)
    View topLayout;
    @BindView(R.id.topBar)
    TopBarView topBar;
    @BindView(R.id.hasPeaCount)
    TextView hasPeaCount;

    @Override
    public int onLayoutId() {
        return R.layout.activity_my_golden_peas;
    }
}
