/*
 * Checks that TextRowHelper.checkNumbersEqual returns quietly when the two numbers match and, when
 * they differ, throws an AssertionError whose message joins the label with the expected and actual
 * values.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;

import ru.yandex.translate.Start;

@RunWith(Start.HostRunner.class)
public class TextRowHelperTest {

    @Test
    public void checkNumbersEqualFailsOnMismatch() {
        TextRowHelper.checkNumbersEqual("count", 3, 3);
        AssertionError error = assertThrows(AssertionError.class, () -> TextRowHelper.checkNumbersEqual("count", 3, 4));
        assertEquals("count expected:<3> but was:<4>", error.getMessage());
    }
}
