package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;

import ru.yandex.translate.Start;

@RunWith(Start.HostRunner.class)
public class NumberConstantsTest {

    /** The first read of ZERO runs the class's setup, which must not fail. */
    @Test
    public void zeroReadsAsZero() {
        assertEquals(0, NumberConstants.ZERO);
    }
}
