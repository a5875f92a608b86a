/*
 * Checks DevToDevWrapper by the calls logged under tag DevToDev: init keys and log level, player
 * data, progression and custom events with typed parameters, and that bad input throws before
 * anything is sent.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.List;

import org.json.JSONException;
import org.junit.Test;

public class DevToDevWrapperTest extends LaunchedApp {
    /** What the DevToDev stand-in was handed, without the wrapper's own log lines. */
    private static List<String> devToDev() {
        List<String> calls = messages("DevToDev");
        // Drops lines without whitespace and the wrapper's own logEvent and track event lines,
        // leaving the library calls.
        calls.removeIf(msg -> msg.matches("\\S+|logEvent: .*|track event: .*"));
        return calls;
    }

    @Test
    public void initTakesKeysAndTheExactLevelName() {
        DevToDevWrapper.init("api1", "secret1", "Warning");
        assertEquals("[init apiKey=api1 secretKey=secret1, log level Warning]", devToDev().toString());
        // The level name must match exactly: "Warning" works, and "WARNING" throws
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> DevToDevWrapper.init("api1", "secret1", "WARNING"));
    }

    @Test
    public void playerLevelCurrencyAndUserProperty() {
        DevToDevWrapper.levelup(4);
        DevToDevWrapper.currencyAccrual("gold", 25, "Purchased");
        DevToDevWrapper.customUserProperty("stars", 9);
        assertEquals("[level up 4, currency accrual gold 25 Purchased, user data stars=9]", devToDev().toString());
        // The accrual type is also matched by exact name, so "earned" throws where "Purchased"
        // works.
        assertThrows(IllegalArgumentException.class, () -> DevToDevWrapper.currencyAccrual("gold", 1, "earned"));
    }

    @Test
    public void progressionEndsWithSuccessOnlyForOne() {
        DevToDevWrapper.startProgressionEvent("level1");
        // Only 1 means success, so ending level2 with 2 logs success=false; starts log
        // success=null.
        DevToDevWrapper.endProgressionEvent("level1", 1);
        DevToDevWrapper.startProgressionEvent("level2");
        DevToDevWrapper.endProgressionEvent("level2", 2);
        assertEquals("[start progression level1 success=null, end progression level1 success=true, "
                + "start progression level2 success=null, end progression level2 success=false]", devToDev().toString());
    }

    @Test
    public void customEventsTakeTypedParameters() throws Exception {
        DevToDevWrapper.customEvent("open");
        // The bool element and the valueless one are expected to be skipped, and the rest appear
        // in name order with their Java types.
        DevToDevWrapper.customEvent("shop", Params.TYPED);
        assertEquals("[custom event open, custom event shop " + Params.TYPED_LOGGED + "]", devToDev().toString());
    }

    @Test
    public void badParametersThrowBeforeTheEventIsSent() {
        // A non-numeric int value and broken JSON both throw, and the empty log shows neither
        // event went out.
        assertThrows(NumberFormatException.class, () -> DevToDevWrapper.customEvent("shop", Params.WRONG_TYPE));
        assertThrows(JSONException.class, () -> DevToDevWrapper.customEvent("shop", "[{"));
        assertEquals("[]", devToDev().toString());
    }
}
