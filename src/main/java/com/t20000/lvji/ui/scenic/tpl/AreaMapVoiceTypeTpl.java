/*
 * Draws one voice style row from an ObjectWrapper that holds the style and the area id. A tap
 * stores the style's language and style ids for that area in MusicHelper and marks the row as the
 * adapter's checked position, and the tick is drawn from that position.
 */
package com.t20000.lvji.ui.scenic.tpl;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.t20000.lvji.R;
import com.t20000.lvji.api.ApiClient;
import com.t20000.lvji.base.BaseTpl;
import com.t20000.lvji.bean.AreaMapDetail;
import com.t20000.lvji.bean.ObjectWrapper;
import com.t20000.lvji.util.ImageDisplayUtil;
import com.t20000.lvji.util.MusicHelper;

/**
 * A row of the voice type card: a language's style (the first of each language with the
 * language's icon), checked when it is the area's chosen one; a tap chooses it.
 */
public class AreaMapVoiceTypeTpl extends BaseTpl<ObjectWrapper> {

    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.checked)
    ImageView checked;

    @Override
    public int onLayoutId() {
        return R.layout.item_area_map_voice_type;
    }

    @Override
    public void render() {
        AreaMapDetail.Style style = (AreaMapDetail.Style) bean.getObject();
        name.setText(style.getName());
        // INVISIBLE rather than GONE keeps the icon's space, so names line up whether or not a
        // style has an icon.
        icon.setVisibility(TextUtils.isEmpty(style.getIconName()) ? View.INVISIBLE : View.VISIBLE);
        if (!TextUtils.isEmpty(style.getIconName())) {
            ImageDisplayUtil.displayCircleAvatar(_activity, ApiClient.getFileUrl(style.getIconName()), icon);
        }
        // The tick follows the adapter's checked position, not anything stored in the style.
        checked.setVisibility(position == adapter.getCheckedItemPosition() ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    protected void onItemClick() {
        AreaMapDetail.Style style = (AreaMapDetail.Style) bean.getObject();
        String areaId = (String) bean.getObject2();
        // Both ids are saved per area id before the row is checked.
        MusicHelper.getInstance().setAreaLanId(areaId, style.getLanId());
        MusicHelper.getInstance().setAreaStyleId(areaId, style.getId());
        adapter.setCheckedItemPosition(position);
    }
}
