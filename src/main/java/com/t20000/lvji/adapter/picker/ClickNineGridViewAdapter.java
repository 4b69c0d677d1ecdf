/*
 * Holds a screen's list of pictures and, when the picture at an index is tapped, opens that
 * picture's big-image URL in the browser screen through UIHelper.
 */
package com.t20000.lvji.adapter.picker;

import android.content.Context;

import com.t20000.lvji.bean.ImageInfo;
import com.t20000.lvji.util.UIHelper;

import java.util.List;

/**
 * The pictures of a NineGridView; a tapped picture opens in full size.
 */
public class ClickNineGridViewAdapter {

    private final Context context;
    private final List<ImageInfo> imageInfo;

    public ClickNineGridViewAdapter(Context context, List<ImageInfo> imageInfo) {
        this.context = context;
        this.imageInfo = imageInfo;
    }

    public List<ImageInfo> getImageInfo() {
        return imageInfo;
    }

    public void onImageItemClick(int index) {
        // index must lie within imageInfo, or get throws IndexOutOfBoundsException.
        UIHelper.showBrowser(context, "", imageInfo.get(index).getBigImageUrl(), "", false, true);
    }
}
