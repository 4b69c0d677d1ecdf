/*
 * Converts a typed amount between two currencies. Two spinners share one list of names, and the
 * array codes lines up with it by index. Each new pair clears the old rate and asks the server for
 * a new one. The keypad calls onInputChange with the typed text and its value. render writes the
 * rate line and the product of value and rate to two decimals. A reply is kept only when its from
 * and to match the current pair.
 */
package com.t20000.lvji.currency;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;

import com.t20000.lvji.R;
import com.t20000.lvji.api.ApiClient;
import com.t20000.lvji.base.BaseActivity;
import com.t20000.lvji.bean.ExchangeRate;
import com.t20000.lvji.bean.Result;
import com.t20000.lvji.currency.view.KeyBoardHolder;
import com.t20000.lvji.widget.TopBarView;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Currency converter: the amount typed on the keypad and its value in the other currency of the
 * chosen pair, at the rate the server gives for that pair.
 */
public class CurrencyActivity extends BaseActivity implements KeyBoardHolder.OnInputChangeListener,
        AdapterView.OnItemSelectedListener {
    @BindView(R.id.topBar)
    TopBarView topBar;
    @BindView(R.id.fromCurrency)
    Spinner fromCurrency;
    @BindView(R.id.toCurrency)
    Spinner toCurrency;
    @BindView(R.id.amount)
    TextView amount;
    @BindView(R.id.result)
    TextView result;
    @BindView(R.id.rate)
    TextView rate;
    @BindView(R.id.keyboardLayout)
    FrameLayout keyboardLayout;

    /**
     * codes lines up index by index with the currency_names array, so a spinner position picks its
     * code.
     */
    private String[] codes;
    /**
     * pair holds the two selected codes joined, for example "ab" and "cd" give "abcd"; it detects
     * a repeated selection and marks which reply to keep.
     */
    private String pair;
    /**
     * exchangeRate is null while no rate is known for the current pair, and render then clears
     * both outputs.
     */
    private ExchangeRate.Content exchangeRate;
    /**
     * value starts at zero; render also accepts null and shows an empty result.
     */
    private BigDecimal value = BigDecimal.ZERO;

    @Override
    public int onLayoutId() {
        return R.layout.activity_currency;
    }

    @Override
    public void onLayoutAfter() {
        super.onLayoutAfter();
        topBar.setTitle(getTitle().toString(), true);
        codes = getResources().getStringArray(R.array.currency_codes);
        // One adapter serves both spinners, so the same position in either one means the same
        // currency.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item,
                getResources().getStringArray(R.array.currency_names));
        fromCurrency.setAdapter(adapter);
        toCurrency.setAdapter(adapter);
        // From starts at position 1 while to keeps its default of 0, so the first pair joins two
        // different codes.
        fromCurrency.setSelection(1);
        fromCurrency.setOnItemSelectedListener(this);
        toCurrency.setOnItemSelectedListener(this);
        new KeyBoardHolder(this, keyboardLayout, this);
        // The first render runs with exchangeRate still null: amount shows "0", and the rate and
        // result stay empty.
        onInputChange("", value);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        String from = codes[fromCurrency.getSelectedItemPosition()];
        String to = codes[toCurrency.getSelectedItemPosition()];
        // Any selection that leaves both codes unchanged is ignored, so no second request is sent.
        if ((from + to).equals(pair)) {
            return;
        }
        pair = from + to;
        // The old rate is dropped before the request, so it is never applied to the new pair while
        // the reply is pending.
        exchangeRate = null;
        render();
        ApiClient.getApi().getExchangeRate(this, from, to);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    @Override
    public void onInputChange(String input, BigDecimal value) {
        amount.setText(input.isEmpty() ? "0" : input);
        this.value = value;
        render();
    }

    private void render() {
        if (exchangeRate == null) {
            rate.setText("");
            result.setText("");
            return;
        }
        rate.setText(getString(R.string.currency_rate, exchangeRate.getFrom(), exchangeRate.getRate(), exchangeRate.getTo()));
        // For example, 12.5 at a rate of 6.8321 gives 85.40125, which HALF_UP at scale 2 shows as
        // 85.40.
        result.setText(value == null ? ""
                : value.multiply(new BigDecimal(exchangeRate.getRate())).setScale(2, RoundingMode.HALF_UP).toPlainString());
    }

    @Override
    public void onApiSuccess(Result res, String tag) {
        super.onApiSuccess(res, tag);
        // A reply whose status is not OK stops here, so the rate line and result stay empty.
        if (!res.isOK()) {
            ac.handleErrorCode(_activity, res.status, res.msg);
            return;
        }
        ExchangeRate.Content content = ((ExchangeRate) res).getContent();
        // A reply for a pair since left is dropped.
        if ((content.getFrom() + content.getTo()).equals(pair)) {
            exchangeRate = content;
            render();
        }
    }
}
