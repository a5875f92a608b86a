/*
 * Checks FacebookAnalytics by the lines logged under tag Facebook and by the key hash logged under
 * FacebookAnalytics.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class FacebookAnalyticsTest extends LaunchedApp {
    @Test
    public void initTurnsOnBothSwitchesMakesTheLoggerAndLogsTheKeyHash() {
        FacebookAnalytics.init();

        assertEquals("[auto log app events true, advertiser id collection true, new logger for org.cocos2dx.javascript]",
                messages("Facebook").toString());
        // Base64 of the SHA-1 of the signature's bytes 01 02 03 04.
        assertTrue(messages("FacebookAnalytics").contains("KeyHash: EtraH/9NR4et4zMxRyAsO0Q+N28=\n"));
    }

    @Test
    public void eventsTakeTypedParametersAndTheLevel() throws Exception {
        FacebookAnalytics.init();
        FacebookAnalytics.customEvent("open");
        FacebookAnalytics.customEvent("shop", Params.TYPED);
        FacebookAnalytics.logAchieveLevelEvent("7");
        // A non-numeric int value throws; the size check of 6 shows no event was logged for it.
        assertThrows(NumberFormatException.class, () -> FacebookAnalytics.customEvent("shop", Params.WRONG_TYPE));

        // Indexes 3 to 5 skip the three init lines; the level is sent as the String parameter
        // fb_level.
        assertEquals("[event open, event shop " + Params.TYPED_LOGGED + ", event fb_mobile_level_achieved { fb_level=7:String }]",
                messages("Facebook").subList(3, 6).toString());
        assertEquals(6, messages("Facebook").size());
    }
}
