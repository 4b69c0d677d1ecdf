/*
 * Robolectric tests for a group's scenic home page, opened through an intent carrying only the
 * group id. The page loads its data from the test server, so each test first waits for the
 * header's scenic list or for the error toast. The first test then taps each part of the header
 * and checks the screen and extras it starts, so a change to any target or extra key shows up
 * here.
 */
package com.t20000.lvji.ui.group;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.t20000.lvji.AppContext;
import com.t20000.lvji.AppTest;
import com.t20000.lvji.R;
import com.t20000.lvji.ui.common.PlainActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class GroupScenicHomeTest extends AppTest {

    /**
     * Every test opens the page this way, with the group id as the only extra.
     */
    private GroupScenicHomeActivity open(String groupId) {
        return start(GroupScenicHomeActivity.class,
                new Intent(AppContext.getInstance(), GroupScenicHomeActivity.class).putExtra("groupId", groupId));
    }

    @Test
    public void headerShowsTheGroupsScenicAndEachPartOpensItsTarget() {
        GroupScenicHomeActivity home = open("1");
        ViewGroup content = home.findViewById(R.id.content);
        // Two children means group 1's two scenic spots have been added to the horizontal list;
        // the first is named before any clicks.
        waitFor(() -> content.getChildCount() == 2);
        assertTrue(shown(home.findViewById(R.id.recommendTitle)));
        assertTrue(shown(home.findViewById(R.id.horizontalScrollView)));
        assertEquals("西湖", ((TextView) content.getChildAt(0).findViewById(R.id.name)).getText().toString());
        // A non-null drawable shows that the header image was set from the loaded data.
        assertTrue(((android.widget.ImageView) home.findViewById(R.id.image)).getDrawable() != null);

        click(content.getChildAt(1));
        Intent scenic = nextStarted(home);
        assertEquals(com.t20000.lvji.ui.scenic.ScenicMapActivity.class.getName(), scenic.getComponent().getClassName());
        // The second entry opens the map for scenic 2, passed as a string extra.
        assertEquals("2", scenic.getStringExtra("scenicId"));
        click(home, R.id.input);
        Intent search = nextStarted(home);
        assertEquals(PlainActivity.HomeSearch.class.getName(), search.getComponent().getClassName());
        // Search keeps the page's group id so results stay within the group.
        assertEquals("1", search.getStringExtra("groupId"));
        click(home, R.id.hotTravelNote);
        Intent notes = nextStarted(home);
        assertEquals(com.t20000.lvji.ui.circle.TravelNoteActivity.class.getName(), notes.getComponent().getClassName());
        // Travel notes are opened with the city id that came with group 1's data.
        assertEquals("330100", notes.getStringExtra("cityId"));
        click(home, R.id.toilet);
        assertEquals(PlainActivity.NearToilet.class.getName(), nextStartedClass(home));
        click(home, R.id.wifi);
        assertEquals(PlainActivity.NearWifi.class.getName(), nextStartedClass(home));
        click(home, R.id.weather);
        assertEquals(PlainActivity.GroupScenicWeather.class.getName(), nextStartedClass(home));
    }

    @Test
    public void anUnknownGroupIsReported() {
        GroupScenicHomeActivity home = open("9");
        waitFor(() -> "团队不存在".equals(lastToast()));
        // An unknown group leaves the recommendation section hidden after the error toast.
        assertTrue(!shown(home.findViewById(R.id.recommendTitle)));
    }
}
