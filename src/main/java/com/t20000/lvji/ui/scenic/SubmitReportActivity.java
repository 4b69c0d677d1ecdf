/*
 * Builds the form from the type in the intent, sends it, and fetches the scenic list for the
 * picker, with both replies handled in one onApiSuccess. The type picks the same entry of two
 * string arrays: the title and the comma-separated tick fields. The scenic comes from the map's
 * config event when one is held, or from the picker. A successful submit shows a toast and
 * finishes.
 */
package com.t20000.lvji.ui.scenic;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.t20000.lvji.AppContext;
import com.t20000.lvji.R;
import com.t20000.lvji.api.ApiClient;
import com.t20000.lvji.base.BaseActivity;
import com.t20000.lvji.bean.Result;
import com.t20000.lvji.bean.ScenicDetail;
import com.t20000.lvji.bean.ScenicList;
import com.t20000.lvji.event.CloseReportEvent;
import com.t20000.lvji.event.scenic.ScenicMapConfigEvent;
import com.t20000.lvji.util.AuthHelper;
import com.t20000.lvji.widget.FlowLayout;
import com.t20000.lvji.widget.ObservableScrollView;
import com.t20000.lvji.widget.TopBarView;

import java.util.ArrayList;
import java.util.List;

/**
 * The report form for one type ("1" map, "2" voice, "3" function, "4" other): the type's fields
 * to tick, the problem, a supplement and a phone; a user outside the scenic picks the scenic.
 * Sending it closes the report dialog too (CloseReportEvent).
 */
public class SubmitReportActivity extends BaseActivity {

    @BindView(R.id.topBar)
    TopBarView topBar;
    @BindView(R.id.reportFieldsLayout)
    FlowLayout reportFieldsLayout;
    @BindView(R.id.reportEdit)
    EditText reportEdit;
    @BindView(R.id.reportLayout)
    LinearLayout reportLayout;
    @BindView(R.id.selectScenic)
    TextView selectScenic;
    @BindView(R.id.selectScenicLayout)
    LinearLayout selectScenicLayout;
    @BindView(R.id.supplementEdit)
    EditText supplementEdit;
    @BindView(R.id.questionLayout)
    LinearLayout questionLayout;
    @BindView(R.id.phoneEdit)
    EditText phoneEdit;
    @BindView(R.id.phoneLayout)
    LinearLayout phoneLayout;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.contentLayout)
    FrameLayout contentLayout;
    @BindView(R.id.scrollView)
    ObservableScrollView scrollView;
    @BindView(R.id.textBg)
    View textBg;
    @BindView(R.id.pickerViewBg)
    LinearLayout pickerViewBg;

    private String type;
    /**
     * Empty until the config event or the picker fills it, and sent as it stands.
     */
    private String scenicId = "";
    /**
     * Ticked fields in tap order; unticking removes that name.
     */
    private final List<String> fields = new ArrayList<>();

    @Override
    public int onLayoutId() {
        return R.layout.activity_submit_report;
    }

    @Override
    public void onLayoutAfter() {
        super.onLayoutAfter();
        type = intentStr("type");
        // Clamped to the arrays' first four entries: "2" gives 1, "9" gives 3, "0" gives 0.
        int index = Math.max(0, Math.min(3, Integer.parseInt(type) - 1));
        topBar.setTitle(getResources().getStringArray(R.array.report_types)[index], true);
        // The chosen entry is split on commas, with one tappable tag per name, so "a,b,c" gives
        // three tags.
        for (final String field : getResources().getStringArray(R.array.report_fields)[index].split(",")) {
            TextView tag = (TextView) getLayoutInflater().inflate(R.layout.item_report_field, reportFieldsLayout, false);
            tag.setText(field);
            tag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Selection toggles on each tap and the list follows it, so tapping a, then b,
                    // then a again leaves [b].
                    v.setSelected(!v.isSelected());
                    if (v.isSelected()) {
                        fields.add(field);
                    } else {
                        fields.remove(field);
                    }
                }
            });
            reportFieldsLayout.addView(tag);
        }
        // When a map has sent its config, its scenic is filled in ahead of time.
        ScenicMapConfigEvent config = ScenicMapConfigEvent.getEvent();
        if (config != null) {
            scenicId = config.getScenicId();
            selectScenic.setText(config.getDetail().getContent().getName());
        }
        // The scenic row shows unless the hasInScenic extra is true; with no extra it shows.
        selectScenicLayout.setVisibility(_intent.getBooleanExtra("hasInScenic", false) ? View.GONE : View.VISIBLE);
        // Prefilled from the stored user phone, empty if there is none.
        phoneEdit.setText(AppContext.getProperty("User.phone", ""));
    }

    @OnClick({R.id.selectScenic, R.id.submit})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.selectScenic:
                ApiClient.getApi().getScenicList(this);
                break;
            case R.id.submit:
                // Only the problem text is required; supplement and phone may be empty.
                String report = reportEdit.getText().toString().trim();
                if (TextUtils.isEmpty(report)) {
                    AppContext.showToast(R.string.tip_input_report);
                    return;
                }
                // Fields are joined by commas, so [b, c] becomes "b,c", and no ticks give an empty
                // string.
                ApiClient.getApi().submitReport(this, AuthHelper.getInstance().getUserId(), scenicId, type,
                        TextUtils.join(",", fields), report, supplementEdit.getText().toString().trim(),
                        phoneEdit.getText().toString().trim());
                break;
        }
    }

    @Override
    public void onApiSuccess(Result res, String tag) {
        if (!res.isOK()) {
            ac.handleErrorCode(this, res.status, res.msg);
        } else if ("getScenicList".equals(tag)) {
            showPicker(((ScenicList) res).getContent());
        } else {
            AppContext.showToast(R.string.tip_submit_success);
            CloseReportEvent.send();
            finish();
        }
    }

    /**
     * The scenics to pick from, over the form; a tap picks one.
     */
    private void showPicker(List<ScenicDetail.Content> scenics) {
        // Rows from an earlier fetch are removed so repeated taps do not stack them.
        pickerViewBg.removeAllViews();
        for (final ScenicDetail.Content scenic : scenics) {
            TextView row = (TextView) getLayoutInflater().inflate(R.layout.item_map_row, pickerViewBg, false);
            row.setText(scenic.getName());
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A pick replaces the id, even one taken from the config event, and hides the
                    // picker.
                    scenicId = scenic.getId();
                    selectScenic.setText(scenic.getName());
                    pickerViewBg.setVisibility(View.GONE);
                }
            });
            pickerViewBg.addView(row);
        }
        // Shown even when the list is empty, with no rows.
        pickerViewBg.setVisibility(View.VISIBLE);
    }
}
