package stub.server;

import com.alibaba.fastjson.JSONObject;

import java.math.RoundingMode;

/**
 * The server replacement's exchange rates: each currency's worth in yuan is kept in the
 * exchangeRates table, and the rate of any pair is computed from the two.
 */
public class CurrencyApi {

    CurrencyApi(ApiServer server) {
        server.register("getExchangeRate", form -> {
            JSONObject from = currency(server, UserApi.required(form, "from", "请选择币种"));
            JSONObject to = currency(server, UserApi.required(form, "to", "请选择币种"));
            JSONObject content = new JSONObject();
            content.put("from", from.getString("code"));
            content.put("to", to.getString("code"));
            content.put("rate", from.getBigDecimal("yuan").divide(to.getBigDecimal("yuan"), 6, RoundingMode.HALF_UP)
                    .stripTrailingZeros().toPlainString());
            return content;
        });
    }

    private static JSONObject currency(ApiServer server, String code) throws ApiServer.Failure {
        JSONObject currency = server.find("exchangeRates", "code", code);
        if (currency == null) {
            throw new ApiServer.Failure("1000", "暂不支持该币种：" + code);
        }
        return currency;
    }
}
