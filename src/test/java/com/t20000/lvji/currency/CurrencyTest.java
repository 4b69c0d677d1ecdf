/*
 * Drives the currency screen's keypad by taps. It checks how the amount line takes digits, dots,
 * deletes and operators like a calculator. It then checks the converted result against rates
 * served by the local server, including a currency the server no longer lists.
 */
package com.t20000.lvji.currency;

import android.app.Activity;
import android.os.Looper;
import android.widget.Spinner;

import com.t20000.lvji.AppTest;
import com.t20000.lvji.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class CurrencyTest extends AppTest {

    /**
     * Taps each key in order; click also idles the main looper after every tap.
     */
    private static void type(Activity activity, int... keys) {
        for (int key : keys) {
            click(activity, key);
        }
    }

    @Test
    public void digitsAndDotBuildTheAmountDeleteAndLongPressClear() {
        CurrencyActivity screen = start(CurrencyActivity.class);
        assertEquals("0", text(screen, R.id.amount));
        // A leading dot gives 0., then 5 gives 0.5, the second dot in the same number is ignored,
        // and 0 gives 0.50.
        type(screen, R.id.btn_dot, R.id.btn_5, R.id.btn_dot, R.id.btn_0);
        assertEquals("0.50", text(screen, R.id.amount));
        click(screen, R.id.btn_del);
        assertEquals("0.5", text(screen, R.id.amount));
        // After the plus, the leading 0 is replaced by 7 and the extra dot is dropped, giving
        // 0.5+7.2.
        type(screen, R.id.btn_add, R.id.btn_0, R.id.btn_7, R.id.btn_dot, R.id.btn_2, R.id.btn_dot);
        assertEquals("0.5+7.2", text(screen, R.id.amount));
        screen.findViewById(R.id.btn_del).performLongClick();
        assertEquals("0", text(screen, R.id.amount));
    }

    @Test
    public void operatorsCombineAmountsAsACalculator() {
        CurrencyActivity screen = start(CurrencyActivity.class);
        // The minus replaces the plus, then times evaluates 12-3 = 9 and appends itself.
        type(screen, R.id.btn_1, R.id.btn_2, R.id.btn_add, R.id.btn_sub, R.id.btn_3, R.id.btn_mul);
        assertEquals("9×", text(screen, R.id.amount));
        type(screen, R.id.btn_4, R.id.btn_div);
        assertEquals("36÷", text(screen, R.id.amount));
        // The plus after a zero divisor is refused, so the line stays 36÷0.
        type(screen, R.id.btn_0, R.id.btn_add);
        assertEquals("36÷0", text(screen, R.id.amount));
        // Delete removes the 0, and 36÷8 = 4.5 becomes 4.5- on the minus. Then 4.5-5 = -0.5
        // becomes -0.5+.
        type(screen, R.id.btn_del, R.id.btn_8, R.id.btn_sub, R.id.btn_5, R.id.btn_add);
        assertEquals("-0.5+", text(screen, R.id.amount));
    }

    @Test
    public void convertedValueFollowsAmountAtServerRate() {
        // Fixes the USD rate so the result is predictable: 10÷4 = 2.5, and 2.5 × 7.2 = 18.00.
        server.find("exchangeRates", "code", "USD").put("yuan", "7.2");
        CurrencyActivity screen = start(CurrencyActivity.class);
        waitFor(() -> !text(screen, R.id.rate).isEmpty());
        assertEquals("1 USD = 7.2 CNY", text(screen, R.id.rate));
        type(screen, R.id.btn_1, R.id.btn_0, R.id.btn_div, R.id.btn_4);
        assertEquals("18.00", text(screen, R.id.result));

        ((Spinner) screen.findViewById(R.id.toCurrency)).setSelection(4);
        // Runs the spinner's selection callback, which starts the new rate request.
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> text(screen, R.id.rate).contains("HKD"));
        assertEquals("19.78", text(screen, R.id.result));

        // With EUR gone from the server's rates, choosing it as the source currency gives a toast
        // and a blank result.
        server.table("exchangeRates").remove(server.find("exchangeRates", "code", "EUR"));
        ((Spinner) screen.findViewById(R.id.fromCurrency)).setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> "暂不支持该币种：EUR".equals(lastToast()));
        assertEquals("", text(screen, R.id.result));
    }
}
