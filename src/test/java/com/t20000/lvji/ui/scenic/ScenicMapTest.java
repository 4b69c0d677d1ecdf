package com.t20000.lvji.ui.scenic;

import android.view.View;

import com.t20000.lvji.R;
import com.t20000.lvji.util.ConfigHelper;
import com.t20000.lvji.widget.ToggleButton;
import com.t20000.lvji.widget.mapview.ScenicMapView;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ScenicMapTest extends MapTest {

    private ScenicMapActivity openScenic(String scenicId) {
        ScenicMapActivity map = open(ScenicMapActivity.class, "scenicId", scenicId);
        ScenicMapView mapView = map.findViewById(R.id.mapView);
        waitFor(() -> {
            draw(map);
            return mapView.isReady();
        });
        animate();
        return map;
    }

    @Test
    public void openingScenicShowsMapSideBarAndAutoExplain() {
        loginAs("1");
        ScenicMapActivity map = openScenic("1");
        assertEquals("西湖", text(map, R.id.title));
        assertEquals(800, ((ScenicMapView) map.findViewById(R.id.mapView)).getSWidth());
        // The side bar has slid in from the right.
        assertEquals(0f, ((View) map.findViewById(R.id.autoExplainLayout).getParent()).getTranslationX(), 0);
        ToggleButton toggle = map.findViewById(R.id.autoExplainToggle);
        assertTrue(toggle.getToggleState());

        click(toggle);
        assertFalse(toggle.getToggleState());
        assertFalse(ConfigHelper.getInstance().isAutoPlayOpen());
        assertEquals("已关闭自动讲解", lastToast());
    }
}
