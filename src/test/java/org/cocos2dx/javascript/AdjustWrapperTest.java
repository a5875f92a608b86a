/*
 * Checks AdjustWrapper through the lines the Adjust class logs under tag Adjust: start settings,
 * lifecycle forwarding, event parameters, revenue and offline mode.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.List;

import org.json.JSONException;
import org.junit.Test;

public class AdjustWrapperTest extends LaunchedApp {
    private static List<String> adjust() {
        List<String> calls = messages("Adjust");
        // Keeps only call lines (start, event, resume, pause, offline) and drops anything else
        // logged under the tag.
        calls.removeIf(msg -> !msg.matches("(start|event|resume|pause|offline) .*|resume|pause"));
        return calls;
    }

    @Test
    public void initStartsInSandboxAtTheUpperCasedLevelAndForwardsResumeAndPause() {
        AdjustWrapper.init("app1", "verbose");
        // The expected list has a resume right after start, so init is expected to log one; pause
        // then resume adds the other two lines.
        controller.pause().resume();

        assertEquals("[start token=app1 environment=sandbox level=VERBOSE buffering=false, resume, pause, resume]",
                adjust().toString());
        // The level is upper-cased to a LogLevel name; "loud" gives LOUD, which no level has, so
        // it throws IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> AdjustWrapper.init("app1", "loud"));
    }

    @Test
    public void trackEventsTakePartnerParametersRevenueAndOrder() throws Exception {
        AdjustWrapper.trackEvent("ev1");
        // The element without a value ("lost") is expected to be left out, with the others in
        // their given order.
        AdjustWrapper.trackEvent("ev2", "[{\"name\":\"level\",\"value\":\"3\"},{\"name\":\"lost\"},{\"name\":\"mode\",\"value\":\"hard\"}]");
        // Revenue arrives as the string "4.99" and is expected to be parsed to a number.
        AdjustWrapper.trackRevenue("ev3", "4.99", "EUR", "order1");

        assertEquals("[event token=ev1 partner={} revenue=null currency=null order=null, "
                + "event token=ev2 partner={level=3, mode=hard} revenue=null currency=null order=null, "
                + "event token=ev3 partner={} revenue=4.99 currency=EUR order=order1]", adjust().toString());
    }

    @Test
    public void malformedParametersThrowBeforeAnythingIsTracked() {
        // A truncated JSON array and a revenue of "free" both throw, and the empty list shows
        // nothing was tracked.
        assertThrows(JSONException.class, () -> AdjustWrapper.trackEvent("ev1", "[{\"name\":"));
        assertThrows(NumberFormatException.class, () -> AdjustWrapper.trackRevenue("ev1", "free", "EUR", "o1"));
        assertEquals("[]", adjust().toString());
    }

    @Test
    public void offlineModeIsOnOnlyForOne() {
        // Only 1 turns offline mode on; 2 gives false.
        AdjustWrapper.setOfflineMode(1);
        AdjustWrapper.setOfflineMode(2);
        assertEquals("[offline mode true, offline mode false]", adjust().toString());
    }
}
