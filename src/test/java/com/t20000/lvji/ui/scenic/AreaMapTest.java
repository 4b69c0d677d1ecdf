/*
 * Robolectric tests for the area map screen, built on MapTest's open, draw, animate and fix
 * helpers. Each test opens the screen with an area id and an optional inner scenic or inner area,
 * and waits until the map view reports ready. It then works the bottom and side buttons and the
 * cards, sheets and panels they open. The tests check what is shown, where animations leave views,
 * and the choices stored in MusicHelper and ConfigHelper. Login state and the server's grant for
 * the area decide whether auto explanation can be switched on.
 */
package com.t20000.lvji.ui.scenic;

import android.graphics.PointF;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.t20000.lvji.R;
import com.t20000.lvji.ui.user.GroupLoginActivity;
import com.t20000.lvji.util.ConfigHelper;
import com.t20000.lvji.util.MusicHelper;
import com.t20000.lvji.util.TDevice;
import com.t20000.lvji.widget.ToggleButton;
import com.t20000.lvji.widget.mapview.ScenicMapView;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class AreaMapTest extends MapTest {

    /**
     * Draws on every poll so the map view gets layout and drawing passes while loading, and stops
     * once it reports ready; animate then lets the opening animations finish.
     */
    private AreaMapActivity openArea(String... extras) {
        AreaMapActivity map = open(AreaMapActivity.class, extras);
        ScenicMapView mapView = map.findViewById(R.id.mapView);
        waitFor(() -> {
            draw(map);
            return mapView.isReady();
        });
        animate();
        return map;
    }

    /**
     * Searches the view tree depth first. It is true only for a TextView with exactly this text
     * that is also shown; a matching but hidden view gives false and the search goes on to its
     * siblings.
     */
    private static boolean showsText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view.isShown();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Reads one child of the list as laid out, so position counts rows on screen, not adapter
     * positions.
     */
    private static String row(ListView list, int position, int id) {
        return ((TextView) list.getChildAt(position).findViewById(id)).getText().toString();
    }

    @Test
    public void openingAreaShowsMapBarsAndItsSubScenicButtons() {
        // In this data A1 brings the sub-scenic and service buttons and A2 does not, so the two
        // openings cover both bottom-bar layouts.
        AreaMapActivity map = openArea("areaId", "A1");
        View root = map.getWindow().getDecorView();
        assertTrue(showsText(root, "西湖风景名胜区"));
        assertTrue(map.findViewById(R.id.autoExplainToggle).isShown());
        // The sub-scenic button has taken the voice type's place.
        View bottom = (View) map.findViewById(R.id.showRouteList).getParent();
        assertFalse(shown(bottom.findViewById(R.id.showVoiceTypeList)));
        assertTrue(bottom.findViewById(R.id.showSubScenicList).getWidth() > 0);
        assertTrue(shown(bottom.findViewById(R.id.showAreaService)));
        // The voice-type button exists both in the bottom bar and in the side column, so each is
        // looked up under its own parent to tell them apart.
        View side = (View) map.findViewById(R.id.autoExplainLayout).getParent();
        assertTrue(shown(side.findViewById(R.id.showVoiceTypeList)));

        AreaMapActivity plain = openArea("areaId", "A2");
        bottom = (View) plain.findViewById(R.id.showRouteList).getParent();
        assertTrue(shown(bottom.findViewById(R.id.showVoiceTypeList)));
        assertFalse(shown(bottom.findViewById(R.id.showAreaService)));
        side = (View) plain.findViewById(R.id.autoExplainLayout).getParent();
        assertFalse(shown(side.findViewById(R.id.showVoiceTypeList)));
    }

    @Test
    public void routeButtonOpensTheRouteCard() {
        AreaMapActivity map = openArea("areaId", "A1");
        click(map, R.id.showRouteList);
        animate();
        ListView list = map.findViewById(R.id.list);
        assertTrue(list.isShown());
        // A1 has two routes; the first row shows its index "1" and the second row shows the route
        // name.
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("1", row(list, 0, R.id.index));
        assertEquals("名寺祈福", row(list, 1, R.id.name));

        // The card sits two levels above the list and its dim background is a sibling, so both
        // ways of closing are tried: tapping the dim, then the close button.
        View card = (View) list.getParent().getParent();
        click(((View) card.getParent()).findViewById(R.id.dim));
        animate();
        assertFalse(list.isShown());
        click(map, R.id.showRouteList);
        animate();
        click(card.findViewById(R.id.close));
        animate();
        assertFalse(list.isShown());
    }

    @Test
    public void voiceTypeCardListsEveryStyleAndStoresTheChoice() {
        AreaMapActivity map = openArea("areaId", "A1");
        click(((View) map.findViewById(R.id.autoExplainLayout).getParent()).findViewById(R.id.showVoiceTypeList));
        animate();
        // The voice type card comes after the map and the route card.
        ListView list = ((ViewGroup) map.findViewById(R.id.contentLayout)).getChildAt(2).findViewById(R.id.list);
        assertTrue(list.isShown());
        assertEquals(3, list.getChildCount());
        assertEquals("标准讲解", row(list, 0, R.id.name));
        assertEquals("童趣讲解", row(list, 1, R.id.name));
        assertEquals("Standard", row(list, 2, R.id.name));
        // Before any choice, the stored language and style for A1 are those of the first entry,
        // and that row is checked.
        assertEquals("zh", MusicHelper.getInstance().getAreaLanId("A1"));
        assertEquals("s1", MusicHelper.getInstance().getAreaStyleId("A1"));
        assertTrue(shown(list.getChildAt(0).findViewById(R.id.checked)));

        // Picking the third row stores both its language and style for the area and moves the
        // check mark.
        click(list.getChildAt(2));
        draw(map);
        assertEquals("en", MusicHelper.getInstance().getAreaLanId("A1"));
        assertEquals("s3", MusicHelper.getInstance().getAreaStyleId("A1"));
        assertTrue(shown(list.getChildAt(2).findViewById(R.id.checked)));
        assertFalse(shown(list.getChildAt(0).findViewById(R.id.checked)));
    }

    @Test
    public void innerBottomTabsToggleTheInnerRouteSheet() {
        // With an inner scenic there is no service button, and routes appear in a sheet that
        // slides up from below, not in a card.
        AreaMapActivity map = openArea("areaId", "A1", "innerScenicId", "2");
        assertNull(map.findViewById(R.id.showAreaService));
        View sheet = (View) map.findViewById(R.id.headerDesc).getParent().getParent();
        assertEquals("（2条）", text(map, R.id.headerDesc));
        ListView list = sheet.findViewById(R.id.list);
        // Opened, the sheet rests 50dp down; closed, it is pushed down by its full height. The
        // clicks go open, close, open, then another tab closes it.
        click(map, R.id.showRouteList);
        animate();
        assertEquals(TDevice.dpToPixel(50), sheet.getTranslationY(), 1);
        assertEquals("礼佛线", row(list, 0, R.id.name));
        click(map, R.id.showRouteList);
        animate();
        assertEquals(sheet.getHeight(), sheet.getTranslationY(), 1);
        click(map, R.id.showRouteList);
        animate();
        // Another tab's panel closes the route sheet.
        click(((View) map.findViewById(R.id.showSubScenicList).getParent()).findViewById(R.id.showVoiceTypeList));
        animate();
        assertEquals(sheet.getHeight(), sheet.getTranslationY(), 1);

        // An inner area id selects that area's routes, one here, instead of the inner scenic's
        // two.
        AreaMapActivity inner = openArea("areaId", "A1", "innerAreaId", "A2");
        assertEquals("（1条）", text(inner, R.id.headerDesc));
        click(inner, R.id.showRouteList);
        animate();
        assertEquals("湿地漫步", row((ListView) ((View) inner.findViewById(R.id.headerDesc).getParent().getParent())
                .findViewById(R.id.list), 0, R.id.name));
    }

    @Test
    public void autoExplainTurnsOnOnceLoggedInFromTheMap() {
        // A2 with no login: tapping auto explanation starts the login screen, and after logging in
        // there the toggle on this same map is on.
        AreaMapActivity map = openArea("areaId", "A2");
        click(map, R.id.autoExplainLayout);
        GroupLoginActivity login = start(GroupLoginActivity.class, nextStarted(map));
        ((EditText) login.findViewById(R.id.pwd_layout).findViewById(R.id.phone)).setText("13800000001");
        ((EditText) login.findViewById(R.id.pwd_layout).findViewById(R.id.pwd)).setText("123456");
        click(login.findViewById(R.id.pwd_layout).findViewById(R.id.login));
        waitFor(login::isFinishing);
        assertTrue(((ToggleButton) map.findViewById(R.id.autoExplainToggle)).getToggleState());
    }

    @Test
    public void autoExplainNeedsLoginAndTheUsersAuthOfTheArea() {
        AreaMapActivity map = openArea("areaId", "A1");
        click(map, R.id.autoExplainLayout);
        // Without a login the tap only starts the login screen.
        assertEquals(GroupLoginActivity.class.getName(), nextStartedClass(map));

        loginAs("1");
        map = openArea("areaId", "A1");
        ToggleButton toggle = map.findViewById(R.id.autoExplainToggle);
        // Logged in but with no grant for A1, the toggle stays off and a toast asks the user to
        // buy or activate first.
        assertFalse(toggle.getToggleState());
        click(toggle);
        assertEquals("请先购买或激活本景区讲解", lastToast());
        assertFalse(toggle.getToggleState());

        // Once the server grants area A1 to user 1, a newly opened map starts with the toggle on,
        // and tapping it turns the stored auto-play setting off.
        server.maps.grant("1", "area", "A1");
        map = openArea("areaId", "A1");
        toggle = map.findViewById(R.id.autoExplainToggle);
        assertTrue(toggle.getToggleState());
        click(toggle);
        assertFalse(ConfigHelper.getInstance().isAutoPlayOpen());
        assertEquals("已关闭自动讲解", lastToast());
    }

    @Test
    public void locateCentresOnTheUserInsideTheMapAndOfflineOpensItsPanel() throws Exception {
        AreaMapActivity map = openArea("areaId", "A2");
        ScenicMapView mapView = map.findViewById(R.id.mapView);
        // A location far from the area only gives the out-of-range toast.
        fix(30.0, 120.0, 10);
        click(map, R.id.requestLoc);
        assertEquals("您不在景区范围内", lastToast());

        fix(30.265, 120.06, 10);
        // The map is zoomed and moved away first so that centring on the user can be seen; the
        // sleep leaves time for the move before the final draw.
        mapView.setScaleAndCenter(2, new PointF(100, 100));
        draw(map);
        click(map, R.id.requestLoc);
        Thread.sleep(300);
        draw(map);
        PointF user = mapView.getLocMarkerSPoint();
        assertEquals(user.x, mapView.getCenter().x, 1);
        assertEquals(user.y, mapView.getCenter().y, 1);

        click(map, R.id.offlineState);
        assertTrue(map.findViewById(R.id.mapOfflineStateTv).isShown());
        // The offline panel shows the map package size, here 0.1M.
        assertEquals("0.1M", text(map, R.id.mapSize));
    }

    @Test
    public void areaServiceTabsMoveThePagerAndIndicator() {
        AreaMapActivity map = openArea("areaId", "A1");
        click(map, R.id.showAreaService);
        ViewPager pager = map.findViewById(R.id.pager);
        assertTrue(pager.isShown());
        ViewGroup tabs = map.findViewById(R.id.tabs);
        // A1 has two service tabs; tapping the second moves the pager to page 1, selects that tab
        // and shifts the indicator by 80dp.
        assertEquals(2, tabs.getChildCount());
        assertEquals("餐饮", ((TextView) tabs.getChildAt(1)).getText().toString());

        click(tabs.getChildAt(1));
        assertEquals(1, pager.getCurrentItem());
        assertTrue(tabs.getChildAt(1).isSelected());
        assertEquals(TDevice.dpToPixel(80), map.findViewById(R.id.indicator).getTranslationX(), 1);
        // The second page's list shows the dining entry 楼外楼.
        assertTrue(showsText(pager, "楼外楼"));

        // The close button sits beside the pager in the same parent, and tapping it hides the
        // pager.
        click(((View) pager.getParent()).findViewById(R.id.close));
        assertFalse(pager.isShown());
    }
}
