package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;

import ru.yandex.translate.Start;

@RunWith(Start.HostRunner.class)
public class InAppMessageParserTest {

    /** A screen setting whose autoswitch is false keeps it off, as its toJson writes it. */
    @Test
    public void autoswitchFalseIsKept() throws Exception {
        List<Exception> errors = new ArrayList<>();
        ParseState state = () -> errors::add;
        JSONObject json = new ScreenSetting(false, 2L).toJson();
        ScreenSetting setting = (ScreenSetting) ScreenSetting.CODEC.invoke(state, json);
        assertFalse(setting.autoswitch);
        assertEquals(2L, setting.position);
        assertTrue(errors.isEmpty());
    }
}
