package com.t20000.lvji.currency.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.t20000.lvji.R;
import com.t20000.lvji.holder.BaseHolder;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Calculator keypad of the currency converter. It keeps the typed amount, or one amount, an
 * operator and a second amount; a further operator first combines the two, as a calculator does.
 * Each change goes to the host with the amount's current value.
 */
public class KeyBoardHolder extends BaseHolder {

    private static final String OPERATORS = "+−×÷";

    @BindView(R.id.btn_1)
    TextView btn1;
    @BindView(R.id.btn_2)
    TextView btn2;
    @BindView(R.id.btn_3)
    TextView btn3;
    @BindView(R.id.btn_add)
    TextView btnAdd;
    @BindView(R.id.btn_4)
    TextView btn4;
    @BindView(R.id.btn_5)
    TextView btn5;
    @BindView(R.id.btn_6)
    TextView btn6;
    @BindView(R.id.btn_sub)
    TextView btnSub;
    @BindView(R.id.btn_7)
    TextView btn7;
    @BindView(R.id.btn_8)
    TextView btn8;
    @BindView(R.id.btn_9)
    TextView btn9;
    @BindView(R.id.btn_mul)
    TextView btnMul;
    @BindView(R.id.btn_dot)
    TextView btnDot;
    @BindView(R.id.btn_0)
    TextView btn0;
    @BindView(R.id.btn_div)
    TextView btnDiv;

    private OnInputChangeListener listener;
    private String input = "";

    public interface OnInputChangeListener {
        /** value is null while it can't be computed (a division by zero). */
        void onInputChange(String input, BigDecimal value);
    }

    public KeyBoardHolder(Context context, ViewGroup container, OnInputChangeListener listener) {
        super(context, container);
        this.listener = listener;
    }

    @Override
    public int onLayoutId() {
        return R.layout.view_currency_keyboard;
    }

    @OnClick({R.id.btn_1, R.id.btn_2, R.id.btn_3, R.id.btn_add, R.id.btn_4, R.id.btn_5, R.id.btn_6,
            R.id.btn_sub, R.id.btn_7, R.id.btn_8, R.id.btn_9, R.id.btn_mul, R.id.btn_dot, R.id.btn_0,
            R.id.btn_div, R.id.btn_del})
    void onItemClick(View v) {
        if (v.getId() == R.id.btn_del) {
            if (input.isEmpty()) {
                return;
            }
            input = input.substring(0, input.length() - 1);
        } else {
            String key = ((TextView) v).getText().toString();
            String number = input.substring(operatorIndex() + 1);
            if (OPERATORS.contains(key)) {
                if (input.isEmpty() || value() == null) {
                    return;
                }
                // An operator after an operator takes its place; after a second amount it combines both.
                input = number.isEmpty() ? input.substring(0, input.length() - 1)
                        : operatorIndex() > 0 ? format(value()) : input;
                input += key;
            } else if (".".equals(key)) {
                if (number.contains(".")) {
                    return;
                }
                input += number.isEmpty() ? "0." : ".";
            } else {
                // A leading zero gives way to the digit typed after it.
                input = ("0".equals(number) ? input.substring(0, input.length() - 1) : input) + key;
            }
        }
        listener.onInputChange(input, value());
    }

    @OnLongClick(R.id.btn_del)
    boolean onItemLongClick(View v) {
        input = "";
        listener.onInputChange(input, value());
        return true;
    }

    /** The value of what is typed; a trailing operator is not counted yet. */
    public BigDecimal value() {
        int op = operatorIndex();
        BigDecimal a = number(op < 0 ? input : input.substring(0, op));
        if (op < 0 || op == input.length() - 1) {
            return a;
        }
        BigDecimal b = number(input.substring(op + 1));
        switch (input.charAt(op)) {
            case '+':
                return a.add(b);
            case '−':
                return a.subtract(b);
            case '×':
                return a.multiply(b);
            default:
                return b.signum() == 0 ? null : a.divide(b, 8, RoundingMode.HALF_UP);
        }
    }

    /** Where the operator stands; a result's own minus sign is a '-', not the '−' key. */
    private int operatorIndex() {
        for (int i = input.length() - 1; i >= 0; i--) {
            if (OPERATORS.indexOf(input.charAt(i)) >= 0) {
                return i;
            }
        }
        return -1;
    }

    private static BigDecimal number(String text) {
        return text.isEmpty() || ".".equals(text) || "-".equals(text) ? BigDecimal.ZERO : new BigDecimal(text);
    }

    private static String format(BigDecimal value) {
        return value.signum() == 0 ? "0" : value.stripTrailingZeros().toPlainString();
    }
}
